package global.kinder

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.api.websocket.KinderWebSocketService
import javax.inject.Inject

/**
 * Owns the partner websocket for the signed-in session: the service connects and syncs while this
 * lives, and is closed when the session leaves the back stack.
 */
@HiltViewModel
class WebSocketViewModel @Inject constructor(
    private val kinderWebSocketService: KinderWebSocketService,
) : ViewModel() {
    override fun onCleared() {
        kinderWebSocketService.closeConnection("Session ended")
        super.onCleared()
    }
}
