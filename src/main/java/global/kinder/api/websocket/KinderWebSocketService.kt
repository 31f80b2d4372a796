/*
 * Sends the app's outgoing WebSocket messages and link updates through a connection manager.
 * Construction starts a coroutine that forwards every queued string to the sender, then builds the
 * handler and passes sender and handler to the manager. The queue coroutine and the manager share
 * one scope, so closeConnection, which cancels that scope after disconnecting, also stops queue
 * forwarding unless connectionScope is reassigned.
 */
package global.kinder.api.websocket

import global.kinder.babyname.data.KinderRepository
import global.kinder.model.Link
import global.kinder.util.NetworkMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class KinderWebSocketService @Inject constructor(
    private val networkMonitor: NetworkMonitor,
    private val kinderRepository: KinderRepository,
    private val messageQueue: MessageQueue
) {

    private val messageHandler: WebSocketMessageHandler
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    var connectionScope: CoroutineScope = CoroutineScope(SupervisorJob())
    var messageSender: WebSocketMessageSender = WebSocketMessageSender(networkMonitor)
    var connectionManager: WebSocketConnectionManager = WebSocketConnectionManager(
        networkMonitor,
        kinderRepository,
        connectionScope
    )

    init {
        // This runs before messageHandler is assigned, which works because forwarding touches only
        // messageQueue and messageSender.
        observeMessageQueue()
        messageHandler = WebSocketMessageHandler(kinderRepository = kinderRepository)
        // Any exception from initialize is caught and dropped, so construction still completes.
        try {
            connectionManager.initialize(
                messageSender,
                messageHandler
            )
        } catch (e: Exception) {
        }
    }

    private fun observeMessageQueue() {
        connectionScope.launch {
            messageQueue.messages.collect { message ->
                messageSender.sendMessage(message)
            }
        }
    }

    fun closeConnection(message: String) {
        connectionScope.launch {
            // The disconnect finishes before the shared scope is cancelled.
            connectionManager.disconnectFromLink(message)
            connectionScope.cancel()
        }
    }

    /**
     * Sends with retries straight through the sender rather than the queue, and includes the
     * current purchased products; a null partnerId is sent as an empty string.
     */
    suspend fun sendLinkUpdated(updatedLink: Link) {
        val linkUpdatedMessage = WebSocketAction.LinkUpdated(
            action = "linkUpdated",
            link = WebSocketAction.Link(
                updatedLink.linkId,
                updatedLink.partnerId ?: "",
                updatedLink.lastName,
                updatedLink.gender,
                kinderRepository.purchasedProducts.value.toList()
            )
        )
        val jsonMessage = Json.encodeToString(linkUpdatedMessage)
        messageSender.retryOnFailure(
            block = {
                messageSender.sendMessage(jsonMessage)
            }
        )
    }

    sealed class WebSocketState {
        object Connecting : WebSocketState()
        object Connected : WebSocketState()
        object Disconnected : WebSocketState()
        object Initializing : WebSocketState()
        object Error : WebSocketState()
        object NoValidToken : WebSocketState()
    }

    companion object {
        const val WEB_SOCKET_SERVICE_TAG = "KinderWebSocketService"
    }
}
