/*
 * Decides when to ask the user for a Play in-app review after a baby name match. A caller reports
 * each match through onBabyNameMatch, which reads the repository's current match list and the
 * last-shown date kept in shared preferences. With at least three matches and a review never shown
 * or last shown over a month ago, it asks the ReviewManager for review info. When that request
 * succeeds, it launches the flow and stores the current time as the new last-shown date.
 */
package global.kinder.review

import android.app.Activity

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

import global.kinder.babyname.BabyNameModel
import global.kinder.babyname.data.KinderRepository
import global.kinder.util.SharedPreferencesUtil

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.StateFlow

@Singleton
class KinderReviewController @Inject constructor(
    private val manager: ReviewManager,
    private val kinderRepository: KinderRepository,
    private val sharedPreferencesUtil: SharedPreferencesUtil,
) {
    private val matches: StateFlow<List<BabyNameModel>> = kinderRepository.matches

    private fun getReviewLastShownDate(): Calendar? {
        return sharedPreferencesUtil.getReviewLastShownDate()
    }

    /**
     * The date is written only inside the success branch, so a failed request leaves the old date
     * in place and the next match can try again.
     */
    private fun requestShowReview(activity: Activity) {
        val request: Task<ReviewInfo> = manager.requestReviewFlow()

        request.addOnCompleteListener {
            if (request.isSuccessful) {
                val reviewInfo: ReviewInfo = request.result

                manager.launchReviewFlow(activity, reviewInfo)

                // This runs right after launchReviewFlow is called and does not wait for the flow
                // to finish.
                sharedPreferencesUtil.storeReviewLastShownDate(Calendar.getInstance())
            }
        }
    }

    /**
     * Calendar.add clamps the day, so on March 31 the cutoff falls on the last day of February;
     * the strict less-than means a date exactly one month old does not count.
     */
    private fun Calendar.wasMoreThanOneMonthAgo(): Boolean {
        val oneMonthAgo = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }

        return this.timeInMillis < oneMonthAgo.timeInMillis
    }

    fun onBabyNameMatch(activity: Activity) {
        val reviewLastShownDate = getReviewLastShownDate()
        // Reads the StateFlow's value at call time, so with two matches nothing is requested
        // regardless of the stored date.
        if (matches.value.size >= 3) {
            if (reviewLastShownDate == null) {
                // It was never shown.
                requestShowReview(activity)
            } else {
                // Check if last shown is more than a month ago.
                if (reviewLastShownDate.wasMoreThanOneMonthAgo()) {
                    requestShowReview(activity)
                }
            }
        }
    }
}
