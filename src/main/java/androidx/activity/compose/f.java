package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import global.kinder.ComposeThemesKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared body of several composable restart lambdas; field a selects which one runs.
public final class f implements Function2 {
    public final int a;
    public final boolean b;
    public final Function c;
    public final int d;
    public final int e;

    /**
     * changed and defaults are fixed when the object is built and passed through unchanged.
     * changedFlags comes fresh from each invoke.
     */
    public f(boolean flag, Function function, int changed, int defaults, int kind) {
        this.a = kind;
        this.b = flag;
        this.c = function;
        this.d = changed;
        this.e = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Kinds 0 and 1 need c to be a Function2; every other kind needs a Function0.
        switch (a) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // Unboxing a null second argument throws NullPointerException.
                int changedFlags = (Integer) changedValue;
                return PredictiveBackHandlerKt.b(b, (Function2) c, d, e, composer, changedFlags);
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                int changedFlags = (Integer) changedValue;
                return ComposeThemesKt.rerunAppTheme(b, (Function2) c, d, e, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer) composerValue;
                int changedFlags = (Integer) changedValue;
                return BackHandlerKt.a(b, (Function0) c, d, e, composer, changedFlags);
            }
        }
    }
}
