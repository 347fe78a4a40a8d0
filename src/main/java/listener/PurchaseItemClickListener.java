/*
 * A single-method callback that carries the tapped product's PurchaseBean.
 */
package listener;

import com.obtetro.coloringbynumber.pay.PurchaseBean;

/**
 * Hears a tap on one product of the purchase list.
 */
public interface PurchaseItemClickListener {
    void onPurchaseItemClick(PurchaseBean purchaseBean);
}
