package global.kinder.api.websocket

import android.util.Log
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.BabyNameModel
import global.kinder.babyname.data.KinderRepository
import global.kinder.babyname.data.KinderRepositoryImpl
import global.kinder.model.Link
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Handles WebSocket messages by parsing them into WebSocketEvent objects
 * and processing them accordingly.
 */
class WebSocketMessageHandler(
    private val kinderRepository: KinderRepository
) {

    companion object {
        private const val TAG = "WebSocketMessageHandler"
    }

    // Lenient Json instance that ignores unknown keys in incoming events
    private val kotlinxJson = Json {
        // Without ignoreUnknownKeys, any extra field in an event would throw during decoding and
        // the event would be dropped by the catch below.
        ignoreUnknownKeys = true
    }

    /**
     * Processes a WebSocket frame by parsing its text into a WebSocketEvent
     * and dispatching it to the appropriate handler
     */
    suspend fun handleFrame(frame: Frame) {
        // Any parse or decode failure, including text that is not a JSON object, is caught here,
        // so one bad frame ends only this call.
        try {
            // Only text frames are processed; binary and control frames are logged and ignored.
            when (frame) {
                is Frame.Text -> {
                    val text = frame.readText()

                    // Parse the JSON text to a JsonObject
                    val jsonObject = Json.parseToJsonElement(text).jsonObject

                    // Check if this is a ping message
                    val messageType = jsonObject["type"]?.jsonPrimitive?.content

                    // Ping messages return here without a reply, so they never reach event
                    // decoding or the repository.
                    if (messageType == "ping") {
                        val timestamp = jsonObject["timestamp"]?.jsonPrimitive?.content

                        return
                    }

                    // Get the event type
                    val eventType = jsonObject["event"]?.jsonPrimitive?.content

                    // Deserialize based on the event type
                    val event = when (eventType) {
                        "linkUpdated" -> kotlinxJson.decodeFromJsonElement(
                            WebSocketEvent.LinkUpdated.serializer(),
                            jsonObject
                        )

                        "linkDeleted" -> kotlinxJson.decodeFromJsonElement(
                            WebSocketEvent.LinkDeleted.serializer(),
                            jsonObject
                        )

                        "partnerNamesFavourited" -> kotlinxJson.decodeFromJsonElement(
                            WebSocketEvent.PartnerNamesFavourited.serializer(),
                            jsonObject
                        )

                        else -> {
                            // Missing or unrecognised event names decode to null and are ignored.
                            null
                        }
                    }

                    // Handle the parsed event
                    event?.let { handleEvent(it) }
                }
                else -> Log.d(TAG, "Unsupported frame type: $frame")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a parsed WebSocketEvent by processing it appropriately
     */
    private suspend fun handleEvent(event: WebSocketEvent) {
        when (event) {
            is WebSocketEvent.LinkUpdated -> handleLinkUpdated(event.link)
            is WebSocketEvent.LinkDeleted -> handleLinkDeleted()
            is WebSocketEvent.PartnerNamesFavourited -> {
                val favourites = event.favourites.map { nameFavourite ->
                    WebSocketEvent.NameFavourite(
                        nameFavourite.name,
                        nameFavourite.gender,
                        nameFavourite.isCustom,
                        false
                    )
                }
                // Only name and gender reach the repository; isCustom and the false flag set above
                // are not passed on.
                kinderRepository.addPartnerFavourites(favourites.map { nameFavourite ->
                    BabyNameModel(nameFavourite.name, nameFavourite.gender)
                })
            }
        }
    }

    /**
     * Handles a LinkDeleted event
     */
    private suspend fun handleLinkDeleted() {
        // Removing the link closes this socket, which cancels the job running this handler; the
        // removal still runs to its end, on Main as fetchPartnerLink's removal does.
        withContext(NonCancellable + Dispatchers.Main) { kinderRepository.removeLink(true) }
    }

    /**
     * Handles a LinkUpdated event
     */
    private suspend fun handleLinkUpdated(link: WebSocketEvent.Link) {
        // Update BabyInfo
        val babyInfo = BabyInformationModel(link.gender, link.lastName)
        kinderRepository.updateBabyInfo(babyInfo)

        // Add partner purchased products
        kinderRepository.addPartnerPurchasedProducts(link.partnerPurchases)

        // Check whether a partner was already linked
        val currentPartnerLink = kinderRepository.partnerLink.value
        // This check must read partnerLink before setPartnerLink below replaces it; otherwise
        // partnerId would already be set and PartnerConnected would never be sent.
        if (currentPartnerLink?.partnerId == null) {
            // No partner linked yet - announce the new connection
            kinderRepository.sendEvent(KinderRepositoryImpl.PartnerLinkEvent.PartnerConnected)
        }

        // Convert the event link to the local link model
        val updatedLink = Link(
            lastName = link.lastName,
            linkId = link.linkId,
            gender = link.gender,
            partnerId = link.partnerId,
            partnerPurchases = link.partnerPurchases.toMutableSet()
        )
        // partnerPurchases is stored as a set, so duplicate entries collapse to one; for example,
        // [a, a, b] becomes {a, b}.
        kinderRepository.setPartnerLink(updatedLink)
    }
}
