/*
 * A no-argument function that captures nothing and calls one of two static helpers, chosen by
 * kind.
 */
package androidx.navigation3.runtime;

import kotlin.jvm.functions.Function0;

// Capture-free no-argument function selected by kind.
public final class j_2 implements Function0 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                return SavedStateNavEntryDecoratorKt$SavedStateNavEntryDecorator$1.a();
            default:
                return DecoratedNavEntryProviderKt.a();
        }
    }
}
