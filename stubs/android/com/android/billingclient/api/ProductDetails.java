/*
 * Stand-in for Play Billing's ProductDetails (the real listing comes from the Play Store): a
 * one-time product whose title is its id and whose price is a fixed €1.99.
 */
package com.android.billingclient.api;

public final class ProductDetails {
    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return "€1.99";
        }

        public long getPriceAmountMicros() {
            return 1_990_000L;
        }
    }

    private final String productId;
    private final OneTimePurchaseOfferDetails offer = new OneTimePurchaseOfferDetails();

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }
}
