/*
 * Adapts one of two static functions into a Function2 taking a Composer and a boxed Integer. Each
 * constructor fixes the tag and stores its arguments in fields that invoke() reads back in the
 * same order as the constructor's parameters, so one field layout serves two call shapes.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function2;

public final class q implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Int from each constructor's last parameter, passed just before the Composer in both
     * branches.
     */
    public final int d;
    public final java.lang.Object e;
    public final java.lang.Object c;
    /**
     * Holds the TransitionAnimationState for tag 0 but the third plain object for tag 1, so the
     * meaning of f and g depends on kind.
     */
    public final java.lang.Object f;
    public final java.lang.Object g;
    public final java.lang.Object b;
    public q(androidx.compose.animation.core.Transition transition, androidx.compose.animation.core.Transition.TransitionAnimationState transitionAnimationState, java.lang.Object obj, java.lang.Object obj2, androidx.compose.animation.core.FiniteAnimationSpec finiteAnimationSpec, int i) {
        this.kind = 0;
        this.e = transition;
        this.f = transitionAnimationState;
        this.b = obj;
        this.c = obj2;
        this.g = finiteAnimationSpec;
        this.d = i;
    }
    public q(androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaImpl, java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4, int i) {
        this.kind = 1;
        this.e = composableLambdaImpl;
        this.b = obj;
        this.c = obj2;
        this.f = obj3;
        this.g = obj4;
        this.d = i;
    }
    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object receiver, java.lang.Object changed) {
        // changed is cast to Integer and unboxed in both branches; a null value throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                return androidx.compose.animation.core.TransitionKt.i((androidx.compose.animation.core.Transition) this.e, (androidx.compose.animation.core.Transition.TransitionAnimationState) this.f, this.b, this.c, (androidx.compose.animation.core.FiniteAnimationSpec) this.g, this.d, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) changed).intValue());
            // Only the two constructors set kind, so the only tag that reaches this branch is 1.
            default:
                return androidx.compose.runtime.internal.ComposableLambdaImpl.n((androidx.compose.runtime.internal.ComposableLambdaImpl) this.e, this.b, this.c, this.f, this.g, this.d, (androidx.compose.runtime.Composer) receiver, ((java.lang.Integer) changed).intValue());
        }
    }
}
