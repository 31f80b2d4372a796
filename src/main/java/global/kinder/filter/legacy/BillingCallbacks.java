/*
 * Single adapter for three Play Billing callbacks. Each response, with its BillingResult and list
 * untouched, goes to a static method on NameFilterActivity together with the activity captured at
 * construction.
 */
package global.kinder.filter.legacy;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingCallbacks implements PurchasesResponseListener, PurchasesUpdatedListener, ProductDetailsResponseListener {
    /**
     * Passed as the first argument on every forward, so all three callbacks act on the same
     * activity instance.
     */
    public final NameFilterActivity activity;

    public BillingCallbacks(NameFilterActivity nameFilterActivity) {
        this.activity = nameFilterActivity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        NameFilterActivity.onProductDetailsResponse(this.activity, billingResult, list);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        NameFilterActivity.onPurchasesUpdated(this.activity, billingResult, list);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Purchase queries go to onPurchasesQueried, whose name differs from the listener method,
        // unlike the other two callbacks.
        NameFilterActivity.onPurchasesQueried(this.activity, billingResult, list);
    }
}
