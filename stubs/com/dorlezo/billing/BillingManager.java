package com.dorlezo.billing;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app store's billing service (its product catalogue and purchase flow), which no
 * registry serves. It keeps the products that a test puts on sale, with their prices. Every
 * purchase answers unpaid: only a test's own call to setPaid lets a purchase come back paid, with
 * the store's receipt, which the app's server still has to accept.
 */
public final class BillingManager {

    /** A paid purchase: the product, the store's order id and its signed receipt. */
    public static final class Purchase {
        public final String productId;
        public final String orderId;
        public final String receipt;

        Purchase(String productId, String orderId, String receipt) {
            this.productId = productId;
            this.orderId = orderId;
            this.receipt = receipt;
        }
    }

    private static final Map<String, String> prices = new LinkedHashMap<>();
    private static boolean paid;

    private BillingManager() {
    }

    /** For a test's own call only: puts a product on sale at a price. */
    public static synchronized void addProduct(String productId, String price) {
        prices.put(productId, price);
    }

    /** For a test's own call only: whether the next purchases come back paid. */
    public static synchronized void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static synchronized void reset() {
        prices.clear();
        paid = false;
    }

    /** The store's price of a product, or null when the store does not sell it. */
    public static synchronized String getPrice(String productId) {
        return prices.get(productId);
    }

    /** Runs the store's purchase flow: null when the purchase is not paid. */
    public static synchronized Purchase purchase(Activity activity, String productId) {
        if (!paid || !prices.containsKey(productId)) {
            return null;
        }
        String orderId = "GPA." + UUID.randomUUID();
        String receipt = "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId + "\",\"packageName\":\""
                + activity.getPackageName() + "\",\"purchaseState\":0}";
        return new Purchase(productId, orderId, receipt);
    }
}
