/*
 * Holds the filter's first-letter choice in two places: the shared preferences and a
 * MutableStateFlow that screens collect. The preferences are read once, when the singleton is
 * built. Saving writes the preferences first and the flow second, so a collector never sees a
 * letter that is not yet stored.
 */
package global.kinder.filter.repository

import global.kinder.util.SharedPreferencesUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The first letter chosen in the name filter (null for any), kept in the shared preferences.
 */
interface FilterSelectedFirstLetterRepository {
    fun selectedFirstLetter(): StateFlow<Char?>

    fun saveSelectedFirstLetter(firstLetter: Char?)
}

@Singleton
class FilterSelectedFirstLetterRepositoryImpl @Inject constructor(
    private val sharedPreferencesUtil: SharedPreferencesUtil,
) : FilterSelectedFirstLetterRepository {
    /**
     * After construction only saveSelectedFirstLetter moves this value, so a null read here means
     * any letter.
     */
    private val selected = MutableStateFlow(sharedPreferencesUtil.getFilterStartLetter())

    override fun selectedFirstLetter(): StateFlow<Char?> = selected.asStateFlow()

    override fun saveSelectedFirstLetter(firstLetter: Char?) {
        sharedPreferencesUtil.storeFilterStartLetter(firstLetter)
        // StateFlow ignores a value equal to the current one, so saving the same letter twice
        // emits once.
        selected.value = firstLetter
    }
}
