/*
 * Uploads a refreshed push token to the backend and remembers it in shared preferences so that
 * unchanged tokens are not sent again. The service gets its dependencies through Hilt and runs
 * each upload in its own coroutine scope, which is cancelled when the service is destroyed.
 */
package global.kinder.service

import dagger.hilt.android.AndroidEntryPoint

import global.kinder.api.KinderService
import global.kinder.util.SharedPreferencesUtil
import global.kinder.util.UtilConstants

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint(KinderFirebaseMessagingService::class)
class KinderInstanceIDService : Hilt_KinderInstanceIDService() {
    @Inject
    lateinit var kinderService: KinderService

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    /**
     * SupervisorJob keeps one failed upload from cancelling the scope for later tokens, and IO
     * suits the network call.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onDestroy() {
        // Cancelling first stops any upload still in flight before the service finishes tearing
        // down.
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        val previousToken = sharedPreferencesUtil.getValue(UtilConstants.GCM_TOKEN_KEY)

        // A null stored value never matches, so the first token is always sent.
        if (previousToken != null && previousToken == newToken) {
            return
        }

        serviceScope.launch {
            try {
                kinderService.sendGCMToken(newToken)
                // The token is stored only if sendGCMToken returns without throwing, so after any
                // exception the stored value stays old and the same token will be sent again next
                // time.
                sharedPreferencesUtil.storeString(
                    UtilConstants.GCM_TOKEN_KEY,
                    newToken
                )
            } catch (exception: Exception) {
            }
        }
    }
}
