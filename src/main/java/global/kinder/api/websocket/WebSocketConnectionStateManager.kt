/*
 * Holds the connection status as a process-wide flow; reset restores not connected, not connecting
 * and no link id.
 */
package global.kinder.api.websocket

import kotlinx.coroutines.flow.MutableStateFlow

object WebSocketConnectionStateManager {
    val connectionState = MutableStateFlow(ConnectionState())

    data class ConnectionState(
        val isConnected: Boolean = false,
        val currentLinkId: String? = null,
        val isConnecting: Boolean = false
    )

    fun reset() {
        connectionState.value = ConnectionState()
    }
}
