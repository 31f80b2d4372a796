/*
 * Adapts an activity-result callback: the single argument is cast to ActivityResult, handed to
 * onShareResult, and its return value is passed back.
 */
package global.kinder.onboarding.invite;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

public final class InvitePartnerResultLambda implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return OnboardingInvitePartnerScreenKt.onShareResult((ActivityResult) object);
    }
}
