/*
 * Binds one MutableState to a string callback; each invocation casts its argument to String and
 * passes the state and the string to a helper picked by kind. Kind 0 uses sanitizeNameInput, kind
 * 1 uses setInputText, kind 2 uses onCodeTextChanged, and any other kind uses filterNameInput.
 */
package global.kinder.onboarding.babyinfo;

import androidx.compose.runtime.MutableState;

import global.kinder.onboarding.connect.OnboardingConnectCodePartnerScreenKt;
import global.kinder.settings.babyinfo.BabyInfoScreenKt;
import global.kinder.settings.connect.SettingsConnectCodeScreenKt;

import kotlin.jvm.functions.Function1;

public final class BabyInfoTextStateCallback implements Function1 {
    public final int kind;
    public final MutableState textState;

    public BabyInfoTextStateCallback(MutableState textState, int kind) {
        this.kind = kind;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens inside each branch, so a non-String argument fails with
        // ClassCastException whatever the kind.
        switch (this.kind) {
            case 0:
                return OnboardingBabyInfoScreenKt.sanitizeNameInput(this.textState, (String) obj);
            case 1:
                return OnboardingConnectCodePartnerScreenKt.setInputText(this.textState, (String) obj);
            case 2:
                return SettingsConnectCodeScreenKt.onCodeTextChanged(this.textState, (String) obj);
            default:
                return BabyInfoScreenKt.filterNameInput(this.textState, (String) obj);
        }
    }
}
