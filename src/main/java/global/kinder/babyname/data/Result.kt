/*
 * Wraps an outcome as either success data or the thrown exception.
 */
package global.kinder.babyname.data

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
