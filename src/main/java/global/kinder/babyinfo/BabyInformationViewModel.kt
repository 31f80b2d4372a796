/*
 * Routes baby-info edits by login state and exposes the repository's babyInfo StateFlow to the UI.
 * Both update paths write the repository in viewModelScope. The signed-in path also triggers a
 * profile update and forwards the partner link. seeIfProfileExistsandSave migrates, fetches and
 * stores the profile.
 */
package global.kinder.babyinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.api.KinderService
import global.kinder.api.UserProfileResponse
import global.kinder.api.websocket.MessageQueue
import global.kinder.babyname.data.KinderRepository
import global.kinder.babyname.usecase.MigrateFromAWS
import global.kinder.util.StorageUtil
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BabyInformationViewModel @Inject constructor(
    val storageUtil: StorageUtil,
    private val kinderService: KinderService,
    private val kinderRepository: KinderRepository,
    private val migrateFromAWS: MigrateFromAWS,
    private val messageQueue: MessageQueue
) : ViewModel() {
    // The UI collect from this StateFlow to get its state updates
    val babyInfo: StateFlow<BabyInformationModel?> = kinderRepository.babyInfo
    /**
     * Signed-out path: only the repository copy changes, and nothing is sent remotely.
     */
    private fun updateLocalBabyInfo(babyInfo: BabyInformationModel) {
        viewModelScope.launch {
            kinderRepository.updateBabyInfo(babyInfo)
        }
    }

    /**
     * Runs three steps in sequence inside one coroutine: save, then profile update, then the link
     * message.
     */
    private fun updateRemoteBabyInfo(babyInfo: BabyInformationModel) {
        viewModelScope.launch {
            kinderRepository.updateBabyInfo(babyInfo)
            kinderRepository.triggerProfileUpdate()
            // With no partner link the coroutine ends here and no link update is sent; otherwise
            // the copy carries the new last name and gender.
            val link = kinderRepository.partnerLink.value?.copy(
                lastName = babyInfo.lastName,
                gender = babyInfo.gender,
            ) ?: return@launch
            messageQueue.sendLinkUpdate(link)
        }
    }

    fun isLoggedIn(): Boolean {
        return FirebaseAuth.getInstance().currentUser != null
    }

    /**
     * True if profile is found and saved to database. Automatically migrates from the old
     * data in the process. Otherwise false.
     */
    suspend fun seeIfProfileExistsandSave(): Boolean {
        // Any exception is printed and ends in false, including one from migration, which skips
        // the fetch.
        try {
            migrateFromAWS.execute()
            val response = kinderService.getProfile("")
            // A non-OK status returns false before anything is saved.
            if (response.status != HttpStatusCode.OK) return false
            val body = response.body<UserProfileResponse>()
            kinderRepository.setProfile(body)
            return true
        } catch (e: Exception) {
            println(e.message)
        }
        return false
    }

    /**
     * Chooses the path on each call from whether FirebaseAuth currently has a user.
     */
    internal fun updateBabyInfo(babyInfo: BabyInformationModel) =
        if (isLoggedIn()) {
            updateRemoteBabyInfo(babyInfo)
        } else {
            updateLocalBabyInfo(babyInfo)
        }
}
