/*
 * Holds an error message for a failed call; the message may be null.
 */
package global.kinder.api

data class ErrorResponse(
    val message: String?,
)
