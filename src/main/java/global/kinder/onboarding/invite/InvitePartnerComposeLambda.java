/*
 * Wraps one of two recompose calls in a Function2 so that Compose can re-run a composable with the
 * arguments captured here. Index 0 sends them to recomposeInviteStep, and any other index sends
 * them to recomposeSettingsRow.
 */
package global.kinder.onboarding.invite;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import global.kinder.settings.overview.SettingsScreen;
import global.kinder.settings.overview.SettingsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InvitePartnerComposeLambda implements Function2 {
    public final int changed;
    public final Function0 callback;
    public final int defaultFlags;
    /**
     * Picks the target: 0 means recomposeInviteStep and every other value means
     * recomposeSettingsRow. It also fixes which runtime types content and modifier must have.
     */
    public final int index;
    public final int mode;
    // A Modifier for the invite content, a Function3 for the settings screen.
    public final Object modifier;
    /**
     * Must be a String when index is 0 and a SettingsScreen otherwise. If it does not match index,
     * invoke throws ClassCastException.
     */
    public final Object content;

    public InvitePartnerComposeLambda(int mode, Object content, Function0 callback, Object modifier, int changed, int defaultFlags, int index) {
        this.index = index;
        this.mode = mode;
        this.content = content;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to Composer and the second is unboxed from Integer. Other
        // types throw ClassCastException, and a null second argument throws NullPointerException.
        return this.index != 0 ?
                SettingsScreenKt.recomposeSettingsRow(this.mode, (SettingsScreen) this.content, this.callback,
                        (Function3) this.modifier,
                        this.changed, this.defaultFlags, (Composer) object,
                        ((Integer) object2).intValue()) :
                InvitePartnerContentKt.recomposeInviteStep(this.mode, (String) this.content, this.callback,
                        (Modifier) this.modifier,
                        this.changed, this.defaultFlags, (Composer) object,
                        ((Integer) object2).intValue());
    }
}
