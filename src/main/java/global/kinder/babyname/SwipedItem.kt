/*
 * Read-only holder pairing a BabyGender and a name string with an isLiked flag.
 */
package global.kinder.babyname

import global.kinder.model.BabyGender

class SwipedItem(
    val gender: BabyGender,
    val name: String,
    val isLiked: Boolean
)
