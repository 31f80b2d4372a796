package androidx.navigationevent;

import kotlin.jvm.functions.Function0;

/**
 * Kinds 0, 1 and 2 call b, a and d on the shared handler. Any other value falls through to c.
 */
public final class c implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int a;
    public final NavigationInputHandler b;

    public c(NavigationInputHandler navigationInputHandler, int kind) {
        this.a = kind;
        this.b = navigationInputHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return NavigationInputHandler.b(this.b);
            case 1:
                return NavigationInputHandler.a(this.b);
            case 2:
                return NavigationInputHandler.d(this.b);
            default:
                return NavigationInputHandler.c(this.b);
        }
    }
}
