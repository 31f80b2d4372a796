/*
 * Keeps a partner invitation code and its share URL, caching both in shared preferences and
 * reporting progress as a StateFlow plus one-shot code effects on a SharedFlow. On construction it
 * loads the cached pair or generates a new one. Each partner-disconnect event from the repository
 * clears the cache, forces regeneration and loads again. Generation stores the code and URL before
 * announcing them, so a later load can reuse the pair. All work runs in viewModelScope coroutines.
 */
package global.kinder.onboarding.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.api.exception.UserNotLoggedInException
import global.kinder.babyname.data.KinderRepository
import global.kinder.babyname.usecase.GenerateInvitePartnerLink
import global.kinder.util.ShareExternalUtil
import global.kinder.util.SharedPreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InvitePartnerViewModel @Inject constructor(
    val generateInvitePartnerLink: GenerateInvitePartnerLink,
    val sharedPreferencesUtil: SharedPreferencesUtil,
    private val kinderRepository: KinderRepository,
) :
    ViewModel() {

    /**
     * Set on partner disconnect so that loadInviteCode generates a new pair even when a cached one
     * exists; it is reset to false only after a successful generation.
     */
    private var needsRegeneration = false

    sealed class InviteCodeUIState {
        object Idle : InviteCodeUIState()
        object Loading : InviteCodeUIState()
        data class Success(val code: String) : InviteCodeUIState()
        data class Error(val message: String) : InviteCodeUIState()
        object NotLoggedIn : InviteCodeUIState()
    }

    private val _inviteCodeStateFlow = MutableStateFlow<InviteCodeUIState>(InviteCodeUIState.Idle)
    val inviteCodeStateFlow: StateFlow<InviteCodeUIState> = _inviteCodeStateFlow

    /**
     * Has no replay buffer, so an effect emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _effects = MutableSharedFlow<InviteEffect>()
    val effects: SharedFlow<InviteEffect> = _effects.asSharedFlow()

    init {
        loadInviteCode()
        viewModelScope.launch {
            kinderRepository.partnerDisconnectedEvent.collect {
                clearInviteCode()
                // With this flag set, the following load regenerates no matter what the
                // preferences still hold.
                needsRegeneration = true
                loadInviteCode()
            }
        }
    }

    private fun emitEffect(effect: InviteEffect) {
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    fun clearInviteCode() {
        viewModelScope.launch {
            sharedPreferencesUtil.removeInvitationCode()
            sharedPreferencesUtil.removeInvitationUrl()
            _inviteCodeStateFlow.emit(InviteCodeUIState.Idle)
        }
    }

    fun generateInviteCodeAndSave() {
        viewModelScope.launch {
            try {
                _inviteCodeStateFlow.emit(InviteCodeUIState.Loading)
                val code = generateInvitePartnerLink.execute()
                val url = ShareExternalUtil.getInvitationUrl(code)
                sharedPreferencesUtil.storeInvitationCode(code)
                sharedPreferencesUtil.storeInvitationUrl(url!!)
                needsRegeneration = false
                // Goes through onEvent, which wraps the code in a fresh effect and emits it on its
                // own coroutine.
                onEvent(InviteEffect.InviteCode(code))
                _inviteCodeStateFlow.emit(InviteCodeUIState.Success(url))
            } catch (e: UserNotLoggedInException) {
                _inviteCodeStateFlow.emit(InviteCodeUIState.NotLoggedIn)
            } catch (e: Exception) {
                _inviteCodeStateFlow.emit(InviteCodeUIState.Error(e.message ?: "Unknown error"))
            }
        }
    }

    fun loadInviteCode() {
        viewModelScope.launch {
            try {
                val url = sharedPreferencesUtil.getInvitationUrl()
                val code = sharedPreferencesUtil.getInvitationCode() ?: ""
                // For example, a cached URL with a null code turns the code into "", and that also
                // triggers generation, just as a null URL does.
                if (needsRegeneration || url == null || code.isEmpty()) {
                        // Generation runs in a separate coroutine, so its failures are caught by
                        // generateInviteCodeAndSave's own handlers and not by the catch below.
                        generateInviteCodeAndSave()
                } else {
                    onEvent(InviteEffect.InviteCode(code))
                    _inviteCodeStateFlow.emit(InviteCodeUIState.Success(url))
                }
            } catch (e: Exception) {
                _inviteCodeStateFlow.emit(InviteCodeUIState.Error(e.message ?: "Error loading invitation code"))
            }
        }
    }

    /**
     * LoadInviteCode reruns the cache-or-generate path, and InviteCode re-emits the code as an
     * effect.
     */
    fun onEvent(event: InviteEffect) {
        when (event) {
            is InviteEffect.InviteCode -> {
                emitEffect(InviteEffect.InviteCode(event.code))
            }

            is InviteEffect.LoadInviteCode -> {
                loadInviteCode()
            }
        }
    }

    /**
     * Always generates a new pair, ignoring any cached code and the needsRegeneration flag.
     */
    fun setupForOnboarding() {
        generateInviteCodeAndSave()
    }
}
