/*
 * Signals a missing login as an IllegalStateException with a fixed message.
 */
package global.kinder.api.exception

class UserNotLoggedInException : IllegalStateException("User not logged in")
