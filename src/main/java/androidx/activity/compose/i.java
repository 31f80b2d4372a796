/*
 * Restarts one of two ReportDrawnKt composables with a stored block and changed mask, adding the
 * Composer and changed flags passed at restart time.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared body of two composable restart lambdas; field kind selects which one runs.
public final class i implements Function2 {

    public final int kind;
    public final Function0 block;
    public final int changed;

    /**
     * The argument order is changed, kind, block. Kind 0 selects ReportDrawnKt.c and any other
     * value selects ReportDrawnKt.d.
     */
    public i(int changed, int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changedFlags = (Integer) changedValue;
        return switch (kind) {
            case 0 ->
                ReportDrawnKt.c(block, changed, composer, changedFlags);
            default ->
                ReportDrawnKt.d(block, changed, composer, changedFlags);
        };
    }
}
