/*
 * Immutable snapshot of the gender, first-letter and maximum-length filter choices.
 */
package global.kinder.babyname.data

import global.kinder.model.BabyGender

data class FilterData(
    val gender: BabyGender,
    val firstLetter: Char?,
    val maxLength: Int?
)
