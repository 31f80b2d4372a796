/*
 * Adapts one MainAppBackStack into a single-argument function. Kind 0 takes a Boolean for
 * handleBabyInfoChoice, kind 1 takes a NavKey for addNavKeyToBackStack, and any other kind takes
 * an Integer for popBackStackIfMultiple.
 */
package global.kinder.navigation;

import androidx.navigation3.runtime.NavKey;

import kotlin.jvm.functions.Function1;

public final class MainBackStackCallback implements Function1 {
    public final int kind;
    public final MainAppBackStack backStack;

    public MainBackStackCallback(MainAppBackStack mainAppBackStack, int kind) {
        this.kind = kind;
        this.backStack = mainAppBackStack;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type must match kind; for example, a Boolean passed with kind 2 fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return AppNavigation3Kt$MainNavDisplay$1$1.handleBabyInfoChoice(this.backStack, ((Boolean) obj).booleanValue());
            case 1:
                return AppNavigation3Kt$MainNavDisplay$1$6$2.addNavKeyToBackStack(this.backStack, (NavKey) obj);
            default:
                return AppNavigation3Kt.popBackStackIfMultiple(this.backStack, ((Integer) obj).intValue());
        }
    }
}
