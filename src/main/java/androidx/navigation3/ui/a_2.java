package androidx.navigation3.ui;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches on a. b must be a DialogScene for kind 0, a Scene for kind 1, and a Transition for
 * any other kind.
 */
public final class a_2 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return DialogScene$content$1.a((DialogScene) this.b);
            case 1:
                return NavDisplayKt$NavDisplay$5.a((Scene) this.b);
            default:
                return NavDisplayKt$NavDisplay$5$9$1.a((Transition) this.b);
        }
    }
}
