/*
 * Immutable snapshot of the partner-link screen: link status, disconnect dialog visibility, login
 * status.
 */
package global.kinder.settings.connect

data class PartnerConnectionState(
    val isPartnerLinkEstablished: Boolean = false,
    val showDisconnectDialog: Boolean = false,
    val isLoggedIn: Boolean = false
)
