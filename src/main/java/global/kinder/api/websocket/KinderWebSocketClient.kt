/*
 * Opens an authenticated WebSocket with Ktor over OkHttp, hands incoming frames to the message
 * handler and publishes the connection state through a StateFlow. connect builds a fresh client
 * and launches a coroutine that opens the socket, stores the session for the sender, flushes
 * queued messages, reads frames in a child coroutine and sends a ping text frame every second.
 * close shuts the session, then the client, then cancels the job and marks the state Disconnected.
 * Failures other than cancellation set the state to Error.
 */
package global.kinder.api.websocket

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.header
import io.ktor.serialization.gson.gson
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.ConnectionPool

class KinderWebSocketClient(
    val messageSender: WebSocketMessageSender,
    val messageHandler: WebSocketMessageHandler
) {
    /**
     * Starts as Initializing and is written only by the connect coroutines and by close.
     */
    val connectionState = MutableStateFlow<KinderWebSocketService.WebSocketState>(KinderWebSocketService.WebSocketState.Initializing)
    var client: HttpClient? = null
    var connectionJob: Job? = null
    var currentLinkId: String? = null
    var connectionScope = CoroutineScope(SupervisorJob())
    /**
     * Null until the handshake finishes inside connect's block, and again after a successful
     * close.
     */
    private var session: DefaultClientWebSocketSession? = null

    init {
        // A lambda is passed instead of the value, so each time the sender invokes it, it reads
        // the field's current session.
        messageSender.setSession { session }
    }

    suspend fun close() {
        try {
            // If closing the session throws, the null assignment below is skipped and the session
            // field is kept.
            with(session) {
                if (this != null) {
                    val reason = CloseReason(CloseReason.Codes.NORMAL, "Client disconnecting")
                    this.close(reason)
                }
            }
            session = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Client close errors are swallowed so that the job is still cancelled and the state
            // still updated.
            client?.close()
        } catch (e: Exception) {
        }

        // Cancelling the job also stops the ping loop and the frame reader, which are its
        // children.
        connectionJob?.cancel()
        connectionState.value = KinderWebSocketService.WebSocketState.Disconnected
    }

    /**
     * Each call builds a new client and overwrites client and connectionJob, which close later
     * uses.
     */
    fun connect(idToken: String, linkId: String) {
        currentLinkId = linkId
        client = createClient()

        connectionJob = connectionScope.launch {
            try {
                // webSocket suspends for as long as the block runs, so the connection lasts until
                // the ping loop ends or the job is cancelled.
                client?.webSocket(baseUrl, {
                    header("Auth", idToken)
                }) {
                    // Store session reference for message sending
                    session = this

                    // Process any queued messages
                    messageSender.processQueuedMessages()

                    // Handle incoming messages in a separate coroutine
                    launch {
                        try {
                            // The loop ends normally when the incoming channel closes.
                            for (frame in incoming) {
                                messageHandler.handleFrame(frame)
                            }
                        } catch (e: Exception) {
                            // Cancelling, as close() does, is no error.
                            if (e !is CancellationException) {
                                connectionState.value = KinderWebSocketService.WebSocketState.Error
                            }
                        }
                    }

                    // Keep connection alive with an active loop
                    while (isActive) {
                        // Send ping every second
                        try {
                            val pingMsg = """{"type":"ping","timestamp":${System.currentTimeMillis()}}"""
                            outgoing.send(Frame.Text(pingMsg))
                        } catch (e: Exception) {
                            // A failed send, such as on a closed outgoing channel, ends the loop
                            // and so ends the session.
                            break
                        }

                        // Wait 1 second before next iteration
                        try {
                            delay(1000)
                        } catch (e: Exception) {
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation from close lands here and counts as a normal disconnect.
                if (e is CancellationException) {
                    connectionState.value = KinderWebSocketService.WebSocketState.Disconnected
                } else {
                    connectionState.value = KinderWebSocketService.WebSocketState.Error
                }
            }
        }
    }

    fun createClient(): HttpClient {
        return HttpClient(OkHttp) {
            install(WebSockets) {
                // A protocol-level ping every 10000 ms, separate from the one-second application
                // ping.
                pingIntervalMillis = 10.seconds.inWholeMilliseconds
            }
            install(Logging) {
                logger = Logger.SIMPLE
                level = LogLevel.ALL
                // Keep the auth token out of the logs
                sanitizeHeader { header -> header == "Auth" }
            }
            install(ContentNegotiation) {
                gson()
            }
            engine {
                config {
                    connectTimeout(10, TimeUnit.SECONDS)
                    readTimeout(15, TimeUnit.SECONDS)
                    writeTimeout(15, TimeUnit.SECONDS)
                    retryOnConnectionFailure(true)
                    // Keeps up to 5 idle connections, each for up to 30 seconds.
                    connectionPool(ConnectionPool(5, 30, TimeUnit.SECONDS))
                }
            }
        }
    }

    companion object {
        private const val TAG = "KinderWebSocketClient"
        /**
         * Read on every access, so a system property set before connect overrides the default URL.
         */
        private val baseUrl get() = System.getProperty("app.ws.url") ?: "wss://ws.app.example"
    }
}
