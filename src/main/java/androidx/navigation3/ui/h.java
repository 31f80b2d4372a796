/*
 * Runs one of two disposable-effect setup calls on a DisposableEffectScope argument, chosen by
 * kind. Kind 0 passes owner as a NavigationEventDispatcher and callback as a
 * NavigationEventHandlerCallback to NavigationEventHandlerKt.b. Any other kind passes them as a
 * LifecycleOwner and a ChildLifecycleOwner to TransitionAwareLifecycleNavEntryDecoratorKt.b.
 */
package androidx.navigation3.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigationevent.NavigationEventDispatcher;

import kotlin.jvm.functions.Function1;

public final class h implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Object owner;
    public final Object callback;

    public h(Object owner, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DisposableEffectScope, or this cast throws ClassCastException
        // before the switch runs.
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        switch (kind) {
            case 0:
                return NavigationEventHandlerKt.b((NavigationEventDispatcher) owner, (NavigationEventHandlerCallback) callback, disposableEffectScope);
            default:
                return TransitionAwareLifecycleNavEntryDecoratorKt.b((LifecycleOwner) owner, (ChildLifecycleOwner) callback, disposableEffectScope);
        }
    }
}
