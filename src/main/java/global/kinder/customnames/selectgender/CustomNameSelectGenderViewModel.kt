/*
 * Lets the user pick a gender for a name passed in through the saved state, then saves that name
 * as a custom liked name. The screen sends Event objects to dispatch: SelectGender records the
 * choice in babyGender and in the ViewState LiveData, while SaveClick stores the name in the
 * repository, pushes the whole liked list through the message queue, asks for a profile update and
 * emits a one-shot Close navigation. Saving does nothing until a gender has been chosen.
 */
package global.kinder.customnames.selectgender

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.api.KinderService
import global.kinder.api.websocket.MessageQueue
import global.kinder.api.websocket.WebSocketEvent
import global.kinder.babyname.BabyNameModel
import global.kinder.babyname.data.KinderRepository
import global.kinder.model.BabyGender
import global.kinder.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CustomNameSelectGenderViewModel @Inject constructor(
    private val state: SavedStateHandle,
    val kinderRepository: KinderRepository,
    val kinderService: KinderService,
    private val messageQueue: MessageQueue
) : ViewModel() {

    /**
     * Read once at construction; a missing NAME_KEY entry throws IllegalArgumentException, so the
     * ViewModel cannot be created without a name.
     */
    private val name: String =
        requireNotNull(state.get<String>("NAME_KEY")) { "Name is missing" }
    val navigationLiveData: SingleLiveEvent<NavigationTarget> =
        SingleLiveEvent()
    val viewStateLiveData = MutableLiveData(ViewState(null))

    var babyGender: BabyGender? = null

    private fun createCustomName() {
        // With no gender chosen, a save click is ignored: nothing is stored and the screen stays
        // open.
        val babyGender = babyGender ?: return

        viewModelScope.launch {
            kinderRepository.addLikedName(
                BabyNameModel(
                    name = name,
                    gender = BabyGender.toGender(babyGender),
                    isCustom = true
                )
            )

            // Runs after addLikedName returns, so the list sent holds the new name along with
            // every name already liked.
            messageQueue.sendNamesFavourites(kinderRepository.likedNames.value.map {
                WebSocketEvent.NameFavourite(
                    it.name,
                    it.gender,
                    it.isCustom,
                    false
                )
            })

            kinderRepository.triggerProfileUpdate()
        }

        // Set as soon as launch returns, so Close can be emitted before the coroutine has finished
        // saving.
        navigationLiveData.value = NavigationTarget.Close
    }

    private fun selectGender(babyGender: BabyGender) {
        this.babyGender = babyGender

        val prevState = viewStateLiveData.value
        // Copying keeps any other ViewState fields; if the LiveData held null, it stays null.
        viewStateLiveData.value = prevState?.copy(babyGender = babyGender)
    }

    fun dispatch(event: Event) {
        when (event) {
            is Event.SaveClick -> createCustomName()
            is Event.SelectGender -> selectGender(event.babyGender)
        }
    }

    sealed class NavigationTarget {
        object Close : NavigationTarget()
    }

    sealed class Event {
        object SaveClick : Event()
        data class SelectGender(val babyGender: BabyGender) : Event()
    }

    data class ViewState(
        val babyGender: BabyGender?
    )
}
