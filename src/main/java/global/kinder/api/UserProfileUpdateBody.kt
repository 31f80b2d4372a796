/*
 * Profile update payload, serialized by kotlinx.serialization, carrying last name, BabyGender,
 * favourite names and rejected NameGender entries.
 */
package global.kinder.api

import global.kinder.model.BabyGender
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileUpdateBody(
    val lastName: String,
    val gender: BabyGender,
    val favourites: List<FavouriteName>,
    val rejected: List<NameGender>,
)
