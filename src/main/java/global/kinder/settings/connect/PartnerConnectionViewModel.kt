/*
 * Tracks whether the user is linked to a partner and drives the confirmation dialog for breaking
 * that link. On creation it collects the repository's partner link for the ViewModel's lifetime
 * and writes the link and login flags into uiState. onEvent opens or closes the dialog, and on
 * confirmation disconnects, sends a toast effect, then closes the dialog. Persistent screen data
 * goes through the uiState StateFlow. One-shot messages go through effects, a SharedFlow with no
 * replay, so only collectors active at emission receive them.
 */
package global.kinder.settings.connect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.R
import global.kinder.babyname.data.KinderRepository
import global.kinder.util.AnalyticsUtil
import global.kinder.util.ResourceManager
import global.kinder.util.SharedPreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PartnerConnectionViewModel @Inject constructor(
    private val kinderRepository: KinderRepository,
    private val resourceManager: ResourceManager,
    private val sharedPreferencesUtil: SharedPreferencesUtil
): ViewModel() {

    private val _uiState = MutableStateFlow(PartnerConnectionState())
    val uiState: StateFlow<PartnerConnectionState> = _uiState.asStateFlow()

    private val _effects = MutableSharedFlow<PartnerConnectionEffect>()
    val effects: SharedFlow<PartnerConnectionEffect> = _effects.asSharedFlow()

    init {
        viewModelScope.launch {
            kinderRepository.partnerLink
                .collect {
                    // True only for a non-null link with a non-empty partnerId; a null link or an
                    // empty id both count as unlinked.
                    val isLinked = it?.partnerId?.isNotEmpty() == true
                    // Login status is re-read from FirebaseAuth on each link emission, so it only
                    // refreshes when the partner link changes.
                    updateState { state ->
                        state.copy(
                            isPartnerLinkEstablished = isLinked,
                            isLoggedIn = isUserLoggedIn()
                        )
                    }
                }
        }
    }

    /**
     * The steps run in order, and the first exception skips the rest. If removeLink throws, the
     * stored invitation code and URL remain and no analytics event is sent.
     */
    private suspend fun disconnectFromPartner() {
        try {
            kinderRepository.removeLink(true)
            sharedPreferencesUtil.removeInvitationCode()
            sharedPreferencesUtil.removeInvitationUrl()
            AnalyticsUtil.trackMixPanelEvent("Disconnected from partner")
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    fun isUserLoggedIn(): Boolean {
        return FirebaseAuth.getInstance().currentUser != null
    }

    fun onEvent(event: PartnerConnectionEvent) {
        when(event) {
            PartnerConnectionEvent.DisconnectPartner -> {
                // open dialog
                updateState { it.copy(showDisconnectDialog = true) }
            }
            PartnerConnectionEvent.DisconnectPartnerDismiss -> {
                // close dialog
                updateState { it.copy(showDisconnectDialog = false) }
            }
            // The toast is emitted from its own launched coroutine, so the dialog may close before
            // the toast is delivered.
            PartnerConnectionEvent.DisconnectPartnerConfirmation -> {
                viewModelScope.launch {
                    // disconnect partner
                    disconnectFromPartner()
                    // show toast
                    emitEffect(PartnerConnectionEffect.ShowToast(
                        resourceManager
                        .getString(R.string.disconnected_partner_success))
                    )
                    // close dialog
                    updateState {
                        it.copy(showDisconnectDialog = false)
                    }
                }
            }
        }
    }

    /**
     * With no subscriber at that moment, emit returns at once and the effect is lost.
     */
    private fun emitEffect(effect: PartnerConnectionEffect) {
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    /**
     * MutableStateFlow.update retries the lambda until its compare-and-set succeeds, so concurrent
     * updates from the collector and events do not overwrite each other.
     */
    private fun updateState(update: (PartnerConnectionState) -> PartnerConnectionState) {
        _uiState.update(update)
    }
}
