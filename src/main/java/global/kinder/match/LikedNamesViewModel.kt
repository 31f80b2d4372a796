package global.kinder.match

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import global.kinder.adapters.ListItem
import global.kinder.api.websocket.MessageQueue
import global.kinder.api.websocket.WebSocketEvent
import global.kinder.babyname.BabyNameModel
import global.kinder.babyname.data.KinderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class LikedNamesViewModel @Inject constructor(
    private val kinderRepository: KinderRepository,
    private val messageQueue: MessageQueue, // Inject the MessageQueue instance
) : ViewModel() {

    // Liked names from the repository, mapped to UI states
    val likedNames: Flow<LikedNameUIViewModel<ListItem>> = kinderRepository.likedNames
        .map { models ->
            if (models.isEmpty()) LikedNameUIViewModel.Empty
            else LikedNameUIViewModel.Success(filterNames(models))
        }
        .onStart { emit(LikedNameUIViewModel.Loading) }
        .catch { emit(LikedNameUIViewModel.Error("An unknown error occurred")) }

    /**
     * Sends the whole remaining list rather than just the removed name; the list is read only
     * after the removal so it no longer contains that name.
     */
    fun removeLikedName(babyNameModel: BabyNameModel) {
        // Runs in viewModelScope, so if the ViewModel is cleared partway, the send and profile
        // update may never happen.
        viewModelScope.launch {
            // Remove liked name from repository
            kinderRepository.removeLikedName(babyNameModel)

            // Get the current list of liked names AFTER removal
            val likedNames = kinderRepository.likedNames.value

            // Map each name to NameFavourite with the supported parameters
            val nameFavourites = likedNames.map { name ->
                WebSocketEvent.NameFavourite(
                    name.name,
                    name.gender,
                    name.isCustom,
                    false
                )
            }

            // Send the remaining liked names using MessageQueue
            messageQueue.sendNamesFavourites(nameFavourites)

            // Trigger a profile update
            kinderRepository.triggerProfileUpdate()
        }
    }


    /**
     * The out variance with Nothing lets Loading, Error and Empty stand in for a state of any item
     * type.
     */
    sealed class LikedNameUIViewModel<out T> {
        data object Loading : LikedNameUIViewModel<Nothing>()
        data class Success<T>(val data: List<T>) : LikedNameUIViewModel<T>()
        data class Error(val message: String) : LikedNameUIViewModel<Nothing>()
        data object Empty : LikedNameUIViewModel<Nothing>()

    }
}
