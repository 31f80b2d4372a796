/*
 * Holds a Context, an Intent and an activity-result launcher so that a no-argument callback can
 * start a launch later. Index 0 calls launchWithPermission, and any other index calls
 * relaunchWithPermission, each with the same three values.
 */
package global.kinder.onboarding.invite;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;

public final class InvitePartnerLaunchLambda implements Function0 {
    /**
     * Only zero versus non-zero matters, so every non-zero value, negatives included, takes the
     * relaunch path.
     */
    public final int index;
    public final Context context;
    public final Intent intent;
    public final ManagedActivityResultLauncher launcher;

    public InvitePartnerLaunchLambda(Context context, Intent intent, ManagedActivityResultLauncher launcher, int index) {
        this.index = index;
        this.context = context;
        this.intent = intent;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        return this.index != 0 ?
                InvitePartnerContentKt.relaunchWithPermission(this.context, this.intent, this.launcher) :
                InvitePartnerContentKt.launchWithPermission(this.context, this.intent, this.launcher);
    }
}
