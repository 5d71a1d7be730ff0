/*
 * onCreateView builds the component, gets a FreeScheduleViewModel from the injected factory and
 * loads the user's own profile. That profile's lunch and dinner schedules become two
 * AutoDateSettingView pickers. Each picker reports edits to onSettingChange, which enables the
 * finish text once both halves are complete. Saving turns the pickers' accepted days and times
 * into an AvailableSchedule, and on success posts the fragment result and closes. Both
 * subscriptions go into one CompositeDisposable that is cleared when the view is destroyed.
 */
package dating.dine.dine.autoschedule.freeschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentFreeScheduleBindingImpl
import app.injection.ApiModule
import dating.dine.dine.R
import dating.dine.dine.autoschedule.view.AutoDateSettingView
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.availableSchedule.WeekdaySchedule
import dating.dine.dine.data.users.DineUser
import io.reactivex.disposables.CompositeDisposable

/**
 * Weekly availability for automatic dates: a lunch and a dinner day/time picker filled from the
 * own profile. Finish saves both and posts RESULT; cancel leaves unchanged.
 */
class FreeScheduleFragment : Fragment(), AutoDateSettingView.OnSettingChangeListener {

    lateinit var viewModelFactory: FreeScheduleViewModel.FreeScheduleViewModelFactory
    lateinit var binding: FragmentFreeScheduleBindingImpl
    private lateinit var viewModel: FreeScheduleViewModel
    private var lunchView: AutoDateSettingView? = null
    private var dinnerView: AutoDateSettingView? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_schedule, container, false)
        // inject must run before the ViewModelProvider call below, because viewModelFactory is a
        // lateinit set only by inject. The host activity must be a BaseActivity, or the cast
        // throws ClassCastException.
        DaggerFreeScheduleComponent.builder()
            .dineAppComponent((requireActivity() as BaseActivity).appComponent)
            .apiModule(ApiModule())
            .freeScheduleModule(FreeScheduleModule())
            .build()
            .inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(FreeScheduleViewModel::class.java)
        binding.titleText.setOnClickListener { close() }
        binding.subtitleText.setOnClickListener { save() }
        // Finish stays disabled until showSchedule has built both pickers and onSettingChange
        // finds them complete.
        binding.subtitleText.isEnabled = false
        // On a load error, handleError shows it and the pickers are never built. Finish then stays
        // disabled, and save would return early.
        disposables.add(viewModel.loadSelf().subscribe({ showSchedule(it) }, { onError(it) }))
        return binding.root
    }

    override fun onDestroyView() {
        // clear disposes any pending load or save, so their callbacks cannot reach the binding of
        // a destroyed view. The container stays usable if the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    private fun showSchedule(user: DineUser) {
        val schedule = user.available_schedule
        // A missing available_schedule passes null for day and night. createView turns that into
        // no accepted days and 00:00 times.
        lunchView = createView(true, schedule?.day)
        dinnerView = createView(false, schedule?.night)
        // Lunch goes into imageFrame and dinner into header. Clearing each container first keeps a
        // repeated load from stacking pickers.
        binding.imageFrame.removeAllViews()
        binding.imageFrame.addView(lunchView)
        binding.header.removeAllViews()
        binding.header.addView(dinnerView)
        // This call sets the finish state from the loaded values, because nothing has reported a
        // change yet. onSettingChange ignores its argument and checks both pickers.
        onSettingChange(lunchView!!)
    }

    /**
     * Days in the saved list start as accepted (2), the others as not (0).
     */
    private fun createView(day: Boolean, schedule: WeekdaySchedule?): AutoDateSettingView {
        val weekdays = schedule?.weekday ?: emptyArray()
        // Index 0 to 6 is the weekday number. For example, weekday [1, 3] gives types [0, 2, 0, 2,
        // 0, 0, 0].
        val types = (0 until 7).map { if (weekdays.contains(it)) 2 else 0 }.toMutableList()
        return AutoDateSettingView(requireContext(), day, types,
            secondsToTime(schedule?.minStartTime ?: 0), secondsToTime(schedule?.maxStartTime ?: 0), this)
    }

    /**
     * Inverse of FreeScheduleViewModel.parseTimeToSeconds: seconds after 09:00 to "HH:mm", 0 to
     * "00:00" (nothing chosen).
     */
    private fun secondsToTime(seconds: Int): String {
        if (seconds <= 0) return "00:00"
        // Example: 5400 seconds gives 5400 / 3600 + 9 = 10 hours and 5400 % 3600 / 60 = 30
        // minutes, so "10:30". Hours past 23 are not wrapped, so 54000 gives "24:00".
        val hours = seconds / 3600 + 9
        val minutes = seconds % 3600 / 60
        return "%02d:%02d".format(hours, minutes)
    }

    override fun onSettingChange(view: AutoDateSettingView) {
        // A change reported before showSchedule has built both pickers is ignored.
        val lunch = lunchView ?: return
        val dinner = dinnerView ?: return
        // Each half needs an accepted day and a time range before finish is possible.
        binding.subtitleText.isEnabled = listOf(lunch, dinner).all { v ->
            v.acceptTypeList.contains(2) && v.isRangeValid()
        }
    }

    private fun save() {
        val lunch = lunchView ?: return
        val dinner = dinnerView ?: return
        // Arguments are lunch days, start and end, then the same three for dinner. Days are the
        // indices whose type is 2, so [0, 2, 0, 2, 0, 0, 0] becomes [1, 3].
        val schedule = FreeScheduleViewModel.AvailableSchedule(
            lunch.acceptTypeList.indices.filter { lunch.acceptTypeList[it] == 2 },
            lunch.startTime, lunch.endTime,
            dinner.acceptTypeList.indices.filter { dinner.acceptTypeList[it] == 2 },
            dinner.startTime, dinner.endTime)
        disposables.add(viewModel.saveAvailableSchedule(schedule).subscribe({
            // The Bundle is empty, so a listener learns only that the save succeeded and must
            // reload the schedule itself.
            parentFragmentManager.setFragmentResult(RESULT, Bundle())
            close()
        }, { onError(it) }))
    }

    private fun onError(error: Throwable) {
        handleError(binding.root, error)
    }

    private fun close() {
        // When this fragment sits on a back stack it is popped. Otherwise it is taken as the
        // activity's own content, and the activity finishes.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    companion object {
        const val RESULT = "dating.dine.dine.autoschedule.freeschedule.FreeScheduleFragment.RESULT"
        /**
         * Same string as RESULT, so a listener registered under either name receives the result.
         */
        const val fragmentResultKey = RESULT
    }
}
