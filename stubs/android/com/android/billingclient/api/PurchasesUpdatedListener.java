/*
 * Stand-in for Play Billing's purchase-flow listener (the real service needs the Play Store app).
 * The list is null when the flow did not end in a purchase.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
