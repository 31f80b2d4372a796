package androidx.activity.compose;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

// Shared body of several lambdas; field a selects which one runs.
public final class d implements Function0 {
    public final int a;
    public final boolean b;
    public final Object c;

    /**
     * This general constructor takes kind first; the two-argument constructor below always fixes
     * kind at 0.
     */
    public d(int kind, Object target, boolean flag) {
        this.a = kind;
        this.b = flag;
        this.c = target;
    }

    public d(BackHandlerKt$BackHandler$backCallback$1$1 callback, boolean flag) {
        this.a = 0;
        this.c = callback;
        this.b = flag;
    }

    @Override
    public final Object invoke() {
        // The flag comes first for kinds 1 and 2 but second for kind 0. The cast on c must match
        // the kind, or invoke throws ClassCastException.
        return switch (a) {
            case 0 ->
                BackHandlerKt.c((BackHandlerKt$BackHandler$backCallback$1$1) c, b);
            case 1 ->
                BasicTextFieldKt.k(b, (MutableSharedFlow) c);
            default ->
                CoreTextFieldKt.o(b, (LegacyPlatformTextInputServiceAdapter) c);
        };
    }
}
