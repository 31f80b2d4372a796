/*
 * Serializable favourite name with its gender; notified and isCustom default to false.
 */
package global.kinder.api

import global.kinder.babyname.Gender
import kotlinx.serialization.Serializable

@Serializable
data class FavouriteName(
    val name: String,
    val gender: Gender,
    val notified: Boolean = false,
    val isCustom: Boolean = false,
)
