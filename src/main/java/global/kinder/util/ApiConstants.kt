/*
 * Builds invite link strings from one host: bare, HTTPS and accept path.
 */
package global.kinder.util

object ApiConstants {
    const val INVITE_DOMAIN = "invite.app.example"
    const val INVITE_DOMAIN_HTTPS = "https://$INVITE_DOMAIN"
    const val INVITE_DOMAIN_ACCEPT = "$INVITE_DOMAIN/accept/"
}
