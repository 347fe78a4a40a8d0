// Stand-in for the app store's billing service (no billing SDK in the tree): every purchase answers unpaid unless a test marked its product paid.
package billing;

import java.util.HashSet;
import java.util.Set;

public class BillingStandIn {

    /** Receives the store's answer for one purchase. */
    public interface PurchaseCallback {
        void onResult(String sku, boolean paid);
    }

    private static final Set<String> paidSkus = new HashSet<>();

    /** For a test only: later purchases of this product come back paid. */
    public static synchronized void setPaid(String sku) {
        paidSkus.add(sku);
    }

    /** Asks the store to sell one product; the answer comes back at once. */
    public static void purchase(String sku, PurchaseCallback callback) {
        boolean paid;
        synchronized (BillingStandIn.class) {
            paid = paidSkus.contains(sku);
        }
        callback.onResult(sku, paid);
    }
}
