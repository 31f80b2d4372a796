package global.kinder

import javax.inject.Qualifier

/**
 * Annotates the IO CoroutineDispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
