/*
 * Pairs a NavHostController with a kind so that one class can serve as several single-argument
 * callbacks, each of which receives the controller first. Kind 0 takes a Boolean login result for
 * onLoginResult. Kinds 1 to 3 take a NavGraphBuilder and build the login, onboarding or settings
 * graph, and any other kind builds the main graph.
 */
package global.kinder.navigation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

public final class NavControllerCallback implements Function1 {
    public final int kind;
    public final NavHostController navController;

    public NavControllerCallback(NavHostController navHostController, int kind) {
        this.kind = kind;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AppNavigationKt$loginNavGraph$1$1.onLoginResult(this.navController, ((Boolean) obj).booleanValue());
            case 1:
                return AppNavigationKt.buildLoginGraph(this.navController, (NavGraphBuilder) obj);
            case 2:
                return AppNavigationKt.buildOnboardingGraph(this.navController, (NavGraphBuilder) obj);
            case 3:
                return AppNavigationKt.buildSettingsGraph(this.navController, (NavGraphBuilder) obj);
            default:
                return AppNavigationKt.buildMainGraph(this.navController, (NavGraphBuilder) obj);
        }
    }
}
