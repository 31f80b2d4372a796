/*
 * Maps the repository's match lists to screen states: Loading on collection, then Empty or Success
 * per list, or Error if the upstream throws.
 */
package global.kinder.match

import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.adapters.ListItem
import global.kinder.babyname.data.KinderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import androidx.lifecycle.ViewModel

@HiltViewModel
class MatchesViewModel @Inject constructor(
    private val kinderRepository: KinderRepository
) : ViewModel() {

    /**
     * Nothing-typed states fit any element type through the out variance.
     */
    sealed class MatchesUIViewModel<out T> {
        data object Loading : MatchesUIViewModel<Nothing>()
        data object Empty : MatchesUIViewModel<Nothing>()
        data class Success<T>(val data: List<T>) : MatchesUIViewModel<T>()
        data class Error(val message: String) : MatchesUIViewModel<Nothing>()
    }

    val matches: Flow<MatchesUIViewModel<ListItem>> = kinderRepository.matches
        .map {
            // An empty list becomes Empty; only non-empty lists pass through filterNames into
            // Success.
            if (it.isEmpty()) MatchesUIViewModel.Empty
            else MatchesUIViewModel.Success(data = filterNames(it))
        }
        .onStart { emit(MatchesUIViewModel.Loading) }
        .catch { emit(MatchesUIViewModel.Error(message = "An unknown error occurred")) }
}
