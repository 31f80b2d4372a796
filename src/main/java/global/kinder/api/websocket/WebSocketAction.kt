package global.kinder.api.websocket

import global.kinder.model.BabyGender
import kotlinx.serialization.Serializable

/**
 * Each action is encoded with its own subtype's serializer, so the JSON holds its action string
 * and no class discriminator.
 */
@Serializable
sealed class WebSocketAction {
    /**
     * Payload type only; it does not extend WebSocketAction, so it never decodes as an action.
     */
    @Serializable
    data class Link(val linkId: String, val partnerId: String, val lastName: String, val gender: BabyGender, val purchases: List<String>)

    @Serializable
    data class LinkUpdated(val action: String, val link: Link) : WebSocketAction()

    @Serializable
    data class NamesFavourited(val action: String, val favourites: List<WebSocketEvent.NameFavourite>) : WebSocketAction()
}
