/*
 * Shows the online snack my-page. In onCreateView the fragment builds its Dagger component and
 * OnlineSnackMyPagePresenter, binds the presenter to the layout, and fills bodyFrame with either
 * the snack header layout or the open-snack layout. It acts as the presenter's MyPageView and
 * turns its callbacks into navigation calls, an action sheet or a user detail overlay. An
 * OnlineSnackView is placed in footerFrame once that frame has been laid out, and back presses
 * first close any overlay this view shows before leaving the page. A tutorial fragment result can
 * later supply a snack key, which swaps in the header layout and reloads.
 */
package dating.dine.dine.onlineSnack.mypage

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import app.databinding.FragmentOnlineSnackMypageBinding
import app.databinding.OnlineSnackMypageMainBinding
import app.databinding.OnlineSnackMypageOpenBinding
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.StartActivityResult
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToOnlineSnackFollowList
import dating.dine.dine.common.navigateToOnlineSnackFollowerList
import dating.dine.dine.common.navigateToSnackCash
import dating.dine.dine.common.navigateToSnackGuestRanking
import dating.dine.dine.common.navigateToSnackMypageEdit
import dating.dine.dine.common.navigateToSnackRanking
import dating.dine.dine.common.navigateToSnackSettings
import dating.dine.dine.common.navigateToSnackTutorial
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.actionsheets.ActionSheet
import dating.dine.dine.common.views.actionsheets.callback.ActionSheetCallBack
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.onlineSnack.extension.OnlineSnackView
import dating.dine.dine.user.detail.UserDetailViewModel
import dating.dine.dine.common.popBackStackOrPassBack

class OnlineSnackMyPageFragment : Fragment(), OnlineSnackMyPagePresenter.MyPageView {

    companion object {
        /**
         * Arguments key for the snack key. newInstance writes it and onCreateView reads it back,
         * so both must use this constant.
         */
        private const val ARG_SNACK_MYPAGE_SNACK_KEY = "dating.dine.dine.onlineSnack.mypage.ARG_SNACK_MYPAGE_SNACK_KEY"

        /**
         * A null snackKey is stored as is, and the presenter's hasSnackKey then decides in
         * onCreateView which layout bodyFrame gets.
         */
        fun newInstance(
            snackKey: String?,
        ): OnlineSnackMyPageFragment = OnlineSnackMyPageFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SNACK_MYPAGE_SNACK_KEY, snackKey)
            }
        }
    }

    private lateinit var binding: FragmentOnlineSnackMypageBinding
    private lateinit var viewModel: OnlineSnackMyPagePresenter
    /**
     * Holds the header layout once it is inflated, either at view creation or after the tutorial
     * result; emptyBinding holds the open-snack layout when no snack key was present.
     */
    private var headerBinding: OnlineSnackMypageMainBinding? = null
    private var emptyBinding: OnlineSnackMypageOpenBinding? = null
    /**
     * Created only after footerFrame's first layout, so it stays null until then, and every use
     * goes through a safe call.
     */
    private var snackExtension: OnlineSnackView? = null

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. It is handed to OnlineSnackView, and screens launched
     * through it report back to handleSnackResult.
     */
    private val resultLauncher: ActivityResultLauncher<StartActivityParam> =
        registerForActivityResult(StartActivityForResultWithRequestCode()) { result ->
            handleSnackResult(result)
        }

    /**
     * Only an OK result refreshes the footer view's self data. Cancelled results are ignored, and
     * nothing happens if the view was never created.
     */
    private fun handleSnackResult(result: StartActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            snackExtension?.refreshSelfData()
        }
    }

    private fun bindSnackView(
        binding: FragmentOnlineSnackMypageBinding,
    ) {
        // Without stored self data no footer view is created, and snackExtension stays null.
        val user = getSelfData(viewModel.preference) ?: return
        // Waits for the first global layout so footerFrame has a measured width and height; before
        // layout both read as 0, which would size the view to nothing.
        binding.footerFrame.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                snackExtension = OnlineSnackView(
                    requireActivity(),
                    user,
                    binding.footerFrame.width.toFloat(),
                    binding.footerFrame.height.toFloat(),
                    resultLauncher,
                )

                snackExtension?.let { binding.footerFrame.addView(it) }
                // Removing the listener after the first pass stops later layouts from creating and
                // adding another OnlineSnackView.
                binding.footerFrame.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Returns false when the back press was used to close one of the footer view's overlays. The
     * checks run in the order restaurant detail, special request, user detail, so each press
     * closes at most one overlay. Returns true only when no overlay is visible or the view does
     * not exist.
     */
    private fun canNavigateBackInternal(): Boolean {
        if (snackExtension?.isRestaurantDetailVisible() == true) {
            snackExtension?.onRestaurantDetailCancel()
            return false
        }
        if (snackExtension?.isSpecialRequestVisible() == true) {
            snackExtension?.hideSpecialRequestView()
            return false
        }
        if (snackExtension?.isUserDetailVisible() == true) {
            snackExtension?.closeUserDetail()
            return false
        }
        return true
    }

    // region MyPage
    override fun onShowSnackInfo(userKey: String) {
        this.navigateToOnlineSnackFollowList(userKey)
    }

    override fun onOpenSnack(snackKey: String) {
        this.navigateToOnlineSnackFollowerList(snackKey)
    }

    override fun onOpenCheers(snackKey: String) {
        this.navigateToSnackGuestRanking(snackKey)
    }

    override fun onShowPopup(type: String?) {
        this.navigateToSnackRanking(type)
    }

    override fun onOpenMessage() {
        this.navigateToSnackMypageEdit()
    }

    override fun onFollowed() {
    }

    override fun onUnfollowed() {
    }

    override fun onOpenRanking() {
        this.navigateToSnackTutorial()
    }

    override fun onOpenRecentUsers() {
        this.navigateToSnackSettings()
    }

    override fun onOpenSettings() {
        this.navigateToSnackCash()
    }

    override fun onNavigateBack() {
        if (!canNavigateBackInternal()) return

        parentFragmentManager.popBackStack()
    }

    override fun onOpenFollowers() {
        // The action sheet has a single unfollow entry, so position 0 is the only choice that
        // calls unfollowSnack, and cancelling does nothing.
        val menus: ArrayList<String> by lazy { arrayListOf() }

        menus.add("フォロー解除する")

        ActionSheet(requireActivity(), menus)
            .hideTitle()
            .setCancelTitle("cancel")
            .setColorTitleCancel(Color.parseColor("#6666FF"))
            .setColorData(Color.parseColor("#6666FF"))
            .create(object : ActionSheetCallBack {
                override fun data(data: String, position: Int) {
                    if (position == 0) {
                        viewModel.unfollowSnack()
                    }
                }
            })
    }

    override fun onOpenGuestUser(user: DineUser) {
        // A tapped user whose key matches the stored self user's key opens in SELF mode; any other
        // user opens in ONLINE_SNACK mode.
        val mode = if (user.key == getSelfData(viewModel.preference)?.key) {
            UserDetailViewModel.UserDetailMode.SELF
        } else {
            UserDetailViewModel.UserDetailMode.ONLINE_SNACK
        }
        // Nothing is shown if the footer view has not been created yet.
        snackExtension?.showUserDetail(user, mode)
    }
    // endregion

    // region Ops
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, but results are only delivered once the fragment is at least
        // STARTED, by which point onCreateView has set binding and viewModel.
        setFragmentResultListener("dating.dine.dine.onlineSnack.tutorial.RESULT") { requestKey, result ->
            val resultCode = result.getInt("dating.dine.dine.onlineSnack.tutorial.RESULT_CODE")
            // Only an OK result that carries a snack key goes on; any other result leaves the page
            // unchanged.
            if (resultCode != Activity.RESULT_OK) return@setFragmentResultListener

            val snackKey = result.getString("dating.dine.dine.onlineSnack.tutorial.RESULT_SNACK_KEY") ?: return@setFragmentResultListener

            viewModel.snackKey = snackKey

            // Clears bodyFrame, which may hold the open-snack layout, and inflates the header
            // layout bound to the same presenter before the new snack is loaded.
            binding.bodyFrame.apply {
                this.removeAllViews()

                headerBinding = OnlineSnackMypageMainBinding.inflate(layoutInflater, this, true).apply {
                    this.viewModel = binding.viewModel
                }
            }

            viewModel.loadSnack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Removes any views already in the container before this fragment's layout is inflated.
        container?.removeAllViews()

        val snackKey = arguments?.getString(ARG_SNACK_MYPAGE_SNACK_KEY)

        // A new component is built on every view creation from the host's app component, so the
        // host must be a BaseActivity or the cast fails.
        val mypageComponent = DaggerMypageComponent.builder()
            .appComponent((requireActivity() as BaseActivity).appComponent)
            .fireStoreModule(FireStoreModule(requireActivity()))
            .networkModule(OnlineSnackMyPageModule())
            .build()

        binding = FragmentOnlineSnackMypageBinding.inflate(inflater, container, false)

        viewModel = OnlineSnackMyPagePresenter(
            /* snackKey = */ snackKey,
            /* component = */ mypageComponent!!,
            /* view = */ this,
        )

        binding.viewModel = viewModel

        viewModel.loadOwnSnack()

        // A snack key selects the header layout and its absence selects the open-snack layout;
        // both are bound to the same presenter.
        if (viewModel.hasSnackKey()) {
            headerBinding = OnlineSnackMypageMainBinding.inflate(layoutInflater, binding.bodyFrame, true).apply {
                this.viewModel = binding.viewModel
            }
        } else {
            emptyBinding = OnlineSnackMypageOpenBinding.inflate(layoutInflater, binding.bodyFrame, true).apply {
                this.viewModel = binding.viewModel
            }
        }
        bindSnackView(binding)

        return binding.root
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate, so the tutorial result key is no longer
        // listened for after destruction.
        clearFragmentResultListener("dating.dine.dine.onlineSnack.tutorial.RESULT")

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Presenter cleanup follows the view's lifetime, because each onCreateView creates a new
        // presenter.
        viewModel.onDestroy()
        super.onDestroyView()
    }
    // endregion

    // region ErrorView
    override fun onError(throwable: Throwable) {
        // The throwable's class name becomes the dialog title, and its message, or a fixed
        // unknown-error text when it has none, becomes the body.
        showAlertDialog(
            requireActivity(),
            throwable.javaClass.simpleName,
            throwable.message ?: "不明なエラーが発生しました。",
            "finish"
        )
    }
    // endregion

    private var backPressedCallback: OnBackPressedCallback? = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!canNavigateBackInternal()) return

            popBackStackOrPassBack(this)
        }
    }

    override fun onPause() {
        backPressedCallback?.remove()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback!!)
    }
}
