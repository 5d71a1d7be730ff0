/*
 * Runs the screen for changing a reservation's date and time. It reads the current start, later
 * range and match key from the launching intent and builds the view model, which then drives the
 * UI through the EditReservationScheduleView callbacks. The view model loads suggested schedules
 * and calls addCandidateDateView once per suggestion, and tapping a row flashes the date and time
 * areas. A time picked on the separate time screen comes back through onActivityResult into the
 * view model. onDone or onBack then closes the screen with the chosen values or an empty result.
 */
package dating.dine.dine.message.reservations

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import java.util.Date
import databinding.ActivityEditReservationScheduleBinding
import app.databinding.ItemEditReservationScheduleBinding

class EditReservationScheduleActivity : BaseActivity(), EditReservationScheduleViewModel.EditReservationScheduleView {


    companion object {
        /**
         * The first three keys are read from the launching intent in onCreate, and the two
         * RESPONSE keys carry the result written in onDone.
         */
        const val EDIT_RESERVATION_SCHEDULE_START_DATE = "dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_START_DATE"
        const val EDIT_RESERVATION_SCHEDULE_LATER_RANGE = "dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_LATER_RANGE"
        const val EDIT_RESERVATION_SCHEDULE_MATCH_KEY = "dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_MATCH_KEY"
        const val RESPONSE_EDIT_RESERVATION_SCHEDULE_START_DATE = "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_SCHEDULE_START_DATE"
        const val RESPONSE_EDIT_RESERVATION_SCHEDULE_LATER_RANGE = "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_SCHEDULE_LATER_RANGE"
    }

    lateinit var binding: ActivityEditReservationScheduleBinding
    lateinit var viewModel: EditReservationScheduleViewModel

    /**
     * Fades the view's background from opaque to fully transparent over one second, since the two
     * ARGB strings differ only in their alpha byte; the view's background must be a
     * GradientDrawable or the cast in the listener throws.
     */
    private fun colorAnimation(v: View) {
        val colorFrom = Color.parseColor("#FFD9E7FB")
        val colorTo = Color.parseColor("#00D9E7FB")
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.duration = 1000
        colorAnimation.addUpdateListener { animator ->
            val draw1 = v.background as GradientDrawable
            draw1.setColor(animator.animatedValue as Int)
            // Stroke and corner radius are set again on every frame; at density 3.0 the 0.5dp
            // stroke is 1.5px, which toInt truncates to 1px, and the 10dp radius is 30px.
            draw1.setStroke(convertDp2Px(0.5f).toInt(), this.getColorExt(R.color.dine_separator)!!)
            draw1.cornerRadius = convertDp2Px(10f)
        }
        colorAnimation.start()
    }

    private fun convertPx2Dp(px: Float): Float {
        return px / context.resources.displayMetrics.density
    }

    fun convertDp2Px(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    /**
     * From API 23 this uses Context.getColor, and below that the deprecated Resources.getColor;
     * both branches return a value, so the nullable type is never null here.
     */
    private fun getColorExt(colorRes: Int): Int? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(colorRes)
        } else {
            @Suppress("DEPRECATION")
            context.resources.getColor(colorRes)
        }
    }

    /**
     * The view model uses this Activity to show the date picker dialog and to open the time edit
     * screen.
     */
    override val activity: Activity
        get() = this


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no intent is ignored, whatever its result code.
        if (data == null) {
            return
        }
        when (requestCode) {
            // 時間編集画面からの戻り
            9014 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // Missing extras become 0; both values go unchanged to setStartTime, which
                    // reads the first as milliseconds.
                    val dayStartUnixtime = data.getLongExtra(
                        "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_TIME_VIEW_START_DATE", 0L
                    )
                    val later = data.getLongExtra("dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_TIME_VIEW_LATER_RANGE", 0L)
                    viewModel.setStartTime(dayStartUnixtime, later)
                }
            }
        }
    }


    override fun onBack() {
        // 0 is the value of Activity.RESULT_CANCELED, so the caller gets a cancel with an empty
        // intent.
        setResult(0, Intent())
        finish()
    }

    /**
     * Returns the merged start time from the view model's onDone in milliseconds, along with the
     * later range, then closes the screen.
     */
    override fun onDone(startDate: Long, laterRange: Long) {
        val result = Intent()
        result.putExtra(RESPONSE_EDIT_RESERVATION_SCHEDULE_START_DATE, startDate)
        result.putExtra(RESPONSE_EDIT_RESERVATION_SCHEDULE_LATER_RANGE, laterRange)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * The tapped slot's values go unused here; the view model has already stored them, and this
     * only flashes the two areas so the change is visible.
     */
    override fun onClickCandidateDateView(startDate: Long, laterRange: Long) {
        colorAnimation(binding.scheduleDateAreaBk)
        colorAnimation(binding.scheduleTimeArea)

    }

    override fun addCandidateDateView(startUnixtime: Long, laterRange: Long) {
        // The row is inflated without attaching it (false) so the layout params come from
        // candidateDateArea, then it is added explicitly on the next lines.
        val b = DataBindingUtil.inflate<ItemEditReservationScheduleBinding>(LayoutInflater.from(this), R.layout.item_edit_reservation_schedule, binding.candidateDateArea, false)
        // Suggested start times arrive in seconds and Date needs milliseconds, for example
        // 1,600,000,000 becomes 1,600,000,000,000; passing viewModel makes the screen's view model
        // the row's click listener.
        b.viewModel = EditReservationScheduleItemViewModel(this, Date(startUnixtime * 1000), laterRange, viewModel)
        binding.candidateDateArea.addView(b.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked only on Android versions older than O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_reservation_schedule)


        val startDate = this.intent.getLongExtra(EDIT_RESERVATION_SCHEDULE_START_DATE, 0L)
        val laterRange = this.intent.getLongExtra(EDIT_RESERVATION_SCHEDULE_LATER_RANGE, 0L)
        // A missing match key becomes an empty string, which is still passed to the repository
        // query.
        val matchKey = this.intent.getStringExtra(EDIT_RESERVATION_SCHEDULE_MATCH_KEY) ?: ""

        val reservationComponent: ReservationComponent = DaggerReservationComponent
                .builder()
                .dineAppComponent(this.appComponent)
                .reservationModule(ReservationModule())
                .build()
        // The view model subscribes to the suggestion load in its constructor, so binding is
        // already set here for the rows it adds through addCandidateDateView.
        viewModel = EditReservationScheduleViewModel(reservationComponent, startDate, laterRange, matchKey, this)
        binding.viewModel = viewModel

        // The layout extends under the status bar, and the status bar icons are drawn dark.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    }

    override fun onError(error: Throwable) {
        // Shows the error's own message, or a fixed Japanese fallback when the message is null.
        Snackbar.make(binding.root, error.message ?: "データ読み込み中にエラーが発生しました", Snackbar.LENGTH_SHORT).show()
    }


}
