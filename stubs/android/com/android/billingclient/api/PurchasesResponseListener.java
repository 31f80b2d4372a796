/* Stand-in for Play Billing's owned-purchases listener (the real service needs the Play Store app). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
