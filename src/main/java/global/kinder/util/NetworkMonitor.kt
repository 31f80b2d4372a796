/*
 * Exposes whether the device has an internet-capable network as a StateFlow. The value is seeded
 * from NetworkUtils at construction and then driven by a ConnectivityManager callback, which init
 * registers for networks with internet capability. The callback tracks live networks, so a loss
 * reports offline only when none remain. Capability changes overwrite the value using the
 * reporting network alone. cleanup unregisters the callback, after which the state stops updating.
 */
package global.kinder.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkMonitor @Inject constructor(
    @ApplicationContext context: Context
) {
    private val _networkState = MutableStateFlow(NetworkUtils.isNetworkAvailable(context))
    val networkState: StateFlow<Boolean> = _networkState

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // A new network may come up before the old one is lost, as when Wi-Fi hands over to
        // mobile data: the state goes offline only when no network is left.
        private val networks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            networks += network
            _networkState.value = true
        }

        override fun onLost(network: Network) {
            networks -= network
            _networkState.value = networks.isNotEmpty()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // Uses only this network's capabilities, so the state can read false while another
            // tracked network still has internet.
            _networkState.value = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(
            request,
            networkCallback
        )
    }

    fun cleanup() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
