/*
 * A one-argument function that forwards its input to one of four event or UI-state lambda bodies
 * chosen by $kind, returning that body's result.
 */
package global.kinder.settings.overview;

import kotlin.jvm.functions.Function1;

// Shared lambda class; $kind selects which lambda body runs.
public final class SettingsEventLambda implements Function1 {
    public final int $kind;

    public SettingsEventLambda(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 expects a SettingEvent and every other kind expects a SettingsUiState. An input
        // of any other type makes the cast throw.
        switch (this.$kind) {
            case 0:
                return ComposableSingletons$SettingsContentKt$1.onEvent$lambda$6$lambda$5$lambda$4((SettingEvent) o);
            case 1:
                return SettingsViewModel$onEvent$4.invoke$lambda$0$2((SettingsUiState) o);
            case 2:
                return SettingsViewModel.onEvent$lambda$4((SettingsUiState) o);
            default:
                return SettingsViewModel.onEvent$lambda$2((SettingsUiState) o);
        }
    }
}
