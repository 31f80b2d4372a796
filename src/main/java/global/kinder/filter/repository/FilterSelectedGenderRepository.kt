/*
 * Holds the gender filter as a singleton. The gender starts from the preferences value read at
 * construction, and every save writes through to the preferences before it updates the StateFlow
 * that observers collect, so both always agree after a save returns.
 */
package global.kinder.filter.repository

import global.kinder.model.BabyGender
import global.kinder.util.SharedPreferencesUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The gender chosen in the name filter, kept in the shared preferences.
 */
interface FilterSelectedGenderRepository {
    fun selectedGender(): StateFlow<BabyGender>

    fun saveSelectedGender(gender: BabyGender)
}

@Singleton
class FilterSelectedGenderRepositoryImpl @Inject constructor(
    private val sharedPreferencesUtil: SharedPreferencesUtil,
) : FilterSelectedGenderRepository {
    /**
     * Seeded once. A later write to the preferences that skips saveSelectedGender never reaches
     * this flow.
     */
    private val selected = MutableStateFlow(sharedPreferencesUtil.getFilterGender())

    override fun selectedGender(): StateFlow<BabyGender> = selected.asStateFlow()

    override fun saveSelectedGender(gender: BabyGender) {
        sharedPreferencesUtil.storeFilterGender(gender)
        // An unchanged gender leaves collectors unnotified, because StateFlow skips equal values.
        selected.value = gender
    }
}
