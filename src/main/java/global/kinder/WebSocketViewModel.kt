package global.kinder

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.api.websocket.KinderWebSocketService
import javax.inject.Inject

/**
 * Starts the app's one partner websocket service with the signed-in session. The service lives
 * with the app and follows the partner link, so a later session in the same process syncs too.
 */
@HiltViewModel
class WebSocketViewModel @Inject constructor(
    private val kinderWebSocketService: KinderWebSocketService,
) : ViewModel()
