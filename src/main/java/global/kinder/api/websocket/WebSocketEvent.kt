/*
 * Defines typed websocket messages as a sealed hierarchy: link update, link deletion and partner
 * favourites, each serializable with kotlinx.serialization. Link, NameFavourite and
 * PartnerNameFavourite are plain payloads carried inside events.
 */
package global.kinder.api.websocket

import global.kinder.babyname.Gender
import global.kinder.model.BabyGender
import kotlinx.serialization.Serializable

sealed class WebSocketEvent {

    @Serializable
    data class LinkUpdated(val link: WebSocketEvent.Link) : WebSocketEvent()

    @Serializable
    data class LinkDeleted(val linkId: String) : WebSocketEvent()

    @Serializable
    data class Link(
        val linkId: String,
        val partnerId: String,
        val lastName: String,
        val gender: BabyGender,
        val partnerPurchases: List<String>
    )

    @Serializable
    data class NameFavourite(
        val name: String,
        val gender: Gender,
        val isCustom: Boolean,
        val notified: Boolean
    )

    @Serializable
    data class PartnerNamesFavourited(
        val favourites: List<PartnerNameFavourite>
    ) : WebSocketEvent()

    @Serializable
    data class PartnerNameFavourite(
        val name: String,
        val gender: Gender,
        val isCustom: Boolean
    )
}
