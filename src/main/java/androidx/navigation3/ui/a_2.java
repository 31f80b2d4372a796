package androidx.navigation3.ui;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches on kind. target must be a DialogScene for kind 0, a Scene for kind 1, and a
 * Transition for any other kind.
 */
public final class a_2 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogScene$content$1.a((DialogScene) this.target);
            case 1:
                return NavDisplayKt$NavDisplay$5.a((Scene) this.target);
            default:
                return NavDisplayKt$NavDisplay$5$9$1.a((Transition) this.target);
        }
    }
}
