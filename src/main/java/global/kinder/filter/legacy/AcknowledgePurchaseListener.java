/*
 * Billing acknowledgement callback that hands each BillingResult unchanged to the static
 * NameFilterActivity.handleBillingResult. It also serves as a Gson ObjectConstructor whose
 * construct call returns whatever ConstructorConstructor.a yields.
 */
package global.kinder.filter.legacy;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class AcknowledgePurchaseListener implements AcknowledgePurchaseResponseListener, ObjectConstructor {
    @Override
    public Object construct() {
        return ConstructorConstructor.a();
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        NameFilterActivity.handleBillingResult(billingResult);
    }
}
