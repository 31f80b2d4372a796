package global.kinder.api

import global.kinder.babyname.Gender
import kotlinx.serialization.Serializable

/**
 * A name the linked partner liked, as the profile lists it.
 */
@Serializable
data class PartnerFavouriteName(val name: String, val gender: Gender)
