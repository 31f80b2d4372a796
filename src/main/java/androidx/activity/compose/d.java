package androidx.activity.compose;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

// Shared body of several lambdas; field kind selects which one runs.
public final class d implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * This general constructor takes kind first; the two-argument constructor below always fixes
     * kind at 0.
     */
    public d(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    public d(BackHandlerKt$BackHandler$backCallback$1$1 callback, boolean flag) {
        this.kind = 0;
        this.target = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // The flag comes first for kinds 1 and 2 but second for kind 0. The cast on target must
        // match the kind, or invoke throws ClassCastException.
        return switch (kind) {
            case 0 ->
                BackHandlerKt.c((BackHandlerKt$BackHandler$backCallback$1$1) target, flag);
            case 1 ->
                BasicTextFieldKt.k(flag, (MutableSharedFlow) target);
            default ->
                CoreTextFieldKt.o(flag, (LegacyPlatformTextInputServiceAdapter) target);
        };
    }
}
