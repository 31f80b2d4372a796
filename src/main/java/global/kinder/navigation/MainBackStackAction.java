/*
 * Turns a stored target and a kind code into a no-argument action that calls one navigation
 * helper. Kinds 0 through 13 cast the target to MainAppBackStack and call a helper on that back
 * stack, such as exitOnboardingFlow, addSettings or logoutFromMatches. Any other kind casts it to
 * NavHostController and calls navigateBack. The target is typed as Object so that one class covers
 * both receivers, and nothing ties its type to kind until invoke casts it.
 */
package global.kinder.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class MainBackStackAction implements Function0 {
    public final int kind;
    /**
     * Must be a MainAppBackStack for kinds 0 to 13 and a NavHostController for any other kind; a
     * mismatch shows up only when invoke runs, as a ClassCastException.
     */
    public final Object target;

    public MainBackStackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Example: kind 5 calls addSettings, while kind 14 or any negative value reaches the
        // default branch and navigateBack.
        switch (this.kind) {
            case 0:
                return AppNavigation3Kt$MainNavDisplay$1$2.exitOnboardingFlow((MainAppBackStack) this.target);
            case 1:
                return AppNavigation3Kt$MainNavDisplay$1$2.addOnboardingConnect((MainAppBackStack) this.target);
            case 2:
                return AppNavigation3Kt$MainNavDisplay$1$3.exitOnboardingFlow((MainAppBackStack) this.target);
            case 3:
                return AppNavigation3Kt$MainNavDisplay$1$3.logoutFromConnect((MainAppBackStack) this.target);
            case 4:
                return AppNavigation3Kt$MainNavDisplay$1$3.exitOnboardingFlowFromCodeScreen((MainAppBackStack) this.target);
            case 5:
                return AppNavigation3Kt$MainNavDisplay$1$4.addSettings((MainAppBackStack) this.target);
            case 6:
                return AppNavigation3Kt$MainNavDisplay$1$4.addMatches((MainAppBackStack) this.target);
            case 7:
                return AppNavigation3Kt$MainNavDisplay$1$5.addOnboardingConnectFromMatches((MainAppBackStack) this.target);
            case 8:
                return AppNavigation3Kt$MainNavDisplay$1$5.logoutFromMatches((MainAppBackStack) this.target);
            case 9:
                return AppNavigation3Kt$MainNavDisplay$1$7$2.popBackStackFromBabyInfo((MainAppBackStack) this.target);
            case 10:
                return AppNavigation3Kt$MainNavDisplay$1$8$2.logoutFromInvitePartner((MainAppBackStack) this.target);
            case 11:
                return AppNavigation3Kt$MainNavDisplay$1$8$2.addSettingsConnect((MainAppBackStack) this.target);
            case 12:
                return AppNavigation3Kt$MainNavDisplay$1$9$2.goToHomeFromConnectCode((MainAppBackStack) this.target);
            case 13:
                return AppNavigation3Kt$MainNavDisplay$1$9$2.logoutFromConnectCode((MainAppBackStack) this.target);
            default:
                return AppNavigationKt$settingsGraph$1$1$1.navigateBack((NavHostController) this.target);
        }
    }
}
