package global.kinder

import javax.inject.Qualifier

/**
 * Annotates the default CoroutineDispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
