/*
 * Tracks the screen state while a partner connect code is submitted. connect runs ConnectToPartner
 * in the view model's scope and maps the outcome to Success, NotLoggedIn or a string-resource
 * Error, and resetState puts it back to Idle.
 */
package global.kinder.onboarding.connect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.R
import global.kinder.api.exception.UserNotLoggedInException
import global.kinder.babyname.usecase.ConnectToPartner
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConnectCodeViewModel @Inject constructor(
    private val connectToPartner: ConnectToPartner
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow<ConnectCodeUiState>(ConnectCodeUiState.Idle)
    val uiState: StateFlow<ConnectCodeUiState> = _uiState.asStateFlow()

    fun connect(code: String) {
        viewModelScope.launch {
            // Reset to Idle before attempting a new connection attempt
            _uiState.value = ConnectCodeUiState.Idle
            try {
                connectToPartner.execute(code)
                // Reached only if execute returns without throwing.
                _uiState.value = ConnectCodeUiState.Success
            } catch (e: UserNotLoggedInException) {
                _uiState.value = ConnectCodeUiState.NotLoggedIn
            } catch (e: CancellationException) {
                // A cleared view model cancels the request; that is no failed code.
                throw e
            } catch (e: Exception) {
                // Every other failure shows the same message and drops the exception.
                _uiState.value = ConnectCodeUiState.Error(R.string.accept_code_error)
            }
        }
    }

    /**
     * Does not cancel a running connect, which can still overwrite Idle when it finishes.
     */
    fun resetState() {
        _uiState.value = ConnectCodeUiState.Idle
    }
}
