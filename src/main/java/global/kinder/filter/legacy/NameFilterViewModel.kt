/*
 * Hilt-injected view model that forwards gender, maximum length and start letter choices straight
 * to the injected FilterManager and holds no state of its own.
 */
package global.kinder.filter.legacy

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.babyname.data.FilterManager
import global.kinder.model.BabyGender
import javax.inject.Inject

@HiltViewModel
class NameFilterViewModel @Inject constructor(val filterManager: FilterManager) :
    ViewModel() {

    fun saveGender(gender: BabyGender) {
        filterManager.saveGender(gender)
    }

    /**
     * Null is passed through unchanged.
     */
    fun saveMaxLength(maxLength: Int?) {
        filterManager.saveMaxLength(maxLength)
    }

    fun saveStartLetter(startLetter: Char?) {
        filterManager.saveStartLetter(startLetter)
    }
}
