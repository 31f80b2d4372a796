package androidx.navigationevent;

import kotlin.jvm.functions.Function1;

/**
 * Both kinds cast the argument to NavigationEvent. Kind 0 routes it to e and every other kind to
 * f.
 */
public final class b implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int a;
    public final NavigationInputHandler b;

    public b(NavigationInputHandler navigationInputHandler, int kind) {
        this.a = kind;
        this.b = navigationInputHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return NavigationInputHandler.e(this.b, (NavigationEvent) obj);
            default:
                return NavigationInputHandler.f(this.b, (NavigationEvent) obj);
        }
    }
}
