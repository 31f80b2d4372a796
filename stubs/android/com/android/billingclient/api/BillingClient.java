/*
 * Stand-in for Play Billing's BillingClient (com.android.billingclient:billing): the real client
 * talks to the Play Store app, which a build or a Robolectric test does not have. This one connects
 * at once, lists every requested product at €1.99 and charges nobody. The user owns nothing until a
 * purchase completes in this process, and a purchase only completes for a product a test approved
 * with approvePurchaseForTests; otherwise the flow reports USER_CANCELED.
 * Every answer is posted to the main thread, as the real client reports.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    // The feature string the app asks about; it names the product-details feature.
    private static final String PRODUCT_DETAILS_FEATURE = "fff";

    // The process-wide "Play account": products tests approved, and completed purchases by id.
    private static final Set<String> approvedForTests = new HashSet<>();
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static int purchaseCount;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;
    private boolean ended;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here, unlike Play Billing, which binds its service through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: from now on, purchase flows for this product succeed. Never called by the app. */
    public static synchronized void approvePurchaseForTests(String productId) {
        approvedForTests.add(productId);
    }

    /** Test hook: forgets approvals and purchases made in this process. */
    public static synchronized void resetForTests() {
        approvedForTests.clear();
        owned.clear();
        purchaseCount = 0;
    }

    public void startConnection(BillingClientStateListener listener) {
        // This always reports OK and never calls onBillingServiceDisconnected, unlike Play
        // Billing, whose setup can fail or whose connection can drop later.
        post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    /** Pending answers are dropped once the connection is ended. */
    public void endConnection() {
        ended = true;
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        if (PRODUCT_DETAILS_FEATURE.equals(feature)) return result(BillingResponseCode.OK);
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            post(() -> listener.onQueryPurchasesResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList()));
            return;
        }
        List<Purchase> purchases = ProductType.INAPP.equals(params.getProductType())
                ? ownedPurchases() : new ArrayList<>();
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        // Every inapp id asked for is listed, unlike Play Billing, which lists only products set
        // up for the app; ids of other types are left out.
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            if (ProductType.INAPP.equals(product.getProductType())) {
                details.add(new ProductDetails(product.getProductId()));
            }
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /** The outcome goes to the PurchasesUpdatedListener; the result only says the flow started. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        // The activity is unused and only the first product is read; no purchase screen appears,
        // unlike Play Billing.
        String productId = params.getProductDetailsParamsList().get(0)
                .getProductDetails().getProductId();
        int code;
        List<Purchase> purchases = null;
        synchronized (BillingClient.class) {
            if (owned.containsKey(productId)) {
                code = BillingResponseCode.ITEM_ALREADY_OWNED;
            } else if (approvedForTests.contains(productId)) {
                purchaseCount++;
                Purchase purchase = new Purchase(productId,
                        "stand-in-token-" + purchaseCount + "-" + productId, false);
                owned.put(productId, purchase);
                code = BillingResponseCode.OK;
                purchases = Collections.singletonList(purchase);
            } else {
                code = BillingResponseCode.USER_CANCELED;
            }
        }
        List<Purchase> delivered = purchases;
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(code), delivered));
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            post(() -> listener.onAcknowledgePurchaseResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED)));
            return;
        }
        synchronized (BillingClient.class) {
            for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
                if (entry.getValue().getPurchaseToken().equals(params.getPurchaseToken())) {
                    entry.setValue(entry.getValue().acknowledge());
                }
            }
        }
        post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    private static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(owned.values());
    }

    private static BillingResult result(int code) {
        String message = code == BillingResponseCode.OK ? "" : "Stand-in billing: code " + code;
        return new BillingResult(code, message);
    }

    private void post(Runnable answer) {
        mainHandler.post(() -> {
            if (!ended) answer.run();
        });
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases never happen here; kept for the call. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalStateException("A PurchasesUpdatedListener is required");
            }
            return new BillingClient(listener);
        }
    }
}
