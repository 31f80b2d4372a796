/*
 * Turns a NavigationInputHandler into a one-argument function that hands each NavigationEvent to
 * static method e when kind is 0, and to f for any other kind.
 */
package androidx.navigationevent;

import kotlin.jvm.functions.Function1;

public final class b implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final NavigationInputHandler handler;

    public b(NavigationInputHandler navigationInputHandler, int kind) {
        this.kind = kind;
        this.handler = navigationInputHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast without a check, so anything other than a NavigationEvent
                // throws ClassCastException.
                return NavigationInputHandler.e(this.handler, (NavigationEvent) obj);
            default:
                return NavigationInputHandler.f(this.handler, (NavigationEvent) obj);
        }
    }
}
