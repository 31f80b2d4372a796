/*
 * Captures a NavHostController and a NavController. On invoke it hands both to one of two settings
 * navigation-graph lambda bodies selected by $kind and returns that body's result.
 */
package global.kinder.settings.overview;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

// Shared lambda class; $kind selects which navigation callback runs.
public final class SettingsNavLambda implements Function0 {
    public final int $kind;
    public final NavController $navController;
    public final NavHostController $controller;

    public SettingsNavLambda(NavHostController controller, NavController navController, int kind) {
        this.$kind = kind;
        this.$controller = controller;
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 takes the first path; kind 1, -1 or any other value takes the second. Both
        // bodies receive the host controller first, then the nav controller.
        switch (this.$kind) {
            case 0:
                return SettingsNavGraphKt$SettingsNavGraph$2$2.SettingsNavGraph$lambda$4$lambda$3$lambda$2$lambda$0(this.$controller, this.$navController);
            default:
                return SettingsNavGraphKt.SettingsNavGraph$lambda$2$lambda$1$lambda$0(this.$controller, this.$navController);
        }
    }
}
