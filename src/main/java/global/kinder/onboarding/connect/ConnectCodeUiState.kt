/*
 * Sealed states of the connect-code flow, where only Error carries a message string resource id.
 */
package global.kinder.onboarding.connect

sealed class ConnectCodeUiState {
    object Idle : ConnectCodeUiState()
    object NotLoggedIn : ConnectCodeUiState()
    object Success : ConnectCodeUiState()
    data class Error(val messageRes: Int) : ConnectCodeUiState()
}
