/*
 * Pairs an action with a MutableState so that one callback can run both through a single helper.
 * Index 0 hands them to runAndDismissDialog, and any other index hands them to runAndDismissSheet.
 */
package global.kinder.onboarding.invite;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class InvitePartnerStateAction implements Function0 {
    /**
     * Every non-zero value selects the sheet variant.
     */
    public final int index;
    public final Function0 action;
    public final MutableState state;

    public InvitePartnerStateAction(Function0 action, MutableState state, int index) {
        this.index = index;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return this.index != 0 ?
                InvitePartnerContentKt.runAndDismissSheet(this.action, this.state) :
                InvitePartnerContentKt.runAndDismissDialog(this.action, this.state);
    }
}
