/*
 * A no-argument function that runs one of four fixed settings-button or settings-content lambda
 * bodies, selected by $kind, and returns that body's result. It captures no other state.
 */
package global.kinder.settings.overview;

import kotlin.jvm.functions.Function0;

// Shared lambda class; $kind selects which lambda body runs.
public final class SettingsButtonLambda implements Function0 {
    public final int $kind;

    public SettingsButtonLambda(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 pick the button bodies; kind 3 and any other value use the content body.
        switch (this.$kind) {
            case 0:
                return ComposableSingletons$SettingsButtonKt$1.invoke$lambda$30$lambda$2$lambda$1();
            case 1:
                return ComposableSingletons$SettingsButtonKt$1.invoke$lambda$1();
            case 2:
                return ComposableSingletons$SettingsButtonKt$1.invoke$lambda$31$lambda$4$lambda$3();
            default:
                return ComposableSingletons$SettingsContentKt$1.invoke$lambda$2();
        }
    }
}
