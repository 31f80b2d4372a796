/*
 * Builds CustomNameSelectGenderViewModel with a name argument, which a no-argument factory cannot
 * supply. Requests for any other class throw IllegalArgumentException.
 */
package global.kinder.customnames.selectgender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomNameSelectGenderViewModelFactory(
        private val name: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CustomNameSelectGenderViewModel::class.java)) {
            // The unchecked cast holds because the check above confirmed that T is a supertype of
            // the built class.
            return CustomNameSelectGenderViewModel(name) as T
        }

        throw IllegalArgumentException("ViewModel Not Found")
    }

}
