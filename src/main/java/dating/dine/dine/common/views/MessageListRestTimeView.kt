/*
 * Banner for a match's time limit that redraws itself once a second on the main looper while time
 * remains. setMatchData stores the match and posts the update runnable; each update hides the
 * view, then, if the match's digest shows a time limit, colors the banner by how much time is
 * left, sets the progress and the remaining time as text, and reposts itself. Detaching from the
 * window removes pending posts.
 */
package dating.dine.dine.common.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import dating.dine.dine.R
import dating.dine.dine.data.matches.Match

import app.databinding.LimitedViewBinding


import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat

class MessageListRestTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        private const val kSecondPerDay = 24 * 60 * 60
        private const val kSecondPerHour = 60 * 60
        private const val kSecondPerMinute = 60
    }

    private var match: Match? = null
    private val binding = LimitedViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler: Handler
    private val runnable: Runnable

    init {
        handler = HandlerCompat.createAsync(Looper.getMainLooper())
        runnable = Runnable {
            updateOnce()
        }
    }

    /**
     * For 3725 seconds: hours 3725 / 3600 = 1, minutes 125 / 60 = 2, seconds 3725 % 60 = 5, giving
     * "01:02:05"; hours do not wrap at a day.
     */
    private fun formatTimeInterval(timeInterval: Float, showHours: Boolean = true, showMinutes: Boolean = true, showSeconds: Boolean = true): String {
        // The fraction is dropped, not rounded.
        val intTimeInterval = timeInterval.toInt()
        val outputs = mutableListOf<String>()
        if (showHours) {
            outputs.add(String.format("%02d", intTimeInterval / kSecondPerHour))
        }
        if (showMinutes) {
            outputs.add(String.format("%02d", (intTimeInterval % kSecondPerHour / kSecondPerMinute)))
        }
        if (showSeconds) {
            outputs.add(String.format("%02d", (intTimeInterval % kSecondPerMinute)))
        }
        return outputs.joinToString(":")
    }

    private fun isTonightExpirationVisible() = match?.let {
        it.isArchived() == false && it.isTonightValid() == true
    } ?: false

    private fun updateOnce() {
        // Hidden first, so a missing match, missing digest or hidden time limit leaves the view
        // gone and ends the ticking.
        visibility = View.GONE
        val digest = match?.auto_schedule_digest ?: return
        if (digest.showTimeLimit()) {
            val remainTime = digest.remainTime()
            val timeLimit = digest.timeLimit()
            // Remaining time as a share of the limit; with 60 of 120 left, percent is 50 and the
            // upper-half colors apply.
            val percent = remainTime * 100 / timeLimit
            binding.rootLayout.setBackgroundColor(
                if (percent >= 50)
                    ContextCompat.getColor(context, R.color.dine_expire_1)
                else
                    ContextCompat.getColor(context, R.color.dine_inbox_ic_prelimit)
            )
            binding.progressView.visibility = View.VISIBLE
            binding.iconImage.visibility = View.GONE
            binding.progressView.bgColor = ContextCompat.getColor(context,
                if (percent >= 50)
                    R.color.dine_expire_2
                else
                    R.color.dine_expire_1)
            binding.progressView.fgColor = ContextCompat.getColor(context,
                if (percent >= 50)
                    R.color.dine_expire_2_bg
                else
                    R.color.dine_expire_1_bg)
            // The bar shows the elapsed share, so 25 percent remaining draws 75.
            binding.progressView.percent = (100 - percent).toFloat()
            binding.titleText.text = formatTimeInterval(remainTime.toFloat())
            binding.titleText.setTextColor(
                if (percent >= 50)
                    ContextCompat.getColor(context, R.color.dine_surface)
                else
                    ContextCompat.getColor(context, R.color.dine_error)
            )
            // Remaining time above the limit hides the view and stops reposting.
            if (remainTime > timeLimit) {
                visibility = View.GONE
            } else {
                handler.postDelayed(runnable, 1000)
                visibility = View.VISIBLE
            }
        }

    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(runnable)
        super.onDetachedFromWindow()
    }

    fun setMatchData(match: Match?) {
        this.match = match
        // Posting rather than calling directly runs the first update on the main looper.
        handler.post(runnable)
    }
}
