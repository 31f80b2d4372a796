/*
 * Merges three separately stored filter selections into one FilterData flow and writes each
 * selection back to its own repository. The save methods only delegate and return nothing.
 */
package global.kinder.babyname.data

import global.kinder.filter.repository.FilterSelectedFirstLetterRepository
import global.kinder.filter.repository.FilterSelectedGenderRepository
import global.kinder.filter.repository.FilterSelectedMaxLengthRepository
import global.kinder.model.BabyGender
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.combine

@Singleton
class FilterManager @Inject constructor(
    private val genderRepository: FilterSelectedGenderRepository,
    private val firstLetterRepository: FilterSelectedFirstLetterRepository,
    private val maxLengthRepository: FilterSelectedMaxLengthRepository,
) {
    /**
     * combine emits nothing until all three repository flows have produced a value. After that it
     * re-emits a whole FilterData whenever any one of them changes, so a save shows up here only
     * if the matching repository flow emits the new value.
     */
    val filters = combine(
        genderRepository.selectedGender(),
        firstLetterRepository.selectedFirstLetter(),
        maxLengthRepository.selectedMaxLength()
    ) { gender, firstLetter, maxLength ->
        FilterData(
            gender = gender,
            firstLetter = firstLetter,
            maxLength = maxLength
        )
    }


    fun saveGender(gender: BabyGender) {
        genderRepository.saveSelectedGender(gender)
    }

    fun saveMaxLength(maxLength: Int?) {
        maxLengthRepository.saveSelectedMaxLength(maxLength)
    }

    fun saveStartLetter(startLetter: Char?) {
        firstLetterRepository.saveSelectedFirstLetter(startLetter)
    }
}
