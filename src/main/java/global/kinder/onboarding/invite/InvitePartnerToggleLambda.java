/*
 * Receives a Boolean permission outcome and forwards it together with a captured Context and
 * Intent. Index 0 calls onPermissionResult, and any other index calls onPermissionResultRetry.
 */
package global.kinder.onboarding.invite;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class InvitePartnerToggleLambda implements Function1 {
    public final int index;
    public final Context context;
    public final Intent intent;

    public InvitePartnerToggleLambda(Context context, Intent intent, int index) {
        this.index = index;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Boolean. A null throws NullPointerException and any other type
        // throws ClassCastException before either handler runs.
        return this.index != 0 ?
                InvitePartnerContentKt.onPermissionResultRetry(this.context, this.intent, ((Boolean) object).booleanValue()) :
                InvitePartnerContentKt.onPermissionResult(this.context, this.intent, ((Boolean) object).booleanValue());
    }
}
