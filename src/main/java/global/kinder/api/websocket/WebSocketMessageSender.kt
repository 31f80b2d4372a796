/*
 * Sends WebSocket text frames, queuing any message that cannot go out and replaying the queue on
 * request. sendMessage checks the network monitor first, then the session provider. Being offline,
 * having no session, or a send exception each put the message in the queue instead.
 * processQueuedMessages drains a snapshot of the queue and requeues whatever fails again. Until
 * setSession is called the provider yields null, so every message is queued.
 */
package global.kinder.api.websocket

import global.kinder.util.NetworkMonitor
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import kotlinx.coroutines.delay

class WebSocketMessageSender(
    private val networkMonitor: NetworkMonitor
) {
    companion object {
        private const val TAG = "WebSocketMessageSender"
    }

    // Messages that could not be sent yet; guarded by synchronizing on the list itself
    private val messageQueue = mutableListOf<String>()
    private var sessionProvider: () -> DefaultClientWebSocketSession? = { null }

    fun setSession(provider: () -> DefaultClientWebSocketSession?) {
        sessionProvider = provider
    }

    suspend fun sendMessage(message: String) {
        // A false network state queues the message without asking the provider for a session.
        if (!networkMonitor.networkState.value) {

            synchronized(messageQueue) {
                messageQueue.add(message)
            }
            return
        }

        val session = sessionProvider()
        if (session == null) {

            synchronized(messageQueue) {
                messageQueue.add(message)
            }
            return
        }

        try {
            session.outgoing.send(Frame.Text(message))

        } catch (e: Exception) {
            synchronized(messageQueue) {
                messageQueue.add(message)
            }
        }
    }

    // Runs the block up to maxRetries times, doubling the delay after each failure
    suspend fun retryOnFailure(
        maxRetries: Int = 3,
        initialDelayMillis: Long = 1000,
        block: suspend () -> Unit
    ) {
        var currentDelay = initialDelayMillis
        // With the defaults, failures wait 1000 ms and then 2000 ms, and the third failure is
        // rethrown; with maxRetries 0 the block never runs.
        repeat(maxRetries) { attempt ->
            try {
                block()
                return
            } catch (e: Exception) {
                if (attempt == maxRetries - 1) throw e
                delay(currentDelay)
                currentDelay *= 2
            }
        }
    }

    suspend fun processQueuedMessages() {
        // Copying and clearing under the lock lets the sends run unlocked; messages requeued
        // during this loop wait for the next call.
        val messagesToSend = synchronized(messageQueue) {
            messageQueue.toList().also { messageQueue.clear() }
        }

        messagesToSend.forEach { message: String ->
            try {
                // The provider is read for each message, so a session set during the drain is
                // picked up.
                val session: DefaultClientWebSocketSession? = sessionProvider()
                if (session == null) {
                    synchronized(messageQueue) {
                        messageQueue.add(message)
                    }
                    return@forEach
                }

                session.outgoing.send(Frame.Text(message))
            } catch (e: Exception) {
                synchronized(messageQueue) {
                    messageQueue.add(message)
                }
            }
        }
    }
}
