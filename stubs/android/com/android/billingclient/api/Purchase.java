/*
 * Stand-in for Play Billing's Purchase (the real one comes from the Play Store app): a snapshot of
 * one completed one-time purchase.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    private final String productId;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String productId, String purchaseToken, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** Only completed purchases exist here, never pending ones. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    Purchase acknowledge() {
        return new Purchase(productId, purchaseToken, true);
    }
}
