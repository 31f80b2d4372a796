package global.kinder.settings.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.api.KinderService
import global.kinder.babyname.data.KinderRepository
import global.kinder.util.StorageUtil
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
class SettingsViewModel @Inject constructor(
    val kinderService: KinderService,
    private val kinderRepository: KinderRepository,
    private val storageUtil: StorageUtil
) : ViewModel() {

    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    private val _effects = MutableSharedFlow<SettingsEffect>()
    val effects: SharedFlow<SettingsEffect> = _effects.asSharedFlow()
    /**
     * No replay or buffer, so an effect emitted while nothing collects is lost; launching keeps
     * onEvent non-suspending.
     */
    private fun emitEffect(effect: SettingsEffect) {
        viewModelScope.launch { _effects.emit(effect) }
    }

    // Update what ViewModel knows about UI
    private fun updateState(update: SettingsUiState.() -> SettingsUiState) {
        _uiState.update(update)
    }

    private val _eventFlow = MutableSharedFlow<SettingEvent>()
    val eventFlow: SharedFlow<SettingEvent> = _eventFlow.asSharedFlow()

    fun isLoggedIn(): Boolean {
        // Any exception from FirebaseAuth is reported as logged out.
        return try {
            val currentUser = FirebaseAuth.getInstance().currentUser
            currentUser != null
        } catch (_: Exception) {
            false
        }
    }

    fun isConnected(): Boolean {
        return true
    }

    /**
     * A failed server-side delete returns false before local storage is purged or the Firebase
     * session is touched; later failures are swallowed, so this never throws.
     */
    suspend fun deleteAccount(): Boolean {
        try {
            kinderService.deleteProfile()
        } catch (_: Exception) {
            return false
        }
        try {
            storageUtil.purgeStorageUtil()
            val currentUser = FirebaseAuth.getInstance().currentUser
            currentUser?.delete()
            FirebaseAuth.getInstance().signOut()
        } catch (_: Exception) {
        }
        return true
    }

    suspend fun logout(): Boolean {
        try {
            // The profile is updated only when local profile data exists; an exception here skips
            // purging and sign-out, and returns false.
            val data = kinderRepository.getProfileData()
            if (data != null)
                kinderService.updateProfile(data, "")
        } catch (_: Exception) {
            return false
        }
        try {
            storageUtil.purgeStorageUtil()
            FirebaseAuth.getInstance().signOut()
        } catch (_: Exception) {
        }
        return true
    }

    fun onEvent(event: SettingEvent) {
        when (event) {
            SettingEvent.ShowPrivacyPolicy -> {
                emitEffect(SettingsEffect.NavigateToPrivacyPolicy)
            }

            SettingEvent.ShowAboutKinder -> {
                emitEffect(SettingsEffect.NavigateToAboutKinder)
            }

            SettingEvent.ShowBabyInformation -> {
                emitEffect(SettingsEffect.NavigateToBabyInfo)
            }

            SettingEvent.ShowConnectPartner -> {
                emitEffect(SettingsEffect.NavigateToInvite)
            }

            SettingEvent.Logout -> {
                viewModelScope.launch {
                    // logout() never throws; login follows only a logout that went through, else
                    // the error is shown and the user stays signed in here.
                    if (logout()) emitEffect(SettingsEffect.NavigateToLogin)
                    else emitEffect(SettingsEffect.ShowToast("Error logging out"))
                }
            }

            SettingEvent.Login -> {
                emitEffect(SettingsEffect.NavigateToLogin)
            }

            SettingEvent.ShowAddName -> {
                emitEffect(SettingsEffect.NavigateToCustomName)
            }

            SettingEvent.ShareName, SettingEvent.ShowBabyNames -> {
            }
            SettingEvent.DeleteAccount -> {
                updateState { copy(showDeleteDialog = true) }
            }

            SettingEvent.DeleteAccountDismiss -> {
                updateState { copy(showDeleteDialog = false) }
            }

            SettingEvent.DeleteAccountConfirmation -> {
                viewModelScope.launch {
                    // deleteAccount() never throws; login follows only a delete that the server
                    // took, else the error is shown. The dialog closes either way.
                    if (deleteAccount()) emitEffect(SettingsEffect.NavigateToLogin)
                    else emitEffect(SettingsEffect.ShowToast("Error deleting the account"))
                    updateState { copy(showDeleteDialog = false) }
                }
            }
        }
    }
}
