/*
 * Serializable profile payload holding a surname, gender, optional link, own and partner
 * favourites, and rejected names.
 */
package global.kinder.api

import global.kinder.model.BabyGender
import global.kinder.model.Link
import kotlinx.serialization.Serializable

/**
 * Only link has a default, so only it may be absent when decoding; every other property is
 * required.
 */
@Serializable
data class UserProfileResponse(
    val lastName: String,
    val gender: BabyGender,
    val link: Link? = null,
    val favourites: List<FavouriteName>,
    val partnerFavourites: List<PartnerFavouriteName>,
    val rejected: List<NameGender>,
)
