/*
 * Wraps a PartnerConnectionViewModel as a no-argument function. Its invoke forwards the model to
 * one of three SettingsInvitePartnerScreenKt callbacks, chosen by the $kind fixed at construction,
 * and returns that callback's result unchanged.
 */
package global.kinder.settings.connect;

import kotlin.jvm.functions.Function0;

// Shared lambda class; $kind selects which screen callback runs.
public final class PartnerConnectionInviteLambda implements Function0 {
    public final int $kind;
    public final PartnerConnectionViewModel $model;

    public PartnerConnectionInviteLambda(PartnerConnectionViewModel model, int kind) {
        this.$kind = kind;
        this.$model = model;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, negatives included, falls through to the dismiss callback.
        switch (this.$kind) {
            case 0:
                return SettingsInvitePartnerScreenKt.onInviteAction(this.$model);
            case 1:
                return SettingsInvitePartnerScreenKt.onConfirmAction(this.$model);
            default:
                return SettingsInvitePartnerScreenKt.onDismissAction(this.$model);
        }
    }
}
