/*
 * A closed set of three singleton events about disconnecting a partner.
 */
package global.kinder.settings.connect

sealed class PartnerConnectionEvent {
    data object DisconnectPartner : PartnerConnectionEvent()

    data object DisconnectPartnerConfirmation : PartnerConnectionEvent()

    data object DisconnectPartnerDismiss : PartnerConnectionEvent()
}
