/*
 * Holds a singleton buffered channel of JSON strings that producers fill and
 * KinderWebSocketService drains by collecting messages. When the buffer is full, send and the
 * builder methods suspend, while trySend returns false instead, as it also does once the channel
 * is closed.
 */
package global.kinder.api.websocket

import global.kinder.model.Link
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class MessageQueue @Inject constructor() {
    private val messageChannel = Channel<String>(Channel.BUFFERED)
    /**
     * With receiveAsFlow each message reaches only one collector, so receive and tryReceive
     * compete with the service's collector for the same items.
     */
    val messages: Flow<String> = messageChannel.receiveAsFlow()

    fun close() {
        messageChannel.close()
    }
    fun cancel(cause: CancellationException? = null) = messageChannel.cancel(cause)
    fun isEmpty(): Boolean = messageChannel.isEmpty
    suspend fun receive(): String = messageChannel.receive()
    fun tryReceive(): String? = messageChannel.tryReceive().getOrNull()
    suspend fun send(message: String) = messageChannel.send(message)
    fun trySend(message: String): Boolean = messageChannel.trySend(message).isSuccess
    /**
     * Unlike the service's sendLinkUpdated, this sends an empty product list and a null partnerId
     * as an empty string, without retries.
     */
    suspend fun sendLinkUpdate(updatedLink: Link) {
        val linkUpdatedMessage = WebSocketAction.LinkUpdated(
            action = "linkUpdated",
            link = WebSocketAction.Link(
                updatedLink.linkId,
                updatedLink.partnerId ?: "",
                updatedLink.lastName,
                updatedLink.gender,
                emptyList()
            )
        )
        val jsonMessage = Json.encodeToString(linkUpdatedMessage)
        messageChannel.send(jsonMessage)
    }

    suspend fun sendNamesFavourites(favorites: List<WebSocketEvent.NameFavourite>) {
        val namesFavourited = WebSocketAction.NamesFavourited(
            action = "namesFavourited",
            favourites = favorites
        )
        val jsonMessage = Json.encodeToString(namesFavourited)
        messageChannel.send(jsonMessage)
    }
}
