/*
 * Maps the repository's stream of rejected names into screen states, and lets a name be removed
 * from that list. Collectors get Loading first, then Empty or Success for each list emitted, or
 * Error if the stream fails.
 */
package global.kinder.match

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.adapters.ListItem
import global.kinder.babyname.BabyNameModel
import global.kinder.babyname.data.KinderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class RejectedViewModel @Inject constructor(
    private val kinderRepository: KinderRepository
) : ViewModel() {
    /**
     * onStart comes after map so Loading is emitted first. catch comes last so it covers failures
     * from both map and the repository, and the flow ends after Error.
     */
    val rejected: Flow<RejectedUIViewModel<ListItem>> = kinderRepository.rejected
        .map { list ->
            if (list.isEmpty()) RejectedUIViewModel.Empty
            else RejectedUIViewModel.Success(filterNames(list))
        }
        .onStart { emit(RejectedUIViewModel.Loading) }
        .catch { emit(RejectedUIViewModel.Error("An unknown error occurred")) }

    sealed class RejectedUIViewModel<out T> {
        data class Success<T>(val data: List<T>) : RejectedUIViewModel<T>()
        data object Loading : RejectedUIViewModel<Nothing>()
        data class Error(val message: String) : RejectedUIViewModel<Nothing>()
        data object Empty : RejectedUIViewModel<Nothing>()
    }

    /**
     * The profile update runs only after removeRejected returns. If removeRejected throws, the
     * update is skipped.
     */
    fun removeRejected(babyNameModel: BabyNameModel) = viewModelScope.launch {
        kinderRepository.removeRejected(babyNameModel)
        kinderRepository.triggerProfileUpdate()
    }
}
