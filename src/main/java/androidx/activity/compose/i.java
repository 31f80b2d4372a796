package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared body of two composable restart lambdas; field a selects which one runs.
public final class i implements Function2 {

    public final int a;
    public final Function0 b;
    public final int c;

    /**
     * The parameter order (changed, kind, block) differs from the field order, so a swapped pair
     * of ints still compiles.
     */
    public i(int changed, int kind, Function0 block) {
        this.a = kind;
        this.b = block;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = a;
        Composer composer = (Composer) composerValue;
        int changedFlags = (Integer) changedValue;
        // Kind 0 calls c and any other kind calls d; both get the same arguments.
        return switch (kind) {
            case 0 ->
                ReportDrawnKt.c(b, c, composer, changedFlags);
            default ->
                ReportDrawnKt.d(b, c, composer, changedFlags);
        };
    }
}
