/*
 * Bundles the arguments of a partner-invite screen call so they can be replayed later as a
 * two-argument function of a Composer and an Integer. The variant chosen at construction picks the
 * target: 0 forwards everything to MatchedNamesScreenKt.recomposeConnectPartnerScreen, and any
 * other value goes to SettingsInvitePartnerScreenKt.recomposeSettingsInvitePartnerScreen. All
 * captured values are final, so each invocation passes exactly what the constructor received, in
 * the same order, followed by the two invoke arguments.
 */
package global.kinder.match;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import global.kinder.onboarding.invite.InvitePartnerViewModel;
import global.kinder.settings.connect.PartnerConnectionViewModel;
import global.kinder.settings.connect.SettingsInvitePartnerScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvitePartnerComposable implements Function2 {
    /**
     * Selector for invoke: 0 picks the match screen target, and every other value, for example 1
     * or -5, falls through to the settings screen target.
     */
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Modifier modifier;
    public final InvitePartnerViewModel inviteViewModel;
    public final PartnerConnectionViewModel connectionViewModel;
    /**
     * changedFlags and defaultFlags are passed through untouched as the sixth and seventh
     * arguments of either target.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public InvitePartnerComposable(Function0 primaryAction, Function0 secondaryAction, Modifier modifier, InvitePartnerViewModel invitePartnerViewModel, PartnerConnectionViewModel partnerConnectionViewModel, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.inviteViewModel = invitePartnerViewModel;
        this.connectionViewModel = partnerConnectionViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer in both branches; another type throws
        // ClassCastException, and a null obj2 throws NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MatchedNamesScreenKt.recomposeConnectPartnerScreen(this.primaryAction, this.secondaryAction, this.modifier, this.inviteViewModel, this.connectionViewModel, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return SettingsInvitePartnerScreenKt.recomposeSettingsInvitePartnerScreen(this.primaryAction, this.secondaryAction, this.modifier, this.inviteViewModel, this.connectionViewModel, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
