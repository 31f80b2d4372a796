/*
 * Lazily wires the Play review manager and the given storage helper into one review controller,
 * built on first access.
 */
package global.kinder.util

import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import global.kinder.review.KinderReviewController

class DependencyInjection(private val context: Context, private val storageUtil: StorageUtil) {

    private val reviewManager by lazy { ReviewManagerFactory.create(context) }

    /**
     * Reading this property the first time also creates the review manager above.
     */
    val kinderReviewController by lazy { KinderReviewController(reviewManager, storageUtil) }
}
