/*
 * Keeps one WebSocket connection in step with app foreground state, network availability and the
 * partner link. initialize builds the client, then starts a flow that combines lifecycle, network,
 * partner link and the shared connection state and passes them to decideConnectionAction. Each new
 * decision is carried out as a connect, a disconnect or nothing. connectToLink and
 * disconnectFromLink run under one mutex and write the shared connection state, and that state is
 * itself an input to the same combined flow.
 */
package global.kinder.api.websocket

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.auth.FirebaseAuth
import global.kinder.api.getIdTokenSuspend
import global.kinder.babyname.data.KinderRepository
import global.kinder.util.NetworkMonitor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages WebSocket connection lifecycle, listening for network and partner link changes.
 * Respects app lifecycle to prevent connections when backgrounded.
 */
class WebSocketConnectionManager(
    private val networkMonitor: NetworkMonitor,
    private val kinderRepository: KinderRepository,
    private val externalScope: CoroutineScope
) {
    /**
     * These are assigned only in initialize, so reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var messageSender: WebSocketMessageSender
    public lateinit var messageHandler: WebSocketMessageHandler
    public lateinit var webSocketClient: KinderWebSocketClient

    /**
     * This is a shared flow owned by WebSocketConnectionStateManager, so every write here also
     * re-triggers the decision pipeline below.
     */
    private val _connectionState = WebSocketConnectionStateManager.connectionState
    private val connectionMutex = Mutex()
    /**
     * ON_CREATE matches neither the ON_STOP nor the ON_START check, so until a real event arrives
     * only the link-changed branch can lead to a connect.
     */
    private val _lifecycleState = MutableStateFlow(Lifecycle.Event.ON_CREATE)
    val lifecycleState: StateFlow<Lifecycle.Event> = _lifecycleState

    /**
     * Mutex.withLock is not reentrant, so this calls performDisconnect directly; calling
     * disconnectFromLink here would suspend forever on the same lock.
     */
    private suspend fun connectToLink(linkId: String, reason: String) = connectionMutex.withLock {
        val currentState = _connectionState.value

        // Skip if already connecting or connected to the same link
        if (currentState.isConnecting ||
            (currentState.isConnected && currentState.currentLinkId == linkId)) {
            return@withLock
        }

        try {
            // Writing isConnecting makes any later call that sees this state return early at the
            // check above.
            _connectionState.value = currentState.copy(isConnecting = true)
            // Disconnect from any previous link
            performDisconnect("Connecting to new link")
            // Establish new connection
            performConnect(linkId, reason)
            val newState = WebSocketConnectionStateManager.ConnectionState(isConnected = true, currentLinkId = linkId, isConnecting = false)
            _connectionState.value = newState

        } catch (e: Exception) {
            // Any failure, including the missing-user case from performConnect, leaves the state
            // with no link and not connected.
            val newState = WebSocketConnectionStateManager.ConnectionState(isConnected = false, currentLinkId = null, isConnecting = false)
            _connectionState.value = newState
        }
    }

    sealed class ConnectionAction {
        data class Connect(val linkId: String, val reason: String) : ConnectionAction()
        data class Disconnect(val reason: String) : ConnectionAction()
        object NoChange : ConnectionAction()
    }

    /**
     * Branch order matters. For example, ON_STOP with network available and a link still yields
     * Disconnect, and no network yields Disconnect whatever the link.
     */
    private fun decideConnectionAction(
        lifecycle: Lifecycle.Event,
        networkAvailable: Boolean,
        partnerLinkId: String?,
        connectionState: WebSocketConnectionStateManager.ConnectionState
    ): ConnectionAction {

        return when {
            // App in background - disconnect even if connected
            lifecycle == Lifecycle.Event.ON_STOP -> {
                ConnectionAction.Disconnect("App backgrounded")
            }

            // No network - disconnect
            !networkAvailable -> {
                ConnectionAction.Disconnect("Network unavailable")
            }

            // No partner link - disconnect
            partnerLinkId == null -> {
                ConnectionAction.Disconnect("No partner link")
            }

            // Partner link changed - reconnect
            connectionState.currentLinkId != partnerLinkId -> {
                ConnectionAction.Connect(partnerLinkId, "Partner link changed")
            }

            // Ready to connect
            !connectionState.isConnected &&
                    lifecycle == Lifecycle.Event.ON_START &&
                    networkAvailable -> {
                ConnectionAction.Connect(partnerLinkId, "App foreground with network")
            }

            // No change needed
            else -> {
                ConnectionAction.NoChange
            }
        }
    }

    private suspend fun executeConnectionAction(action: ConnectionAction) {
        when (action) {
            is ConnectionAction.Connect -> {
                connectToLink(action.linkId, action.reason)
            }
            is ConnectionAction.Disconnect -> {
                disconnectFromLink(action.reason)
            }
            ConnectionAction.NoChange -> {
            }
        }
    }

    private suspend fun performConnect(linkId: String, reason: String) {
        // Throwing here is caught by connectToLink, which then records the disconnected state.
        val authToken = FirebaseAuth.getInstance().currentUser?.getIdTokenSuspend()
            ?: throw IllegalStateException("No authenticated user")

        webSocketClient.connect(authToken, linkId)
    }

    private suspend fun performDisconnect(reason: String) {
        webSocketClient.close()
    }

    private fun setupLifecycleObserver() {

        // Single source of truth for app foreground/background
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            _lifecycleState.value = event
        }

        // LifecycleRegistry requires addObserver to be called on the main thread, so initialize
        // must run there.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(lifecycleObserver)
    }

    // Single reactive pipeline for all connection logic
    private fun startConnectionDecisionFlow() {
        // The handler only prints the error, and an uncaught exception still ends the collection,
        // so no further actions run after it.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }

        // combine emits only after all four sources have produced a value, then on every later
        // change of any of them.
        combine(
            lifecycleState,
            networkMonitor.networkState,
            kinderRepository.partnerLink,
            _connectionState
        ) { lifecycle, networkAvailable, partnerLink, state ->
            decideConnectionAction(lifecycle, networkAvailable, partnerLink?.linkId, state)
        }
        .distinctUntilChanged()  // Only act on action changes
        .onEach { action ->
            executeConnectionAction(action)
        }
        .launchIn(externalScope + exceptionHandler)
    }

    public suspend fun disconnectFromLink(reason: String) = connectionMutex.withLock {
        performDisconnect(reason)
        // The state is reset even if nothing was connected, which clears currentLinkId to its
        // default.
        _connectionState.value = WebSocketConnectionStateManager.ConnectionState() // Reset to default state
    }

    fun initialize(sender: WebSocketMessageSender, handler: WebSocketMessageHandler) {
        this.messageSender = sender
        this.messageHandler = handler
        // The client must exist before the flow starts, because the first combined emission may
        // call connect right away.
        webSocketClient = KinderWebSocketClient(messageSender, messageHandler)
        setupLifecycleObserver()
        startConnectionDecisionFlow()
    }

    companion object {
        private const val TAG = "WebSocketConnectionManager"
    }
}
