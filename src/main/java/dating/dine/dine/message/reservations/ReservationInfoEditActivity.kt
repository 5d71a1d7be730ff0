/*
 * Screen for editing reservation details, acting as the view side of ReservationInfoEditViewModel.
 * It reads two flags from the launching intent, builds a Dagger reservation component, and hands
 * both to the view model, which it binds to the layout. The view model then calls back into it for
 * navigation, error display, finishing with a result, and focusing the first invalid field.
 * viewModel must be set in onCreate before any callback or onActivityResult runs, since it is
 * lateinit.
 */
package dating.dine.dine.message.reservations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import dating.dine.dine.common.navigateToCreditPaymentActivity
import dating.dine.dine.common.navigateToFAQ
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.views.BaseActivity
import app.databinding.ActivityReservationInfoEditBinding
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.restaurants.RestaurantListAdapter

class ReservationInfoEditActivity : BaseActivity(),
        ReservationInfoEditViewModel.ReservationInfoEditView {
    lateinit var binding: ActivityReservationInfoEditBinding
    lateinit var viewModel: ReservationInfoEditViewModel
    private var restaurantListAdapter: RestaurantListAdapter? = null

    override fun getActivity(): Activity {
        return this
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the request code matches, the user's extra info is reloaded whatever resultCode
        // says, even if the launched screen was cancelled.
        if (requestCode == 9005) {
            viewModel.getUserMoreInfo(true)
        }
    }

    override fun onBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the screen opens read-only, because the default is true.
        val isReadOnly = intent.getBooleanExtra(ARG_RESERVATION_INFO_EDIT_READ_ONLY, true)
        val isAlert = intent.getBooleanExtra(ARG_RESERVATION_INFO_EDIT_ALERT, false)
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_reservation_info_edit)
        val component = DaggerReservationComponent.builder()
                .dineAppComponent(getAppComponent())
                .reservationModule(ReservationModule())
                .build()
        viewModel = ReservationInfoEditViewModel(this, component, isReadOnly, isAlert)
        binding.setModel(viewModel)
        // Assigning an array replaces any filters already on these fields, so only the view
        // model's filters apply.
        binding.familyNameEdit.filters = arrayOf(viewModel.kanaInputFilter)
        binding.aboutMeGivenNameEdit.filters = arrayOf(viewModel.kanaInputFilter)
        binding.phoneEdit.filters = arrayOf(viewModel.phoneInputFilter)
        // The cancel callback only hides the detail view and does not finish the activity.
        binding.restaurantDetailView.prepare(
                preference,
                object : RestaurantDetailViewModel.RestaurantDetailView {
                    override fun onRestaurantDetailCancel() {
                        binding.restaurantDetailView.hide()
                    }
                })
    }

    override fun onCreditCardEditClick(url: String) {
        // Splits the URL into its address and its query string
        val params = url.split("?")
        navigateToCreditPaymentActivity(this, params[0], if (params.size > 1) params[1] else "")
    }

    override fun onCreditCardHint() {
        navigateToFAQ(this, "#cancel_fee")
    }

    override fun onError(throwable: Throwable) {
        val view = binding.root
        handleError(view, throwable)
    }

    override fun onReservationInfoEditDone(isEdited: Boolean) {
        // Callers read the edited flag from the result intent under
        // RESERVATION_INFO_EDIT_EVENT_RECEIVER_RESPONSE.
        setResult(
                Activity.RESULT_OK, Intent().putExtra(
                RESERVATION_INFO_EDIT_EVENT_RECEIVER_RESPONSE, isEdited
        )
        )
        finish()
    }

    override fun onReservationInfoEditInvalid() {
        // Scrolls the outer scroll view to the top of the edit area before a field is focused.
        binding.editScrollScrollView.scrollTo(0, binding.editScroll.y.toInt())
        // The checks run in this order, so only the first invalid field gets focus; if no flag is
        // set, the method returns without requesting focus.
        var editText: View = when {
            viewModel.isInvalidFamilyName -> {
                binding.familyNameEdit.clearFocus()
                binding.familyNameEdit
            }
            viewModel.isInvalidGivenName -> {
                binding.aboutMeGivenNameEdit.clearFocus()
                binding.aboutMeGivenNameEdit
            }
            viewModel.isInvalidPhone -> {
                binding.phoneEdit.clearFocus()
                binding.phoneEdit
            }
            viewModel.isInvalidAllergy -> {
                binding.foodAllergyEdit.clearFocus()
                binding.foodAllergyEdit
            }
            viewModel.isInvalidDislikeFood -> {
                binding.dislikedFoodEdit.clearFocus()
                binding.dislikedFoodEdit
            }
            viewModel.isInvalidCreditInfo -> {
                binding.creditCardEdit.clearFocus()
                binding.creditCardEdit
            }
            else -> return
        }
        editText.requestFocus()
    }
}
