/*
 * Binds an InvitePartnerViewModel to one of four no-argument actions chosen by index. Indexes 0
 * and 1 call onShareInvite and onSkip on the onboarding screen. Index 2 calls onShareInvite on the
 * connection-state screen, and any other value calls onCancel there.
 */
package global.kinder.onboarding.invite;

import global.kinder.settings.connect.ConnectionStateScreenKt;

import kotlin.jvm.functions.Function0;

public final class InvitePartnerModelLambda implements Function0 {
    /**
     * Every value other than 0, 1 and 2, including negatives, falls through to
     * ConnectionStateScreenKt.onCancel.
     */
    public final int index;
    public final InvitePartnerViewModel viewModel;

    public InvitePartnerModelLambda(InvitePartnerViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return (this.index != 0 ?
                (this.index != 1 ?
                        (this.index != 2 ? ConnectionStateScreenKt.onCancel(this.viewModel) :
                                ConnectionStateScreenKt.onShareInvite(this.viewModel)) :
                        OnboardingInvitePartnerScreenKt.onSkip(this.viewModel)) :
                OnboardingInvitePartnerScreenKt.onShareInvite(this.viewModel));
    }
}
