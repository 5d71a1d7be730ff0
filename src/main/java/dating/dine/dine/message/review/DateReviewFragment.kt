/*
 * Runs the after-date review screen: onCreateView reads the review questions, the match and the
 * partner's profile from the arguments, builds a DateReviewViewModel with a Dagger message
 * component, and then reacts to the view model's DateReviewView callbacks. onGenerateItems fills
 * the survey ViewPager and progress bar, onMoveNextSurvey advances it, and onSelectableProperty
 * opens a selection card whose choice goes back through onTargetItemSelected. A hidden
 * UserDetailView of the partner sits in pagerFrame and slides in when the icon is tapped, while a
 * restaurant detail list view receives forwarded lifecycle calls. The back callback is added in
 * onResume, removed in onPause, and closes restaurant detail, then user detail, then steps back a
 * survey page before finishing the activity.
 */
package dating.dine.dine.message.review

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.databinding.FragmentDateReviewBinding
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.RESULT_PROFILE_EDIT_DESC_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_DETAIL_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_PHOTO_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_STANDARD_ACTIVITY
import dating.dine.dine.common.RESULT_USER_SELF_EDIT
import dating.dine.dine.common.RESULT_USER_SELF_RESTAURANT_EDIT
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToDateReviewFinish
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.utils.hideKeyboard
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.matches.ReviewQuestion
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.events.SelfUpdateEvent
import dating.dine.dine.login.LoginModule
import dating.dine.dine.message.DaggerMessageComponent
import dating.dine.dine.message.MessageModule
import dating.dine.dine.optimizes.PropertyItemViewModel
import dating.dine.dine.optimizes.SelectableProperty
import dating.dine.dine.optimizes.SelectablePropertyAdapter
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.user.detail.LockableScrollView
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import dating.dine.dine.user.myprofile.IntentKeys
import dating.dine.dine.user.schedules.ScheduleModule
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.IOException

/**
 * A simple [Fragment] subclass.
 * Use the [DateReviewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
public class DateReviewFragment : Fragment(), DateReviewViewModel.DateReviewView, LockableScrollView.OverScrollListener, UserDetailViewModel.ImageClickListener, PropertyItemViewModel.SelectionListener {
    /**
     * Set only in onCreateView; every callback below reads it, so it must not be touched before
     * the view is created.
     */
    private lateinit var binding: FragmentDateReviewBinding
    /**
     * Assigned only when all three arguments are present, and onDestroyView calls destroy on it,
     * so newInstance must always supply questions, match and user.
     */
    private lateinit var viewModel: DateReviewViewModel
    private lateinit var reviewQuestions: ArrayList<ReviewQuestion>
    /**
     * Built with an empty list and this fragment as the selection listener; onSelectableProperty
     * swaps in the real properties each time the card opens.
     */
    private val selectableAdapter = SelectablePropertyAdapter(ArrayList(), this)
    /**
     * The view model's pending callback for the open selection card, stored by
     * onSelectableProperty and invoked by onTargetItemSelected.
     */
    private var callback: ((SelectableProperty) -> Unit)? = null
    private lateinit var match: Match
    private lateinit var self: DineUser
    /**
     * Partner detail view created in initUserDetail and kept as the first child of pagerFrame.
     */
    private lateinit var userDetailView: UserDetailView
    /**
     * Registered in the field initializer so it exists before the fragment is created; each
     * result, with the request code carried by StartActivityParam, is routed to onLaunchResult.
     */
    private val launch: ActivityResultLauncher<StartActivityParam> = registerForActivityResult(
        StartActivityForResultWithRequestCode()
    ) { output -> onLaunchResult(output.requestCode, output.resultCode, output.data) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDateReviewBinding.inflate(inflater, container, false)
        val args = arguments
        // Each argument is checked in turn; if any is missing the view is returned empty and
        // nothing else is set up.
        val reviewQuestions = args?.getParcelableArrayList<ReviewQuestion>(ARG_REVIEW_QUESTION)
        if (reviewQuestions != null) {
            this.reviewQuestions = reviewQuestions
            val matchData = args?.getParcelable<MatchData>(ARG_DATE_REVIEW_MATCH)
            if (matchData != null) {
                val userData = args?.getParcelable<UserSelfProfileData>(ARG_DATE_REVIEW_MATCH_USER)
                if (userData != null) {
                    val app = requireActivity() as BaseActivity
                    val graph = app.appComponent
                    val preference = app.preference
                    // The match's own user is replaced by the profile passed separately in the
                    // arguments; toMatch() returning null throws here.
                    match = matchData.toMatch()!!
                    match.user = userData.toDineUser()
                    // The current user comes from stored preference data and throws if none is
                    // stored; initUserDetail and onRequireFBUnlock read it.
                    self = getSelfData(preference)!!
                    viewModel = DateReviewViewModel(
                        this, DaggerMessageComponent.builder().dineAppComponent(graph)
                            .messageModule(MessageModule()).loginModule(LoginModule())
                            .scheduleModule(ScheduleModule()).fireStoreModule(FireStoreModule(requireActivity())).build()!!,
                        this.reviewQuestions,
                        match
                    )
                    // The binding gets the view model before initialize, and initUserDetail runs
                    // after match and self are set, because it reads both.
                    binding.viewModel = viewModel
                    viewModel.initialize()
                    initUserDetail()
                    // The cancel listener only hides the list, which is the same step the back
                    // callback takes when the list is visible.
                    binding.restaurantDetailListView.prepare(
                        preference,
                        object : RestaurantDetailViewModel.RestaurantDetailView {
                            override fun onRestaurantDetailCancel() {
                                binding.restaurantDetailListView.hide()
                            }
                        })
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                    binding.recyclerView.adapter = selectableAdapter
                }
            }
        }
        return binding.root
    }

    /**
     * Builds the partner detail in MATCHED mode with the match, its restaurant and the current
     * user, adds it hidden, and sends its over-scroll events to onOverScroll.
     */
    private fun initUserDetail() {
        val context = requireActivity()
        val user = match.user
        val restaurant = match.match_restaurant
        val mode = UserDetailViewModel.UserDetailMode.MATCHED
        userDetailView = UserDetailView(
            context, user, restaurant, this, mode, null, match.isArchived, match, null, self
        )
        val open_facebook = match.can_open_facebook
        // The Facebook flag is applied only when the match carries a value; a null leaves the
        // view's default.
        if (open_facebook != null) userDetailView.setFacebookOpenOrNot(open_facebook.toBoolean())
        userDetailView.visibility = View.GONE
        // onLimit later fetches this view as child 0 of pagerFrame, so nothing may be added to
        // pagerFrame before it.
        binding.pagerFrame.addView(userDetailView)
        // The verified state is pushed only for verified users, and notifyChange makes the data
        // binding redraw with it.
        if (self.isVerified) {
            userDetailView.viewModel.setSelfVerified(true)
            userDetailView.viewModel.notifyChange()
        }
        userDetailView.binding.scrollView.setOverScrollListener(this)
    }

    /**
     * Each branch needs RESULT_OK and a matching request code; a `?: return` inside any branch
     * leaves the whole method, so the branches below it are skipped.
     */
    private fun onLaunchResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val app = requireActivity() as BaseActivity
        val preference = app.preference
        if (requestCode == RESULT_USER_SELF_EDIT && resultCode == Activity.RESULT_OK && data != null) {
            // The edited profile is merged over the current stored self, saved, and broadcast as
            // SelfUpdateEvent so subscribers refresh.
            val profile = data.getParcelableExtra<UserSelfProfileData>(IntentKeys.argKey)
                ?: return
            val dineUser = profile.toDineUser(getSelfData(preference))
            setSelfData(dineUser, preference)
            EventBus.getDefault().post(SelfUpdateEvent(dineUser))
        }
        if (requestCode == RESULT_PROFILE_EDIT_DESC_ACTIVITY && resultCode == Activity.RESULT_OK) {
            // For this and the following editors the stored self is read back, written again and
            // broadcast; no data comes from the returned intent.
            val pre = getSelfData(preference)
                ?: return
            setSelfData(pre, preference)
            EventBus.getDefault().post(SelfUpdateEvent(pre))
        }
        if (requestCode == RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val pre = getSelfData(preference)
                ?: return
            setSelfData(pre, preference)
            EventBus.getDefault().post(SelfUpdateEvent(pre))
        }
        if (requestCode == RESULT_PROFILE_EDIT_PHOTO_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val pre = getSelfData(preference)
                ?: return
            setSelfData(pre, preference)
            EventBus.getDefault().post(SelfUpdateEvent(pre))
        }
        if (requestCode == RESULT_USER_SELF_RESTAURANT_EDIT && resultCode == Activity.RESULT_OK) {
            val pre = getSelfData(preference)
                ?: return
            setSelfData(pre, preference)
            EventBus.getDefault().post(SelfUpdateEvent(pre))
            // Only the restaurant editor also refreshes the restaurant detail list with the saved
            // user's restaurants.
            binding.restaurantDetailListView.updateRestaurants(pre.restaurants)
        }
        if (requestCode == RESULT_PROFILE_EDIT_STANDARD_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val pre = getSelfData(preference)
                ?: return
            setSelfData(pre, preference)
            EventBus.getDefault().post(SelfUpdateEvent(pre))
        }
        if (requestCode == RESULT_PROFILE_EDIT_DETAIL_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val pre = getSelfData(preference)
                ?: return
            setSelfData(pre, preference)
            EventBus.getDefault().post(SelfUpdateEvent(pre))
        }
    }

    override fun onDestroyView() {
        // The view model and restaurant list view are released before super so the binding is
        // still usable while they shut down.
        viewModel.destroy()
        binding.restaurantDetailListView.onDestroy()
        super.onDestroyView()
    }

    /**
     * Sets up one pager page per survey item; progress uses 100 units per page so partial swipes
     * can be shown smoothly.
     */
    override fun onGenerateItems(items: List<SurveyItem>) {
        val listener: (Int, ((SelectableProperty) -> Unit)?) -> Unit = { position, onSelected ->
            viewModel.onSurveyItemClicked(position, onSelected)
        }
        // Keeping every page alive means pages are not rebuilt and lose no selection when the user
        // swipes back and forth.
        binding.surveyPager.offscreenPageLimit = items.size
        binding.surveyPager.adapter = SurveyPagerAdapter(requireActivity(), items, listener)
        val limit: Int = items.size * 100
        binding.progressIndicator.setMax(limit)
        // Progress starts at 100 so the first page already counts as one filled segment out of
        // items.size.
        binding.progressIndicator.setProgress(100)
        binding.progressIndicator.setSize(items.size)
        binding.surveyPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Each page counts as 100 progress units. For example, with 3 items the max is
                // 300; page 1 halfway to page 2 (position=1, positionOffset=0.5) gives 250.
                binding.progressIndicator.setProgress(((position + 1 + positionOffset) * 100).toInt())
            }

            override fun onPageSelected(position: Int) {
                // The view model is told first, then enabledRightSwipe is set from the newly shown
                // item: true only for an answered meet, content or select item, and always false
                // on a comment page.
                viewModel.onSurveryPageChanged(position)
                val item = items[position]
                when (item) {
                    is SurveyItem.SurveyMeetItem ->
                        binding.surveyPager.enabledRightSwipe = item.selected != null
                    is SurveyItem.SurveyContentItem ->
                        binding.surveyPager.enabledRightSwipe = item.selected != null
                    is SurveyItem.SurveyCommentItem ->
                        binding.surveyPager.enabledRightSwipe = false
                    is SurveyItem.SurveySelectItem ->
                        binding.surveyPager.enabledRightSwipe = item.selected != null
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Resume after the last item that already has an answer
        val selected = items.lastOrNull {
            when (it) {
                is SurveyItem.SurveySelectable -> it.selected != null
                else -> false
            }
        }
        // Example: with four items and answers on items 0 and 1, index is 1 and the pager moves to
        // page 2 after 100 ms; with no answers it stays on page 0.
        if (selected != null) {
            val index = items.indexOf(selected)
            val mainLooper = Looper.getMainLooper()
            // Posting with a delay lets the pager settle after the adapter is set before the
            // animated jump.
            Handler(mainLooper).postDelayed({
                binding.surveyPager.setCurrentItem(index + 1, true)
            }, 100)
        }
    }

    /**
     * Sets the adapter's forceSize1 flag and hides the progress bar; onShowSurvey uses the
     * progress bar being GONE to know this state is on and reverses both.
     */
    override fun onHideOtherSurvey() {
        val swipe = binding.surveyPager
        val adapter = swipe.adapter as SurveyPagerAdapter
        adapter.forceSize1 = true
        adapter.notifyDataSetChanged()
        binding.progressIndicator.visibility = View.GONE
    }

    override fun onLimit() {
        // Relies on initUserDetail having added the detail view as the first child; the cast
        // throws if another view is there.
        val itemView = binding.pagerFrame.getChildAt(0)
        val detailView = itemView as UserDetailView
        detailView.animateTranslation(binding.pagerFrame.height.toFloat())
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.restaurantDetailListView.onLowMemory()
    }

    override fun onMoveNextSurvey() {
        // The current item is read when the delayed task runs, not when it is posted, so the move
        // is one past whatever page is showing then.
        Handler(Looper.getMainLooper()).postDelayed({
            val swipe = binding.surveyPager
            val next = swipe.currentItem + 1
            swipe.setCurrentItem(next, true)
        }, 100)
    }

    override fun onMoveToFinish(skipped: Boolean, reviewed: Boolean) {
        val act = requireActivity()

        // The finish screen is opened with the match and flags before the host activity is closed.
        navigateToDateReviewFinish(act, skipped, reviewed, match)
        requireActivity().finish()
    }

    /**
     * Pulling down past the top gives a negative scrollY; once the pull distance reaches the
     * scroll view's height the detail view stops scrolling and slides away. Example: scrollY -800
     * with height 780 gives 800 >= 780, so it slides off by the root height.
     */
    override fun onOverScroll(scrollY: Int) {
        Timber.d("scrollY = $scrollY height = " + userDetailView.binding.scrollView.height)
        val height = -1f * scrollY.toFloat()
        if (height >= userDetailView.binding.scrollView.height) {
            userDetailView.setScrollEnable(false)
            userDetailView.animateTranslation(binding.root.height.toFloat())
        }
    }

    override fun onPause() {
        super.onPause()
        // The back callback is removed here and added again in onResume, so it is registered once
        // and only while the fragment is resumed.
        onBackPressedCallback.remove()
        binding.restaurantDetailListView.onPause()
    }

    /**
     * A Facebook id takes priority over a Twitter name; with neither, the view keeps its current
     * mode but still shows the current user's ticket_num and opens.
     */
    override fun onRequireFBUnlock(user: DineUser) {
        if (!TextUtils.isEmpty(user.facebook_id)) {
            binding.dineGoldAdd.setModeAsOpenFacebook()
        } else if (!TextUtils.isEmpty(user.twitter_screen_name)) {
            binding.dineGoldAdd.setModeAsOpenTwitter()
        }
        val num = self.ticket_num
        binding.dineGoldAdd.viewModel.setDineGoldNumber(num.toString())
        binding.dineGoldAdd.show()
    }

    override fun onRestaurantClicked(restaurant: Restaurant) {
        showRestaurantDetailView(restaurant)
    }

    override fun onRestaurantItemDeselected(restaurant: Restaurant) {}

    /**
     * Selecting a restaurant and clicking one both just open its detail; deselection does nothing.
     */
    override fun onRestaurantItemSelected(restaurant: Restaurant, list: List<Restaurant>?) {
        showRestaurantDetailView(restaurant)
    }

    override fun onResume() {
        super.onResume()
        binding.restaurantDetailListView.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.restaurantDetailListView.onSaveInstanceState(outState)
    }

    override fun onSelectableProperty(
        list: List<SelectableProperty>,
        callback: ((SelectableProperty) -> Unit)?
    ) {
        // The full list is replaced and notifyDataSetChanged redraws it all before the card slides
        // in.
        selectableAdapter.properties = list
        selectableAdapter.notifyDataSetChanged()
        this.callback = callback
        showSelectionView()
    }

    /**
     * HTTP errors show the server error snack and IO errors the network snack; any other throwable
     * shows nothing.
     */
    override fun onSendReviewError(error: Throwable) {
        if (error is HttpException) showErrorSnack(binding.root, error)
        if (error is IOException) networkErrorSnack(binding.root)
    }

    override fun onShowMatchInfo() {
        // Cross-fades over 100 ms: the partner container fades from 1 to 0 and ends GONE, while
        // the card layout is made visible at alpha 0 and fades in.
        ViewCompat.animate(binding.userDetailContainer).alpha(0f).setDuration(100).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
                binding.userDetailContainer.alpha = 1f
            }

            override fun onAnimationEnd(view: View) {
                binding.userDetailContainer.visibility = View.GONE
            }

            override fun onAnimationCancel(view: View) {}
        }).start()
        ViewCompat.animate(binding.cardLayout).alpha(1f).setDuration(100).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
                binding.cardLayout.alpha = 0f
                binding.cardLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(view: View) {}
            override fun onAnimationCancel(view: View) {}
        }).start()
    }

    override fun onShowReview() {
        // The reverse of onShowMatchInfo: the partner container fades in from 0 and the card
        // layout fades out and ends GONE.
        ViewCompat.animate(binding.userDetailContainer).alpha(1f).setDuration(100).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
                binding.userDetailContainer.alpha = 0f
                binding.userDetailContainer.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(view: View) {}
            override fun onAnimationCancel(view: View) {}
        }).start()
        ViewCompat.animate(binding.cardLayout).alpha(0f).setDuration(100).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
                binding.cardLayout.alpha = 1f
            }

            override fun onAnimationEnd(view: View) {
                binding.cardLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(view: View) {}
        }).start()
    }

    override fun onShowSurvey() {
        // Acts only when onHideOtherSurvey has hidden the progress bar, so repeated calls do
        // nothing.
        if (binding.progressIndicator.visibility == View.GONE) {
            val swipe = binding.surveyPager
            val adapter = swipe.adapter as SurveyPagerAdapter
            adapter.forceSize1 = false
            adapter.notifyDataSetChanged()
            binding.progressIndicator.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        binding.restaurantDetailListView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.restaurantDetailListView.onStop()
    }

    override fun onTargetItemSelected(property: SelectableProperty) {
        // The view model gets the choice first, then the stored callback, if any, and finally the
        // card closes.
        viewModel.setSelectableProperty(property)
        if (callback != null) callback!!(property)
        hideSelectionView()
    }

    override fun onUserBlockFinished(user: DineUser?) {
        // The qualified super call picks ImageClickListener's default implementation for this
        // member.
        super<UserDetailViewModel.ImageClickListener>.onUserBlockFinished(user)
    }

    override fun onUserDetailCloseClicked() {
        userDetailView.fadeOut()
    }

    override fun onUserDetailMenuClicked() {}

    override fun onUserDetailRequestSend(
        user: DineUser,
        restaurant: Restaurant?,
        area: RestaurantArea?
    ) {
    }

    override fun onUserDetailRequestSendOR(
        user: DineUser?,
        restaurant: Restaurant?,
        mode: UserDetailViewModel.UserDetailMode?
    ) {
        // Delegates to ImageClickListener's default implementation through a qualified super call.
        super<UserDetailViewModel.ImageClickListener>.onUserDetailRequestSendOR(user, restaurant, mode)
    }

    override fun onUserIconClicked(user: DineUser) {
        // For an interrupted match the tap is ignored and the detail view stays hidden.
        if (match.isInterrupted()) {
            return
        }
        val act = requireActivity()
        hideKeyboard(act, binding.backButton)
        // Example: on a 1080 by 1920 root the photo part starts at -1080 and the info part at 840,
        // the space left under a square photo.
        val photoTranslation =
            -1f * binding.root.width.toFloat()
        val infoTranslation =
            (binding.root.height - binding.root.width).toFloat()
        userDetailView.slideIn(photoTranslation, infoTranslation)
    }

    override fun onUserImageItemClicked() {}
    override fun onUserMaskImageItemClicked(context: Context, user: DineUser?) {
        navigateToProfileEditPhoto()
    }

    /**
     * When key is null it is filled from user_key before the report screen is opened with the
     * user.
     */
    override fun onUserReport(user: DineUser) {
        if (user.key == null) {
            user.key = user.user_key
        }
        val act = requireActivity()
        navigateToReportUser(act, user)
    }

    private fun showRestaurantDetailView(restaurant: Restaurant) {
        val act = requireActivity()
        hideKeyboard(act, binding.backButton)
        // The list is replaced with just this restaurant so index 0 always shows it, without
        // animation.
        binding.restaurantDetailListView.updateRestaurants(listOf(restaurant))
        binding.restaurantDetailListView.showRestaurant(0, false)
    }

    private fun showSelectionView() {
        showSelectionView(binding.frameLayout, binding.selectableCardView)
    }

    private fun hideSelectionView() {
        hideSelectionView(binding.frameLayout, binding.selectableCardView)
    }

    /** Fades the overlay out and slides the card down by its own height. */
    private fun hideSelectionView(view: View, cardView: View) {
        // Already hidden means there is nothing to animate; the overlay only becomes GONE after
        // its 200 ms fade ends.
        if (view.visibility == View.GONE) {
            return
        }
        view.animate().alpha(0f).setDuration(200).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        }).start()
        // The card moves down by its own height, so it sits fully below its resting place.
        cardView.animate().translationY(cardView.height.toFloat()).setDuration(200).setListener(null).start()
    }

    /** Fades the overlay in and slides the card back into place. */
    private fun showSelectionView(view: View, cardView: View) {
        // Already visible means the card is already showing; otherwise the overlay starts from
        // alpha 0 so it fades in from clear.
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(200).setListener(null).start()
        cardView.animate().translationY(0f).setDuration(200).setListener(null).start()
    }

    override fun onBack(view: View) {
        // A tap on the overlay closes the selection card; any other back view closes the whole
        // activity.
        if (view == binding.frameLayout) {
            hideSelectionView()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Enabled from creation; it handles the restaurant detail first, then the partner detail, then
     * moves the pager back a page, and finishes the activity only on page 0.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val restaurantDetailVisibility =
                binding.restaurantDetailListView.isVisible()
            if (restaurantDetailVisibility) {
                binding.restaurantDetailListView.hide()
            } else if (userDetailView.visibility == View.VISIBLE) {
                userDetailView.fadeOut()
            } else {
                val surveyCurrentItem = binding.surveyPager.currentItem
                if (surveyCurrentItem > 0) {
                    // Go back one survey page
                    binding
                        .surveyPager
                        .setCurrentItem(binding.surveyPager.currentItem - 1, true)
                } else requireActivity().finish()
            }
        }
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes the arguments, and onCreateView,
         * which reads them.
         */
        const val ARG_REVIEW_QUESTION = "dating.dine.dine.message.review.ARG_REVIEW_QUESTION"
        const val ARG_DATE_REVIEW_MATCH = "dating.dine.dine.message.review.ARG_DATE_REVIEW_MATCH"
        const val ARG_DATE_REVIEW_MATCH_USER =
            "dating.dine.dine.message.review.ARG_DATE_REVIEW_MATCH_USER"

        /**
         * Creates a new instance of this fragment carrying the review questions,
         * the match and the matched user's profile.
         */
        fun newInstance(
            reviewQuestions: ArrayList<ReviewQuestion>,
            matchData: MatchData,
            userData: UserSelfProfileData
        ): DateReviewFragment {
            val fragment = DateReviewFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_REVIEW_QUESTION, reviewQuestions)
            args.putParcelable(ARG_DATE_REVIEW_MATCH, matchData)
            args.putParcelable(ARG_DATE_REVIEW_MATCH_USER, userData)
            fragment.arguments = args
            return fragment
        }
    }
}
