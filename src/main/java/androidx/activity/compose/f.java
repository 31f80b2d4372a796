/*
 * Restarts one of three composables with the arguments they were first called with. Each instance
 * stores a flag, a content or callback function, and two int bit masks. invoke adds the Composer
 * and changed flags supplied at restart time, then calls the static function selected by kind.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import global.kinder.ComposeThemesKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared body of several composable restart lambdas; field kind selects which one runs.
public final class f implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function function;
    public final int changed;
    public final int defaults;

    public f(boolean flag, Function function, int changed, int defaults, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Kinds 0 and 1 need function to be a Function2; every other kind needs a Function0.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // Unboxing throws NullPointerException if changedValue is null, and the same holds
                // in every branch.
                int changedFlags = (Integer) changedValue;
                return PredictiveBackHandlerKt.b(flag, (Function2) function, changed, defaults, composer, changedFlags);
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                int changedFlags = (Integer) changedValue;
                return ComposeThemesKt.rerunAppTheme(flag, (Function2) function, changed, defaults, composer, changedFlags);
            }
            // Every kind other than 0 and 1 lands here, so an unknown kind is treated as a
            // BackHandlerKt.a restart with a Function0.
            default: {
                Composer composer = (Composer) composerValue;
                int changedFlags = (Integer) changedValue;
                return BackHandlerKt.a(flag, (Function0) function, changed, defaults, composer, changedFlags);
            }
        }
    }
}
