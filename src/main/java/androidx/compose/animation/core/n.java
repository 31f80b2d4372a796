/*
 * Adapts one of twelve static functions into a Function2 that is called with a Composer and a
 * boxed Integer. Each instance holds two objects and one int fixed at construction. invoke() casts
 * them to the types the tagged target expects, appends the Composer and the unboxed Integer, and
 * returns the target's result. The general constructor takes the tag as an argument, while the
 * second one always sets tag 8 and stores its arguments where branch 8 reads them.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function2;

public final class n implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Captured int. In most branches it follows both objects, but branch 8 passes it between them.
     */
    public final int b;
    public final java.lang.Object c;
    /**
     * Second captured object; branches 0 and 7 pass it through as a plain Object without a cast.
     */
    public final java.lang.Object d;
    /**
     * The int passed on comes first and the tag second, then the two objects. Both are plain ints,
     * so swapping changed and kind compiles and silently selects a different branch.
     */
    public n(int changed, int kind, java.lang.Object first, java.lang.Object second) {
        this.kind = kind;
        this.c = first;
        this.d = second;
        this.b = changed;
    }
    /**
     * Builds an instance fixed to tag 8: objArr goes to c, changed to b and the lambda to d,
     * matching the argument order of the branch-8 call, so callers of this constructor never pass
     * a tag.
     */
    public n(java.lang.Object[] objArr, int changed, androidx.compose.runtime.internal.ComposableLambdaNImpl composableLambdaNImpl) {
        this.kind = 8;
        this.c = objArr;
        this.b = changed;
        this.d = composableLambdaNImpl;
    }
    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object receiver, java.lang.Object second) {
        // The second argument is cast to Integer and unboxed in every branch, so null throws
        // NullPointerException before any target runs.
        switch (this.kind) {
            case 0:
                return androidx.compose.animation.core.Transition.b((androidx.compose.animation.core.Transition) this.c, this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            case 1:
                return androidx.compose.foundation.CanvasKt.b((androidx.compose.ui.Modifier) this.c, (kotlin.jvm.functions.Function1) this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            case 2:
                return androidx.compose.foundation.contextmenu.ContextMenuScope.a((androidx.compose.foundation.contextmenu.ContextMenuScope) this.c, (androidx.compose.foundation.contextmenu.ContextMenuColors) this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            case 3:
                return androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt.g((androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) this.c, (androidx.compose.foundation.text.contextmenu.data.TextContextMenuData) this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            case 4:
                return androidx.compose.runtime.CompositionLocalKt.a((androidx.compose.runtime.ProvidedValue) this.c, (kotlin.jvm.functions.Function2) this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            case 5:
                return androidx.compose.runtime.CompositionLocalKt.c((androidx.compose.runtime.ProvidedValue[]) this.c, (kotlin.jvm.functions.Function2) this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            case 6:
                return androidx.compose.runtime.CompositionLocalKt.b((androidx.compose.runtime.CompositionLocalContext) this.c, (kotlin.jvm.functions.Function2) this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            case 7:
                return androidx.compose.runtime.internal.ComposableLambdaImpl.o((androidx.compose.runtime.internal.ComposableLambdaImpl) this.c, this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            case 8:
                // Worked order: for array A, changed 3 and lambda L, the call is made as (A, 3, L,
                // composer, second), unlike tag 5, which passes (array, function, int, composer,
                // second).
                return androidx.compose.runtime.internal.ComposableLambdaNImpl.a((java.lang.Object[]) this.c, this.b, (androidx.compose.runtime.internal.ComposableLambdaNImpl) this.d, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            case 9:
                return androidx.compose.ui.tooling.ComposeViewAdapter.d((androidx.compose.ui.tooling.ComposeViewAdapter) this.c, (kotlin.jvm.functions.Function2) this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            case 10:
                return androidx.compose.ui.tooling.InspectableKt.b((androidx.compose.ui.tooling.CompositionDataRecord) this.c, (kotlin.jvm.functions.Function2) this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
            // Tag 11 and any other tag outside 0 to 10 arrive here and cast c to NavEntry and d to
            // List.
            default:
                return androidx.navigation3.runtime.NavEntryDecoratorKt.a((androidx.navigation3.runtime.NavEntry) this.c, (java.util.List) this.d, this.b, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) second).intValue());
        }
    }
}
