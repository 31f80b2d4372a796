/*
 * Qualifier marking the application-wide CoroutineScope binding, kept at runtime.
 */
package global.kinder

import javax.inject.Qualifier

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
