/*
 * Stateless single-argument function whose kind picks both the expected argument type and the
 * helper it calls. Kinds 0 and 1 configure a PopUpToBuilder, kinds 2 and 3 configure a
 * NavOptionsBuilder, and kind 4 builds a start graph on a NavGraphBuilder. Kinds 5, 6 and any
 * other value run the MainAppBackStack predicates isOnboardingScreen, isSessionRoot and
 * isNotHomeScreen on a NavKey.
 */
package global.kinder.navigation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation3.runtime.NavKey;

import kotlin.jvm.functions.Function1;

public final class NavConfigCallback implements Function1 {
    public final int kind;

    public NavConfigCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // An unlisted kind, such as 9, falls back to isNotHomeScreen and so expects a NavKey
        // argument.
        switch (this.kind) {
            case 0:
                return AppNavigationKt$loginNavGraph$1$1.configurePopUpTo((PopUpToBuilder) obj);
            case 1:
                return AppNavigationKt$loginNavGraph$1$1.configureInclusivePopUpTo((PopUpToBuilder) obj);
            case 2:
                return AppNavigationKt$loginNavGraph$1$1.configureNavOptions((NavOptionsBuilder) obj);
            case 3:
                return AppNavigationKt$loginNavGraph$1$1.configureNavOptionsWithPopUp((NavOptionsBuilder) obj);
            case 4:
                return AppNavigationKt.buildStartGraph((NavGraphBuilder) obj);
            case 5:
                return MainAppBackStack.isOnboardingScreen((NavKey) obj);
            case 6:
                return MainAppBackStack.isSessionRoot((NavKey) obj);
            default:
                return MainAppBackStack.isNotHomeScreen((NavKey) obj);
        }
    }
}
