/*
 * Shows where and when a match's date takes place and passes restaurant taps to a listener.
 * setupViewModel must run first: it builds a MatchStepHeaderViewModel and binds it to the inflated
 * layout. Until then, updateMatch and updateAutoSchedule return without doing anything. Those two
 * calls replace the model's match or schedule and call notifyChange, so every bound getter reads
 * its data again. The model prefers the schedule's reservation for the date, the time, the day or
 * night styling and the restaurant, and falls back to the match's confirmed time and restaurant.
 */
package dating.dine.dine.message.chat

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil

import app.databinding.MatchStepHeaderViewBinding

import dating.dine.dine.R
import dating.dine.dine.common.utils.formatDateString
import dating.dine.dine.common.utils.isNight
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.restaurants.Restaurant
import androidx.core.content.ContextCompat


class MatchStepHeaderView  constructor(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    interface MatchStepHeaderViewListener {
        fun onRestaurantSelected(restaurant: Restaurant)
        fun onReservationSelected(match: Match)
        fun onEditReservationSelected(match: Match)
        fun onDateProposalSelected(match: Match)
    }

    /**
     * Inflated with no parent and not attached, then added as a child in init.
     */
    val binding = DataBindingUtil.inflate<MatchStepHeaderViewBinding>(LayoutInflater.from(context),
        R.layout.match_step_header_view, null, false)!!
    /**
     * While this is null, restaurant and reservation taps are silently dropped.
     */
    var listener: MatchStepHeaderViewListener? = null

    init {
        addView(binding.root)
    }

    fun onRestaurantSelected(restaurant: Restaurant) {
        listener?.onRestaurantSelected(restaurant)
    }

    fun onReservationSelected(match: Match) {
        listener?.onReservationSelected(match)
    }

    /**
     * Each call builds a new model and replaces any earlier one, together with its schedule.
     */
    fun setupViewModel(match: Match, preferences: SharedPreferences, schedule: AutoScheduleData? = null) {
        val viewModel = MatchStepHeaderViewModel(match, preferences, this, schedule)
        binding.headerViewModel = viewModel
    }

    /**
     * A null schedule is accepted; the getters then fall back to the match's own time and
     * restaurant.
     */
    fun updateAutoSchedule(schedule: AutoScheduleData?) {
        val viewModel = binding.headerViewModel ?: return
        viewModel.schedule = schedule
        viewModel.notifyChange()

    }

    fun updateMatch(match: Match) {
        val viewModel = binding.headerViewModel ?: return
        viewModel.match = match
        viewModel.notifyChange()
    }

    class MatchStepHeaderViewModel(var match: Match, val preferences: SharedPreferences,
                                   private val matchStepHeaderView: MatchStepHeaderView,
                                   var schedule: AutoScheduleData? = null) : BaseObservable() {
        fun getDatingDate(): String {
            val reservation = getReservation()
            // The elvis applies only to the else branch. With a reservation, its start is used.
            // Without one, the match's confirmed calendar is used. If neither exists, the method
            // returns "TBD".
            val time = if (reservation != null) reservation.startDateCalendar() else match.confirmedCalendar() ?: return "TBD"
            return formatDateString(time, preferences)
        }

        /**
         * %tH and %tM zero-pad to two digits, so a start at 19:05 renders as "19:05〜" with the
         * wave-dash suffix.
         */
        fun getDatingTime(): String {
            val reservation = getReservation()
            if (reservation != null) {
                val startTime= reservation.startDateCalendar()
                val startTimeHour = String.format("%1\$tH", startTime)
                val startTimeMin = String.format("%1\$tM", startTime)

                return "$startTimeHour:$startTimeMin\u301c"

            }

            val revision = match.confirmedCalendar()
            if (revision != null) {
                val startTimeHour = String.format("%1\$tH", revision)
                val startTimeMin = String.format("%1\$tM", revision)

                return "$startTimeHour:$startTimeMin\u301c"

            }

            return "TBD"
        }

        /**
         * With no reservation the colour is transparent, even if the match has a confirmed time.
         * Otherwise isNight chooses between the dinner colour and the launch colour.
         */
        fun getFixedDateDayOrNightColor(): Int {
            val time = getReservation()?.startDateCalendar()?.time
            if (time == null) {
                return ContextCompat.getColor(matchStepHeaderView.context, R.color.trans_color)
            }

            return if (time.isNight()) {
                ContextCompat.getColor(matchStepHeaderView.context, R.color.dine_inbox_ic_dinner)
            } else {
                ContextCompat.getColor(matchStepHeaderView.context, R.color.dine_inbox_ic_launch)
            }
        }

        /**
         * Uses the same split as the colour: an empty drawable without a reservation, otherwise
         * the dinner or launch icon chosen by isNight.
         */
        fun getFixedDateDayOrNightIcon(): Drawable? {
            val time = getReservation()?.startDateCalendar()?.time
            if (time == null) {
                return ContextCompat.getDrawable(matchStepHeaderView.context, R.drawable.ic_empty)
            }

            return if (time.isNight()) {
                ContextCompat.getDrawable(matchStepHeaderView.context, R.drawable.ic_inbox_dinner)
            } else {
                ContextCompat.getDrawable(matchStepHeaderView.context, R.drawable.ic_inbox_launch)
            }

        }

        fun getFixedDateDayOrNightTextColor(): Int {
            val time = getReservation()?.startDateCalendar()?.time
            if (time == null) {
                return ContextCompat.getColor(matchStepHeaderView.context, R.color.trans_color)
            }

            return if (time.isNight()) {
                ContextCompat.getColor(matchStepHeaderView.context, R.color.dine_inbox_ic_dinner_text)
            } else {
                ContextCompat.getColor(matchStepHeaderView.context, R.color.dine_inbox_ic_launch_text)
            }
        }

        /**
         * The reservation comes only from the schedule, never from the match itself.
         */
        fun getReservation(): Reservation? {
            return schedule?.reservation
        }

        /**
         * The reservation's restaurant wins; when there is no reservation or it has no restaurant,
         * the match's restaurant is used.
         */
        fun getRestaurant(): Restaurant? {
            return getReservation()?.restaurant ?: match.match_restaurant
        }

        /**
         * Both a missing restaurant and a null URL become an empty string for binding.
         */
        fun getRestaurantImage(): String {
            val restaurant = getRestaurant()
            if (restaurant != null) {
                return restaurant.image_url ?: ""
            }
            return ""
        }

        fun getRestaurantName(): String {
            val restaurant = getRestaurant()
            if (restaurant != null) {
                return restaurant.name ?: ""
            }
            return ""
        }

        /**
         * When the match has reservations enabled, the tap is forwarded as a reservation
         * selection. Otherwise the restaurant is forwarded, and the tap is ignored if there is no
         * restaurant.
         */
        fun onRestaurantClick(v: View) {
            val m = match

            if (m.reservation_enabled) {
                matchStepHeaderView.onReservationSelected(m)
            } else {
                val name = getRestaurant() ?: return
                matchStepHeaderView.onRestaurantSelected(name)
            }

        }


    }
}
