/* Stand-in for Play Billing's acknowledge listener (the real service needs the Play Store app). */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
