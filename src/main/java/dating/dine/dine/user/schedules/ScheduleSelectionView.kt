/*
 * A calendar widget that lists days as day/night slots through ScheduleCalendarAdapter and
 * forwards the user's picks to ScheduleSelectionViewModel. It injects itself at construction, but
 * the view model is created only by bind or bindWithUser, which must run before any selection
 * callback or mode switch. Every selection change goes to both the adapter, which draws it, and
 * the view model, which holds the list. Fixed schedules and holidays are pushed in from outside
 * and redraw the whole list.
 */
package dating.dine.dine.user.schedules

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ScheduleSelectViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.isJP
import dating.dine.dine.data.users.DineUser

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

class ScheduleSelectionView(context: Context, attributeSet: AttributeSet) : FrameLayout(
    context,
    attributeSet
                                                                                ),
    DayViewModel.SelectionListener {
    /**
     * Selection limits passed to the view model when it is created. The mode switches change
     * maxCount afterwards.
     */
    var minCount: Int = 2
    var maxCount: Int = 5
    lateinit var viewModel: ScheduleSelectionViewModel
    val layoutManager = LinearLayoutManager(context)
    val binding: ScheduleSelectViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.schedule_select_view,
        this,
        true
    )
    @Inject
    lateinit var preference: SharedPreferences
    val appComponent: DineAppComponent
    val adapter: ScheduleCalendarAdapter

    init {
        // Builds its own app component from the context rather than receiving one.
        appComponent = DaggerDineAppComponent.builder().dineAppModule(DineAppModule(context)).build()

        val component = DaggerScheduleComponent.builder()
            .appComponent(appComponent)
            .module(ScheduleModule())
            .build()
        // Must run before the next statement, because reading the lateinit preference earlier
        // throws.
        component.injectView(this)
        val calendar = Calendar.getInstance(
            if (isJP(preference)) TimeZone.getTimeZone("Asia/Tokyo") else TimeZone.getDefault())
        adapter = ScheduleCalendarAdapter(this, calendar, 14, 28)
        binding.scheduleList.layoutManager = layoutManager
        binding.scheduleList.adapter = adapter
    }

    override fun onSelect(calendar: Calendar, timeString: String) {
        // Ignores the tap when the view model reports it is not selectable or maxCount slots are
        // already chosen. With maxCount 5 and 5 selected, a sixth tap does nothing.
        if (!viewModel.isSelectable() || viewModel.selectedSchedules.size >= maxCount) return
        val schedule = Schedule(calendar, timeString)
        // The adapter and the view model each keep their own selection, so both must be updated to
        // stay in step.
        adapter.addSelectedSchedule(schedule)
        viewModel.addSchedule(schedule)
        viewModel.notifyChange()
    }

    override fun onMoreClick() {
        adapter.expandDates()
    }

    override fun onDeselect(calendar: Calendar, timeString: String) {
        val schedule = Schedule(calendar, timeString)
        adapter.removeSelectedSchedule(schedule)
        viewModel.removeSchedule(schedule)
        viewModel.notifyChange()
    }

    /**
     * Replaces the adapter's fixed schedules and redraws every row.
     */
    fun setSchedules(schedules: List<Schedule>) {
        adapter.fixedSchedules = schedules
        adapter.notifyDataSetChanged()
    }

    fun setHolidays(holidays: List<Holiday>) {
        adapter.holidays = holidays
        adapter.notifyDataSetChanged()
    }

    /**
     * Only clears the view model's disposables. The list itself is not reloaded.
     */
    fun refresh() {
        viewModel.clearDisposables()
    }

    fun bind(
        selectionView: ScheduleSelectionViewModel.ScheduleSelectionView2,
        appComponent: dating.dine.dine.common.DineAppComponent,
        matchKeys: String
            ) {
        // Replaces any previous view model. Selections held by the old one are not carried over.
        viewModel = ScheduleSelectionViewModel(
            selectionView,
            appComponent,
            matchKeys,
            minCount,
            maxCount
                                              )
        binding.viewModel = viewModel
    }

    fun getFixedDateSchedules() {
        viewModel.loadMatches()
    }

    fun getHoliday() {
        viewModel.loadHolidays()
    }

    fun bindWithUser(
        selectionView: ScheduleSelectionViewModel.ScheduleSelectionView2,
        appComponent: dating.dine.dine.common.DineAppComponent,
        matchKey: String,
        user: DineUser
                    ) {
        // Same as bind but for a single match key with its user.
        viewModel = ScheduleSelectionViewModel(selectionView, appComponent, matchKey, user, minCount, maxCount)
        binding.viewModel = viewModel
    }

    fun release() {

    }

    fun showSingleDateMode() {
        // Only this view's onSelect guard reads maxCount. The view model keeps the maxCount it was
        // constructed with.
        maxCount = 1
        viewModel.minSelected = 1
        binding.bottomLayout.visibility = GONE
        binding.titleText.setText(R.string.select_new_date)
    }

    fun showScheduleMode() {
        // Restores the default limits of 5 and 2 that the view starts with.
        maxCount = 5
        viewModel.minSelected = 2
        binding.bottomLayout.visibility = VISIBLE
        binding.titleText.setText(R.string.schedule_header)
    }

    fun clearSelection() {
        adapter.selectedSchedules.clear()
        adapter.selectedSchedules = ArrayList()
        adapter.notifyDataSetChanged()
        // Both selections are reset so the adapter and view model agree again.
        viewModel.selectedSchedules = ArrayList()
        viewModel.notifyChange()
    }

    fun setSelectedDate(selectedDate: String) {
        // Parses a "yyyyMMdd:period" key. Unlike onSelect, it skips the selectable and maxCount
        // checks and does not call notifyChange.
        val schedule = Schedule(selectedDate)
        adapter.addSelectedSchedule(schedule)
        viewModel.addSchedule(schedule)
    }

}
