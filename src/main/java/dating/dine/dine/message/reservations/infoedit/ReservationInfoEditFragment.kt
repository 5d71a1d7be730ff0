/*
 * Shows and edits reservation details through a view model and acts as that model's view, which
 * calls back here to navigate, report errors, finish, or point out invalid input. onCreateView
 * builds a Dagger component from the host's app component, creates the view model with the two
 * flags from the arguments, binds it and sets the input filters. Card editing opens
 * CreditPaymentActivity through a launcher registered when the fragment is constructed, and user
 * info is reloaded when that screen returns. Finishing sets a result on the host activity that
 * says whether the reservation was updated.
 */
package dating.dine.dine.message.reservations.infoedit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import app.databinding.FragmentReservationInfoEditBinding
import app.databinding.FragmentReservationInfoEditBindingImpl
import dating.dine.dine.common.RESULT_CREDIT_PAYMENT
import dating.dine.dine.common.navigateToFAQ
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.dinegold.CreditPaymentActivity
import dating.dine.dine.message.reservations.DaggerReservationComponent
import dating.dine.dine.message.reservations.ReservationModule
import dating.dine.dine.restaurants.RestaurantDetailViewModel

class ReservationInfoEditFragment : Fragment(), ReservationInfoEditViewModel.ReservationInfoEditView {
    companion object {
        /**
         * Both flags are stored in the arguments bundle so they survive fragment recreation, and
         * onCreateView reads them back under the same keys.
         */
        fun newInstance(readOnly: Boolean, alert: Boolean): Fragment {
            val fragment = ReservationInfoEditFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_RESERVATION_INFO_EDIT_READ_ONLY, readOnly)
                putBoolean(ARG_RESERVATION_INFO_EDIT_ALERT, alert)
            }
            return fragment
        }

        const val ARG_RESERVATION_INFO_EDIT_READ_ONLY = "dating.dine.dine.message.reservations.ARG_RESERVATION_INFO_EDIT_READ_ONLY"
        const val ARG_RESERVATION_INFO_EDIT_ALERT = "dating.dine.dine.message.reservations.ARG_RESERVATION_INFO_EDIT_ALERT"
        /**
         * The caller of the host activity reads this result extra key. Its Boolean value is the
         * isUpdate passed to onReservationInfoEditDone.
         */
        const val RESERVATION_INFO_EDIT_EVENT_RECEIVER_RESPONSE = "dating.dine.dine.message.reservations.ReservationInfoEditActivity"
    }

    lateinit var binding: FragmentReservationInfoEditBinding
    lateinit var viewModel: ReservationInfoEditViewModel

    override val nowActivity: Activity
        get() = requireActivity()

    /**
     * This finishes without setting a result, so the caller gets Activity.RESULT_CANCELED unless a
     * result was set earlier.
     */
    override fun onBack() {
        requireActivity().finish()
    }

    // クレジットカード編集画面の結果を受け取る
    private val creditCardLaunch =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            onLaunchResult(RESULT_CREDIT_PAYMENT, result.resultCode, result.data)
        }

    /**
     * Every result is handled the same way, including cancel. The launcher always passes
     * RESULT_CREDIT_PAYMENT, so user info is reloaded whenever the card screen returns.
     */
    private fun onLaunchResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RESULT_CREDIT_PAYMENT -> {
                viewModel.getUserMoreInfo(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments bundle, both flags fall back to true. With a bundle that lacks the
        // keys, readOnly is true and alert is false.
        val readOnly = arguments?.getBoolean(ARG_RESERVATION_INFO_EDIT_READ_ONLY, true) ?: true
        val alert = arguments?.getBoolean(ARG_RESERVATION_INFO_EDIT_ALERT, false) ?: true
        // The host must be a BaseActivity, because any other activity makes this cast throw
        // ClassCastException.
        val appComponent = (requireActivity() as BaseActivity).appComponent
        val preference = (requireActivity() as BaseActivity).preference
        // A new component is built from the host's app component each time the view is created.
        val component = DaggerReservationComponent.builder()
            .dineAppComponent(appComponent)
            .reservationModule(ReservationModule())
            .build()
        binding = FragmentReservationInfoEditBinding.inflate(inflater, container, false)
        // The fragment passes itself as the view, so the model's callbacks land in the overrides
        // below.
        viewModel = ReservationInfoEditViewModel(this, component, readOnly, alert)
        binding.viewModel = viewModel

        // Assigning the array replaces any filters declared in the layout. The binding binds the
        // family name, given name and phone to emailInput, noteInput and remarkInput.
        binding.emailInput.filters = arrayOf(viewModel.kanaInputFilter)
        binding.noteInput.filters = arrayOf(viewModel.kanaInputFilter)
        binding.remarkInput.filters = arrayOf(viewModel.phoneInputFilter)
        // Cancelling the restaurant detail only hides the list.
        binding.detailList.prepare(
            preference,
            object : RestaurantDetailViewModel.RestaurantDetailView {
                override fun onRestaurantDetailCancel() {
                    binding.detailList.hide()
                }
            }
        )
        return binding.getRoot()
    }

    override fun onCreditCardEditClick(url: String) {
        // For example, "pay?a=1&b=2" gives actionUrl "pay" and params "a=1&b=2". A URL without "?"
        // gives an empty params string.
        val urlSplit = url.split("?")
        val actionUrl = urlSplit[0] // 前部分はリファレンスURL
        val params = if (urlSplit.count() > 1) urlSplit[1] else "" // 後部分はパラメーターが連なる形のもの
        val intent = Intent(activity, CreditPaymentActivity::class.java).apply {
            putExtra("dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_URL", actionUrl)
            putExtra("dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_PARAMS", params)
        }
        creditCardLaunch.launch(intent)
    }

    override fun onCreditCardHint() {
        navigateToFAQ(requireActivity(), "#cancel_fee") // FAQ画面へ
    }

    override fun onError(throwable: Throwable) {
        handleError(binding.root, throwable)
    }

    override fun onReservationInfoEditDone(isUpdate: Boolean) {
        val intent = Intent()
        intent.putExtra(RESERVATION_INFO_EDIT_EVENT_RECEIVER_RESPONSE, isUpdate)
        // setResult has to come before finish for the result to reach the caller.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onReservationInfoEditInvalid() {
        binding.scrollView.scrollTo(0, binding.buttonRow.y.toInt())
        // The checks run in this order and only the first invalid field gets focus. For example,
        // if both the given name and the phone are invalid, givenNameInput is focused. If no field
        // is flagged, the method returns after scrolling.
        val focusView = when {
            viewModel.isInvalidFamilyName -> {
                binding.familyNameInput.clearFocus()
                binding.familyNameInput
            }
            viewModel.isInvalidGivenName -> {
                binding.givenNameInput.clearFocus()
                binding.givenNameInput
            }
            viewModel.isInvalidPhone -> {
                binding.phoneInput.clearFocus()
                binding.phoneInput
            }
            viewModel.isInvalidAllergy -> {
                binding.allergyInput.clearFocus()
                binding.allergyInput
            }
            viewModel.isInvalidDislikeFood -> {
                binding.dislikeFoodInput.clearFocus()
                binding.dislikeFoodInput
            }
            viewModel.isInvalidCreditInfo -> {
                binding.creditInfoView.clearFocus()
                binding.creditInfoView
            }
            else -> return
        }
        // Focus was cleared first, so this request starts from an unfocused field even if that
        // field already had focus.
        focusView.requestFocus()
    }
}

/** The credit card row (layout tag binding_15); only the layout's own binding class carries it. */
private val FragmentReservationInfoEditBinding.creditInfoView get() = (this as FragmentReservationInfoEditBindingImpl).creditCardEditButton
