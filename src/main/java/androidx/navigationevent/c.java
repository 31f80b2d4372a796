/*
 * Turns a NavigationInputHandler into a no-argument function that calls one of four static methods
 * chosen by kind: 0 calls b, 1 calls a, 2 calls d, and any other value calls c.
 */
package androidx.navigationevent;

import kotlin.jvm.functions.Function0;

public final class c implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final NavigationInputHandler handler;

    public c(NavigationInputHandler navigationInputHandler, int kind) {
        this.kind = kind;
        this.handler = navigationInputHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavigationInputHandler.b(this.handler);
            case 1:
                return NavigationInputHandler.a(this.handler);
            case 2:
                return NavigationInputHandler.d(this.handler);
            // Every kind outside 0 to 2, negatives included, falls through to this call.
            default:
                return NavigationInputHandler.c(this.handler);
        }
    }
}
