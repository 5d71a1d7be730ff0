/*
 * Connects the schedule selection view model to the chat fragment. It gates sending on
 * isScheduleSendable and shows a progress dialog while a send runs. It hides the bottom sheet that
 * holds the picker when selection is cancelled or completes, and it feeds loaded schedules and
 * holidays into the selection view. The progress dialog is dismissed on completion or on error,
 * and an error is also reported against the root view.
 */
package dating.dine.dine.message.chat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.hideKeyboard
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.user.schedules.Holiday
import dating.dine.dine.user.schedules.Schedule
import dating.dine.dine.user.schedules.ScheduleSelectionViewModel

class MessageScheduleSelectionViewImpl(val fragment: MessageDetailFragment) : ScheduleSelectionViewModel.ScheduleSelectionView2 {
    /**
     * Returns false after showing the unlock view when sending is not allowed. Otherwise it
     * returns true with the progress dialog showing, and that dialog is closed later by
     * onScheduleSelectComplete or onScheduleError.
     */
    override fun onScheduleSend(): Boolean {
        if (!fragment.viewModel.isScheduleSendable) {
            fragment.binding.unlockView.show()
            return false
        }
        fragment.progressDialog?.show(fragment.childFragmentManager)
        return true
    }

    override fun onScheduleSelectCancel() {
        val sheetBehavior = BottomSheetBehavior.from(fragment.binding.cardView)
        // Cancel hides the sheet but leaves the progress dialog as it is.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    override fun onScheduleSelectComplete() {
        val sheetBehavior = BottomSheetBehavior.from(fragment.binding.cardView)
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        // Completion hides the sheet and also closes the dialog that onScheduleSend opened.
        fragment.progressDialog?.dismiss()
    }

    override fun onFixedScheduleLoad(schedules: List<Schedule>) {
        fragment.binding.scheduleSelectionView.setSchedules(schedules)
    }

    override fun onScheduleHolidayLoad(holidays: List<Holiday>) {
        fragment.binding.scheduleSelectionView.setHolidays(holidays)
    }

    fun onScheduleRestaurantClicked(restaurant: Restaurant) {
        fragment.binding.backImage.hideKeyboard()
        // The list holds only this restaurant and its filter compares the restaurant with itself,
        // so the index is always 0.
        val pair = listOf(restaurant).zip(listOf(restaurant) .indices).filter { it.first.id == restaurant.id }
        val index = pair.map { it.second }.first()
        fragment.binding.restaurantDetailListView.updateRestaurants(listOf(restaurant))
        fragment.binding.restaurantDetailListView.showRestaurant(index, false)
    }

    override fun onScheduleError(throwable: Throwable) {
        fragment.progressDialog?.dismiss()
        handleError(fragment.binding.root, throwable)
    }
}
