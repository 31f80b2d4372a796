/*
 * Turns one MutableState into four no-argument callbacks picked by index: 0 calls showDialog, 1
 * calls dismissDialog, 2 calls showSheet, and any other value calls dismissSheet.
 */
package global.kinder.onboarding.invite;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class InvitePartnerStateLambda implements Function0 {
    /**
     * Values outside 0 to 2, negatives included, all select dismissSheet, so a wrong index closes
     * the sheet rather than failing.
     */
    public final int index;
    public final MutableState state;

    public InvitePartnerStateLambda(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return (this.index != 0 ?
                (this.index != 1 ?
                        (this.index != 2 ? InvitePartnerContentKt.dismissSheet(this.state) :
                                InvitePartnerContentKt.showSheet(this.state)) :
                        InvitePartnerContentKt.dismissDialog(this.state)) :
                InvitePartnerContentKt.showDialog(this.state));
    }
}
