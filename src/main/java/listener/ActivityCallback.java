/*
 * A single callback that receives the PurchaseBean belonging to the pressed reward button.
 */
package listener;

import com.obtetro.coloringbynumber.pay.PurchaseBean;

/**
 * A screen that can answer the purchase dialog's reward button, which offers a reward ad instead
 * of buying.
 */
public interface ActivityCallback {
    void onPurchaseRewardClick(PurchaseBean purchaseBean);
}
