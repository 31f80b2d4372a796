/*
 * Bundles a back-click callback with one extra value so that invoke can pass both to one of two
 * settings back handlers, selected by $kind.
 */
package global.kinder.settings.overview;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; $kind selects which back callback runs and how $action is cast.
public final class SettingsBackLambda implements Function0 {
    public final int $kind;
    public final Object $action;
    public final Function0 $onBackClick;

    public SettingsBackLambda(Function0 onBackClick, Object action, int kind) {
        this.$kind = kind;
        this.$onBackClick = onBackClick;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs $action to be an OnBackPressedDispatcher, and every other kind needs a
        // Function1. A mismatched pair fails with ClassCastException when invoked, not when
        // constructed.
        switch (this.$kind) {
            case 0:
                return SettingsScreenKt$SettingsScreenScaffold$1$2.SettingsScreenScaffold$lambda$3$2$7$lambda$6(this.$onBackClick, (OnBackPressedDispatcher) this.$action);
            default:
                return SettingsContentKt.SettingsContent$lambda$14$lambda$13(this.$onBackClick, (Function1) this.$action);
        }
    }
}
