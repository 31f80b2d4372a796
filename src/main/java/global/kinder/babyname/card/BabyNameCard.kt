/*
 * Immutable data for one name card shown in the swipe stack.
 */
package global.kinder.babyname.card

import global.kinder.model.BabyGender

data class BabyNameCard(
    val name: String,
    val lastName: String,
    val gender: BabyGender,
    val isCustom: Boolean,
)
