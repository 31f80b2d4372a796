/*
 * Adapts one of six static functions into a two-argument Function2 whose first argument is a
 * Composer and whose second is a boxed Integer. Each instance captures one object and one int.
 * invoke() passes, in this order, the captured object, the captured int, the Composer and the
 * unboxed second argument, then returns the target's result.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function2;

public final class d implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Captured int, always placed second in the target's argument list, between the captured
     * object and the Composer.
     */
    public final int b;
    /**
     * Captured object, cast per branch to the type its target expects.
     */
    public final java.lang.Object c;
    /**
     * Parameter order differs from field order: receiver goes to c, changed to b, and the tag to
     * kind.
     */
    public d(java.lang.Object receiver, int changed, int kind) {
        this.kind = kind;
        this.c = receiver;
        this.b = changed;
    }
    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object receiver, java.lang.Object changed) {
        // Every branch unboxes changed, so a null second argument throws NullPointerException and
        // a non-Integer throws ClassCastException. Tag 5 and any unknown tag go to default.
        switch (this.kind) {
            case 0:
                return androidx.compose.animation.core.InfiniteTransition.a((androidx.compose.animation.core.InfiniteTransition) this.c, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) changed).intValue());
            case 1:
                return androidx.compose.foundation.layout.BoxKt.a((androidx.compose.ui.Modifier) this.c, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) changed).intValue());
            case 2:
                return androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt.b((kotlin.jvm.functions.Function3) this.c, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) changed).intValue());
            case 3:
                return androidx.compose.foundation.text.CoreTextFieldKt.d((androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.c, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) changed).intValue());
            case 4:
                return androidx.compose.foundation.text.TextLinkScope.l((androidx.compose.foundation.text.TextLinkScope) this.c, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) changed).intValue());
            default:
                return global.kinder.settings.connect.PartnerConnectionEffectsKt.rerunPartnerConnectionEffects((kotlinx.coroutines.flow.Flow) this.c, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) changed).intValue());
        }
    }
}
