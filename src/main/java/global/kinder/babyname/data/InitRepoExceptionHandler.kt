/*
 * Acts as a coroutine exception handler under a caller-supplied key: it prints an uncaught
 * failure's stack trace, then has the given repository log its current values.
 */
package global.kinder.babyname.data

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class InitRepoExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val repository: KinderRepositoryImpl
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        repository.logCurrentValues("Init Repo")
    }
}
