/*
 * No-argument action that sends the code held in a MutableState through a ConnectCodeViewModel.
 * Kind 0 calls submitTrimmedCode, and any other kind calls submitConnectCode. Both receive the
 * state first and the view model second, the same pair captured at construction.
 */
package global.kinder.onboarding.connect;

import androidx.compose.runtime.MutableState;

import global.kinder.settings.connect.SettingsConnectCodeScreenKt;

import kotlin.jvm.functions.Function0;

public final class ConnectCodeStateAction implements Function0 {
    public final int kind;
    public final ConnectCodeViewModel viewModel;
    public final MutableState codeState;

    public ConnectCodeStateAction(MutableState codeState, ConnectCodeViewModel viewModel, int kind) {
        this.kind = kind;
        this.codeState = codeState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnboardingConnectCodePartnerScreenKt.submitTrimmedCode(this.codeState, this.viewModel);
            default:
                return SettingsConnectCodeScreenKt.submitConnectCode(this.codeState, this.viewModel);
        }
    }
}
