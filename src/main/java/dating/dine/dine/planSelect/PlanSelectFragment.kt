/*
 * Shows the plan choices and reacts to PlanSelectViewModel through the PlanSelectView callbacks.
 * onCreateView inflates the binding and registers a back handler that finishes the activity.
 * onViewCreated builds the Dagger component, creates the view model and sets up a hidden,
 * non-draggable bottom sheet, which the free plan expands and the other plans hide.
 * navigateToNextStep posts a purchase event and opens profile editing, and a RESULT_OK from there
 * finishes this activity with RESULT_OK.
 */
package dating.dine.dine.planSelect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentPlanSelectBinding
import app.injection.ApiModule
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dating.dine.dine.R
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.StartActivityResult
import dating.dine.dine.common.navigateToUserSelfEdit
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.dinegold.DineGoldModule
import dating.dine.dine.events.PurchaseSubscribeEvent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class PlanSelectFragment : Fragment(), PlanSelectViewModel.PlanSelectView {

    companion object {
        fun newInstance(): PlanSelectFragment {
            return PlanSelectFragment()
        }
    }

    /**
     * Set only between onCreateView and onDestroyView, and getBinding throws outside that window.
     */
    private var binding: FragmentPlanSelectBinding? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    private lateinit var viewModel: PlanSelectViewModel
    private lateinit var behavior: BottomSheetBehavior<LinearLayout>
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private fun getBinding(): FragmentPlanSelectBinding {
        return binding!!
    }

    private fun getBackPressedCallback() = backPressedCallback!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlanSelectBinding.inflate(inflater, container, false)

        // Registered with the activity's dispatcher and not tied to this view, so it stays active
        // until onDestroyView removes it.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }.also {
            requireActivity().onBackPressedDispatcher.addCallback(it)
        }

        return getBinding().root
    }

    override fun onDestroyView() {
        // Removes the callback before clearing the field; after this, getBackPressedCallback
        // throws until onCreateView runs again.
        getBackPressedCallback().remove()
        backPressedCallback = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Logs the error and shows its message, or a fixed text when the message is null, and the
     * dialog's button only dismisses it.
     */
    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        requireActivity()
            .showAlertDialog("エラー", throwable.message ?: "不明なエラー", null) { di, _ ->
                di.dismiss()
            }
    }

    /**
     * Does nothing on slide or state change. It is kept in bottomSheetCallback so a later
     * setupBottomSheet can hand it to removeBottomSheetCallback.
     */
    class SheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the host to be a BaseActivity for its appComponent, and any other host fails the
        // cast.
        val builder: PlanSelectComponent = DaggerPlanSelectComponent.builder()
            .dineAppComponent(
                (requireActivity() as BaseActivity)
                    .appComponent
            )
            .dineGoldModule(DineGoldModule())
            .networkModule(ApiModule())
            .build()

        // Must run after the binding exists, because getBinding is used right after this and
        // setupBottomSheet reads views from it.
        viewModel = PlanSelectViewModel(this, requireActivity(), builder)

        getBinding().setViewModel(viewModel)
        setupBottomSheet()
    }

    private fun setupBottomSheet() {
        behavior =
            BottomSheetBehavior.from<LinearLayout>(getBinding().bottomLayout)

        // bottomSheetCallback is not cleared in onDestroyView. A recreated view therefore passes
        // the earlier callback to removeBottomSheetCallback before addBottomSheetCallback gets a
        // new one.
        bottomSheetCallback?.run {
            behavior?.removeBottomSheetCallback(this)
        }
        bottomSheetCallback = SheetStateCallback()
            .also {
                behavior?.addBottomSheetCallback(it)
            }

        // Starts hidden and stays non-draggable, so only the plan callbacks below can show or hide
        // the sheet.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        behavior.setDraggable(false)

        getBinding().coordinatorLayout.setBackgroundResource(R.color.trans_color)
    }

    override fun onPlanOneSelected() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    override fun onPlanTwoSelected() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Only the free plan opens the sheet, and both paid plans hide it.
     */
    override fun onFreePlanSelected() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onBack() {
        requireActivity().finish()
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(StartActivityForResultWithRequestCode()) { result ->
            handleResult(result)
        }

    private fun handleResult(result: StartActivityResult) {
        // Other result codes leave this screen open; on RESULT_OK an empty intent is returned with
        // RESULT_OK.
        if (result.resultCode == Activity.RESULT_OK) {
            val resultIntent = Intent()

            requireActivity().run {
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    /**
     * Posts the user's campaigns on the default EventBus, then opens profile editing with the
     * fixed arguments 5 and 0 and routes its result to handleResult.
     */
    override fun navigateToNextStep(selfData: DineUser) {
        EventBus.getDefault()
            .post(
                PurchaseSubscribeEvent(selfData.campaigns)
            )

        navigateToUserSelfEdit(
            requireActivity(),
            UserSelfProfileData.fromDineUser(selfData),
            5,
            0,
            resultLauncher
        )
    }
}
