/*
 * Holds the finish screen's state and decisions: fixed visibilities chosen from the dated flag,
 * click handlers that forward to the DateReviewFinishView, and the rate-app prompt. initialize()
 * decides whether to prompt, saves the current version code at once, and schedules the prompt one
 * second later on the main thread. destroy() cancels that schedule.
 */
package dating.dine.dine.message.review.finish

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import dating.dine.dine.common.shouldReview
import dating.dine.dine.common.utils.getVersionCode
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.users.DineUser
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class DateReviewFinishViewModel(
    private val dateReviewFinishView: DateReviewFinishView,
    hasDated: Boolean,
    private val hasBadSurvey: Boolean,
    private val match: Match,
    val context: Context,
    val preferences: SharedPreferences
) {

    /**
     * Exactly one of these is VISIBLE: hasDated true gives VISIBLE and GONE, false gives GONE and
     * VISIBLE.
     */
    val visibilityHasDated: Int
    val visibilityHasNotDated: Int
    private val disposables = CompositeDisposable()

    init {
        visibilityHasDated = if (hasDated) View.VISIBLE else View.GONE
        visibilityHasNotDated = if (hasDated) View.GONE else View.VISIBLE
    }

    fun onRestaurantSelectClicked(view: View) {
        dateReviewFinishView.onRestaurantSelectClicked()
    }

    fun onBackChatClicked(view: View) {
        dateReviewFinishView.onBackChatClicked()
    }

    fun initialize() {
        if (shouldShowAppReview) {
            // The version is saved when the prompt is scheduled, not when it appears, so leaving
            // within the second still marks this version as reviewed.
            saveReviewedVersion()

            // The map to Unit drops the timer's Long, and the result is observed on the main
            // thread, where the view can show a dialog.
            val disposable = Single.timer(1L, TimeUnit.SECONDS)
                .map { Unit }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dateReviewFinishView.onShowAppReviewDialog()
                }, {
                    // errors are ignored
                })
            disposables.add(disposable)
        }
    }

    fun destroy() {
        disposables.clear()
    }

    private fun saveReviewedVersion() {
        val versionCode = getVersionCode(context)
        preferences.edit().putLong("dating.dine.dine.common.REVIEWED_VERSION_CODE", versionCode).apply()
    }

    /**
     * A bad survey blocks the prompt outright; otherwise shouldReview decides from the context and
     * preferences.
     */
    private val shouldShowAppReview: Boolean
        get() {
            if (hasBadSurvey) return false
            if (!shouldReview(context, preferences)) return false
            return true
        }

    fun onReportClicked(view: View) {
        dateReviewFinishView.onUserReport(match.user)
    }

    interface DateReviewFinishView {
        fun onShowAppReviewDialog()
        fun onRestaurantSelectClicked()
        fun onBackChatClicked()
        fun onUserReport(user: DineUser)
    }
}
