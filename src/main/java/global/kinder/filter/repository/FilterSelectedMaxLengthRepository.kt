/*
 * Keeps the maximum-length filter as a persisted value mirrored in a StateFlow. Construction reads
 * the stored length once. Each save stores the value first and then publishes it, and null stands
 * for no limit in both places.
 */
package global.kinder.filter.repository

import global.kinder.util.SharedPreferencesUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The longest name length chosen in the name filter (null for any), kept in the shared preferences.
 */
interface FilterSelectedMaxLengthRepository {
    fun selectedMaxLength(): StateFlow<Int?>

    fun saveSelectedMaxLength(maxLength: Int?)
}

@Singleton
class FilterSelectedMaxLengthRepositoryImpl @Inject constructor(
    private val sharedPreferencesUtil: SharedPreferencesUtil,
) : FilterSelectedMaxLengthRepository {
    /**
     * This flow starts from the stored length, and only saveSelectedMaxLength changes it
     * afterwards.
     */
    private val selected = MutableStateFlow(sharedPreferencesUtil.getFilterMaxLength())

    override fun selectedMaxLength(): StateFlow<Int?> = selected.asStateFlow()

    override fun saveSelectedMaxLength(maxLength: Int?) {
        sharedPreferencesUtil.storeFilterMaxLength(maxLength)
        // Publishing after storing means a collector reacting to, say, 6 can reread the
        // preferences and find 6.
        selected.value = maxLength
    }
}
