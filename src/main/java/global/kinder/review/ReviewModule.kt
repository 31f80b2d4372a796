/*
 * Hilt module in the singleton component that supplies one ReviewManager built from the
 * application context. It also supplies one KinderReviewController wired from that manager, the
 * repository and the preferences helper.
 */
package global.kinder.review

import android.content.Context

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import global.kinder.babyname.data.KinderRepository
import global.kinder.util.SharedPreferencesUtil

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ReviewModule {
    @Provides
    @Singleton
    fun provideKinderReviewController(
        reviewManager: ReviewManager,
        kinderRepository: KinderRepository,
        sharedPreferencesUtil: SharedPreferencesUtil
    ): KinderReviewController {
        // Builds the controller by hand with named arguments, so this provider is what supplies it
        // to the graph.
        return KinderReviewController(
            manager = reviewManager,
            kinderRepository = kinderRepository,
            sharedPreferencesUtil = sharedPreferencesUtil,
        )
    }

    @Provides
    @Singleton
    fun provideReviewManager(
        @ApplicationContext context: Context
    ): ReviewManager {
        // Passing the application context keeps the manager from holding any single activity.
        return ReviewManagerFactory.create(context)
    }
}
