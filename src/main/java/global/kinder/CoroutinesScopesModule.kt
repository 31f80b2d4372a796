package global.kinder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * CoroutinesScopesModule provides the ApplicationScope singleton.
 * It uses SupervisorJob to ensure child job failures do not cancel parent jobs.
 * It is tied to SingletonComponent for application-wide lifecycle.
 */
@InstallIn(SingletonComponent::class)
@Module
object CoroutinesScopesModule {

    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its siblings. The scope
     * lives with the singleton component and runs on the default dispatcher.
     */
    @Provides
    @Singleton
    @ApplicationScope
    fun providesCoroutineScope(
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + defaultDispatcher)
}
