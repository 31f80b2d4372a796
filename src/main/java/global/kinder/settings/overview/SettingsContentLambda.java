/*
 * A no-argument function that carries one captured argument. Its invoke picks one of nine settings
 * lambda bodies by $kind and passes the argument, cast to the type that body expects. Kinds 0 to 5
 * belong to SettingsContent, 6 and 7 to SettingsScreen, and all remaining kinds go to a
 * navigation-graph body.
 */
package global.kinder.settings.overview;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; $kind selects which lambda body runs and how $argument is cast.
public final class SettingsContentLambda implements Function0 {
    public final int $kind;
    public final Object $argument;

    public SettingsContentLambda(Object argument, int kind) {
        this.$kind = kind;
        this.$argument = argument;
    }

    @Override
    public final Object invoke() {
        // For kinds 0 through 7, $argument must be a Function1. For any other kind, for example 8,
        // it must be a NavHostController, or the cast throws ClassCastException on invocation.
        switch (this.$kind) {
            case 0:
                return SettingsContentKt.SettingsContent$lambda$2$lambda$1((Function1) this.$argument);
            case 1:
                return SettingsContentKt.SettingsContent$lambda$4$lambda$3((Function1) this.$argument);
            case 2:
                return SettingsContentKt.SettingsContent$lambda$6$lambda$5((Function1) this.$argument);
            case 3:
                return SettingsContentKt.SettingsContent$lambda$8$lambda$7((Function1) this.$argument);
            case 4:
                return SettingsContentKt.SettingsContent$lambda$10$lambda$9((Function1) this.$argument);
            case 5:
                return SettingsContentKt.SettingsContent$lambda$12$lambda$11((Function1) this.$argument);
            case 6:
                return SettingsScreenKt.SettingsScreen$lambda$5$lambda$4$lambda$2((Function1) this.$argument);
            case 7:
                return SettingsScreenKt.SettingsScreen$lambda$5$lambda$4$lambda$3((Function1) this.$argument);
            default:
                return SettingsNavGraphKt$SettingsNavGraph$3$1$1$1.SettingsNavGraph$lambda$4$lambda$3$lambda$2$lambda$1((NavHostController) this.$argument);
        }
    }
}
