/*
 * Helpers that open the app's screens in one of two ways. Activity routes pack their arguments
 * into Intent extras under fixed string keys, and fragment routes replace the caller's own
 * container in a back-stacked transaction with slide animations. Routes that expect a reply send
 * one of the RESULT_ request codes declared at the end, either through an optional
 * ActivityResultLauncher<StartActivityParam> or through Activity.startActivityForResult, and
 * otherwise use plain startActivity. Most routes that accept a plain Context add
 * FLAG_ACTIVITY_NEW_TASK when that Context is not an Activity. Each receiving screen must read its
 * extras with exactly the key strings used here. Several routes open fixed external pages in a
 * custom tab, the system browser or a mail app.
 */
package dating.dine.dine.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import com.facebook.accountkit.ui.AccountKitActivity
import com.facebook.accountkit.ui.AccountKitConfiguration
import com.facebook.accountkit.ui.SkinManager
import com.facebook.accountkit.ui.LoginType
import com.firebase.ui.auth.AuthUI
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dating.dine.dine.AccessTokenLoginActivity
import dating.dine.dine.DebugActivity
import dating.dine.dine.R
import dating.dine.dine.abouts.AboutFragment
import dating.dine.dine.abouts.EmailSettingFragment
import dating.dine.dine.abouts.FAQActivity
import dating.dine.dine.abouts.OSSLicenseActivity
import dating.dine.dine.abouts.WithDrawActivity
import dating.dine.dine.abouts.authentications.LoginFragment
import dating.dine.dine.abouts.subscriptions.SubscriptionListFragment
import dating.dine.dine.allAtOnce.AllAtOnceActivity
import dating.dine.dine.autoschedule.freeschedule.FreeScheduleFragment
import dating.dine.dine.common.views.TwitterOAuthActivity
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.availableSchedule.AutoScheduleItem
import dating.dine.dine.data.logins.LoginResponse
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MessageItem
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.matches.ReviewQuestion
import dating.dine.dine.data.matches.VideoChatRoom
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SuggestedLocsation
import dating.dine.dine.data.users.UserSelfOfferData
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.dinegold.CreditPaymentActivity
import dating.dine.dine.dinegold.coins.CoinHistoryFragment
import dating.dine.dine.dinegold.coins.DineGoldCoinFragment
import dating.dine.dine.dinegold.platinumplans.PlatinumPlanFragment
import dating.dine.dine.dinegold.premiumplan.DineGoldPlanActivity
import dating.dine.dine.dinegold.premiumplan.DineGoldPlanFragment
import dating.dine.dine.dinegold.shopselects.ShopSelectFragment
import dating.dine.dine.dinepass.DinepassActivity
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.home.suspended.SuspendedActivity
import dating.dine.dine.home.tonight.DineTonightFragment
import dating.dine.dine.home.toppicks.TopPicksFragment
import dating.dine.dine.installRoute.InstallSourcesActivity
import dating.dine.dine.invitations.InvitationFragment
import dating.dine.dine.login.LoginActivity
import dating.dine.dine.message.chat.MessageDetailActivity
import dating.dine.dine.message.chat.MessageDetailFragment
import dating.dine.dine.message.inbox.MessageInboxFragment
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleActivity
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleFragment
import dating.dine.dine.message.reservations.fixed.FixedReservationFragment
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditActivity
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditFragment
import dating.dine.dine.message.reservations.proposed.ProposedReservationFragment
import dating.dine.dine.message.reservations.timeview.EditReservationTimeViewActivity
import dating.dine.dine.message.reservations.timeview.EditReservationTimeViewFragment
import dating.dine.dine.message.review.DateReviewActivity
import dating.dine.dine.message.review.finish.DateReviewFinishActivity
import dating.dine.dine.message.spreq.TieupConversionActivity
import dating.dine.dine.message.suggestList.SuggestMessageListFragment
import dating.dine.dine.notifications.AnnouncementActivity
import dating.dine.dine.officialRestaurant.OfficialRestaurantActivity
import dating.dine.dine.officialRestaurant.OfficialRestaurantAdmissionActivity
import dating.dine.dine.officialRestaurant.OfficialRestaurantListingActivity
import dating.dine.dine.onlineSnack.cash.conversion.CashConversionKeys
import dating.dine.dine.onlineSnack.cash.exchange.CashExchangeKeys
import dating.dine.dine.onlineSnack.cash.history.OnlineSnackCashHistoryFragment
import dating.dine.dine.onlineSnack.cash.registbank.RegistBankFragment
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankFragment
import dating.dine.dine.onlineSnack.cash.top.OnlineSnackCashFragment
import dating.dine.dine.onlineSnack.follower.FollowListFragment
import dating.dine.dine.onlineSnack.live.OnlineSnackLiveActivity
import dating.dine.dine.onlineSnack.live.SnackLiveFragment
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageFragment
import dating.dine.dine.onlineSnack.mypageEdit.SnackMypageEditFragment
import dating.dine.dine.onlineSnack.ranking.guestranking.GuestRankingFragment
import dating.dine.dine.onlineSnack.ranking.snackranking.SnackRankingFragment
import dating.dine.dine.onlineSnack.settings.SnackSettingsFragment
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialFragment
import dating.dine.dine.optimizes.OptimizeActivity
import dating.dine.dine.optimizes.extraKey
import dating.dine.dine.optimizes.OptimizeFragment
import dating.dine.dine.planSelect.PlanSelectActivity
import dating.dine.dine.restaurants.ARG_SAVE_SELF
import dating.dine.dine.restaurants.RestaurantEditActivity
import dating.dine.dine.restaurants.RestaurantEditFragment
import dating.dine.dine.restaurants.editnote.RestaurantEditNoteActivity
import dating.dine.dine.restaurants.editnote.RestaurantEditNoteFragment
import dating.dine.dine.singleCertificate.SingleCertificateActivity
import dating.dine.dine.tutorial.TutorialActivity
import dating.dine.dine.user.editprofile.ProfileEditActivity
import dating.dine.dine.user.editprofile.ProfileEditFragment
import dating.dine.dine.user.editprofile.description.ProfileEditDescActivity
import dating.dine.dine.user.editprofile.description.ProfileEditDescFragment
import dating.dine.dine.user.editprofile.detail.ProfileEditDetailActivity
import dating.dine.dine.user.editprofile.detail.ProfileEditDetailFragment
import dating.dine.dine.user.editprofile.freeschedule.ProfileEditFreeScheduleActivity
import dating.dine.dine.user.editprofile.photo.PhotoEditFragment
import dating.dine.dine.user.editprofile.photo.ProfileEditPhotoActivity
import dating.dine.dine.user.editprofile.privacysecret.ProfileEditPrivacySecretFragment
import dating.dine.dine.user.editprofile.standard.ProfileEditStandardActivity
import dating.dine.dine.user.editprofile.standard.ProfileEditStandardFragment
import dating.dine.dine.user.myprofile.IntentKeys
import dating.dine.dine.user.myprofile.UserSelfActivity
import dating.dine.dine.user.myprofile.UserSelfFragment
import dating.dine.dine.user.report.ReportUserActivity
import dating.dine.dine.user.report.reportContextKey
import dating.dine.dine.user.report.reportUserKey
import dating.dine.dine.verification.VerificationFragment
import dating.dine.dine.videochat.VideoChatFragment
import androidx.preference.PreferenceManager
import java.util.Date

/**
 * Opens the date-review activity from an already extracted question list. A null list returns
 * without navigating. An empty list still opens the screen, with zero questions.
 */
fun navigateFromAutoSuggestionToDateReview(context: Context, reviewQuestions: List<ReviewQuestion>?, match: Match) {
    val intent = Intent(context, DateReviewActivity::class.java)
    val questions = ArrayList<ReviewQuestion>()
    // The questions are copied into an ArrayList because putParcelableArrayListExtra accepts only
    // that type. The elvis return fires only when reviewQuestions itself is null, because forEach
    // yields Unit and never null. For a list of 3 questions the copy holds 3 and execution goes on
    // to fill the intent.
    reviewQuestions?.let { list -> list.forEach { questions.add(it) } } ?: return
    intent.putParcelableArrayListExtra("dating.dine.dine.message.review.ARG_REVIEW_QUESTION", questions)
    // The match travels in its toMatchData() form and the partner as UserSelfProfileData. The
    // partner extra is simply absent when match.user is null, so the review screen must cope with
    // a missing key.
    intent.putExtra("dating.dine.dine.message.review.ARG_DATE_REVIEW_MATCH", match.toMatchData())
    match.user?.let {
        intent.putExtra("dating.dine.dine.message.review.ARG_DATE_REVIEW_MATCH_USER", UserSelfProfileData.fromDineUser(it))
    }
    // An Activity can start another activity in its own task. Any other Context, such as an
    // application context or a service, needs FLAG_ACTIVITY_NEW_TASK or the platform may reject
    // the start.
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Takes the questions out of the message's option payload. A null at option, payload or
 * review_questions reaches the delegate as a null list, which then returns without opening
 * anything.
 */
fun navigateToDateReview(context: Context, messageItem: MessageItem, match: Match) {
    val reviewQuestions = messageItem.option?.payload?.review_questions
    navigateFromAutoSuggestionToDateReview(context, reviewQuestions, match)
}

/**
 * Opens the review finish screen with the two survey flags and the same match and partner extras
 * as the review screen, but under keys in the finish package. The two screens therefore do not
 * share argument names. The partner extra is again omitted when match.user is null.
 */
fun navigateToDateReviewFinish(context: Context, hasDated: Boolean, hasBadSurvey: Boolean, match: Match) {
    val intent = Intent(context, DateReviewFinishActivity::class.java)
    intent.putExtra("dating.dine.dine.message.review.finish.ARG_HAS_DATED", hasDated)
    intent.putExtra("dating.dine.dine.message.review.finish.ARG_HAS_BAD_SURVEY", hasBadSurvey)
    intent.putExtra("dating.dine.dine.message.review.finish.ARG_DATE_REVIEW_MATCH", match.toMatchData())
    match.user?.let {
        intent.putExtra("dating.dine.dine.message.review.finish.ARG_DATE_REVIEW_MATCH_USER", UserSelfProfileData.fromDineUser(it))
    }
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Context extension form of the chat route, usable from any Context. A null match still opens the
 * activity, with a null match extra and no partner extra. The self extra is added only when self
 * is given.
 */
fun Context.navigateToMessageDetail(match: Match?, self: DineUser? = null) {
    val intent = Intent(this, MessageDetailActivity::class.java)
    intent.putExtra("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_DATA", match?.toMatchData())
    match?.user?.let {
        intent.putExtra("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_USER", UserSelfProfileData.fromDineUser(it))
    }
    self?.let {
        intent.putExtra("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_SELF", UserSelfProfileData.fromDineUser(it))
    }
    if (this !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    this.startActivity(intent)
}

/**
 * Starts the Account Kit login activity for the given login type and asks for an access token
 * rather than an authorization code. The outcome arrives in this activity's onActivityResult under
 * RESULT_ACCOUNTKIT_LOGIN.
 */
fun navigateToAccountKitLogin(activity: Activity, loginType: LoginType,initCountryIso:String? = null) {
    val intent = Intent(activity, AccountKitActivity::class.java)
    val configurationBuilder =
        AccountKitConfiguration.AccountKitConfigurationBuilder(
            loginType,
            AccountKitActivity.ResponseType.TOKEN
        )

    // The classic skin is tinted with the app's accent color, which ContextCompat.getColor
    // resolves from resources for the current theme.
    configurationBuilder.setUIManager(
        SkinManager(
            SkinManager.Skin.CLASSIC,
            ContextCompat.getColor(activity,R.color.colorAccent)
        )
    )
    // Without an ISO code the library chooses its own default country. Only a non-null value
    // overrides that choice.
    if (initCountryIso != null) {
        configurationBuilder.setDefaultCountryCode(initCountryIso)
    }
    // The built configuration goes into the intent under the library's own key, which
    // AccountKitActivity reads when it starts.
    intent.putExtra(
        AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
        configurationBuilder.build()
    )
    activity.startActivityForResult(intent, RESULT_ACCOUNTKIT_LOGIN)
}

/**
 * Firebase UI sign-in limited to a single provider, phone number. The sign-in result returns to
 * onActivityResult with RESULT_FIREBASE_LOGIN, where the caller must handle both success and
 * cancellation.
 */
fun navigateToFirebaseLogin(activity: Activity) {
    val providers = arrayListOf(
        AuthUI.IdpConfig.PhoneBuilder().build()
    )
    activity.startActivityForResult(
        AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(providers).build(),
        RESULT_FIREBASE_LOGIN
    )
}

/**
 * Opens profile editing as an activity. tutorialStep and scrollPosition default to 0 and pass
 * through unchanged. A null profile is stored as a null extra rather than skipped.
 */
fun navigateToUserSelfEdit(activity: Activity,
                           userSelfProfileData: UserSelfProfileData?,
                           tutorialStep: Int = 0,
                           scrollPosition: Int = 0,
                           launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(activity, ProfileEditActivity::class.java)
    intent.putExtra(IntentKeys.argKey, userSelfProfileData)
    intent.putExtra("dating.dine.dine.user.myprofile.ProfileEditActivity.TUTORIAL_STEP", tutorialStep)
    intent.putExtra("dating.dine.dine.user.myprofile.ProfileEditActivity.SCROLL_POSITION", scrollPosition)
    // A supplied launcher takes precedence, so callers that use the result API get the reply
    // there. Otherwise the activity's own startActivityForResult delivers RESULT_USER_SELF_EDIT to
    // onActivityResult.
    if (launcher != null) {
        launcher.startActivityForResult(intent, RESULT_USER_SELF_EDIT)
    } else {
        activity.startActivityForResult(intent, RESULT_USER_SELF_EDIT)
    }
}

/**
 * Uses a three-way start shared by the profile editor activities. The launcher is used if one is
 * given, startActivityForResult if the context is an Activity, and otherwise a plain start in a
 * new task. The last case can return no result, because a non-Activity Context has no result
 * callback.
 */
fun navigateToProfileEditPhotoActivity(context: Context,
                                       launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(context,ProfileEditPhotoActivity::class.java)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_PROFILE_EDIT_PHOTO_ACTIVITY)
    }else if(context is Activity){
        context.startActivityForResult(intent,
            RESULT_PROFILE_EDIT_PHOTO_ACTIVITY
        )
    }else{
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}


/**
 * Back from a fragment: pops its fragment manager's back stack, or with nothing on it hands the press on to the
 * activity, past [callback] (the fragment's own, which is turned off for that press).
 */
fun Fragment.popBackStackOrPassBack(callback: OnBackPressedCallback) {
    // parentFragmentManager is the manager that holds this fragment, so the count covers entries
    // added by the fragment routes in this file. popBackStack only enqueues the pop, which runs
    // asynchronously after this call returns.
    if (parentFragmentManager.backStackEntryCount > 0) {
        parentFragmentManager.popBackStack()
    } else {
        // The fragment's own callback is disabled first so the dispatcher skips it. Otherwise the
        // dispatcher would call it again and re-enter this function without end. The press then
        // falls through to the next enabled callback or to the activity's default back behavior.
        callback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
        // The callback is re-enabled at once so the next back press reaches this fragment again.
        // Without this line the fragment would stop intercepting back for the rest of its life.
        callback.isEnabled = true
    }
}

/**
 * Back from a fragment that may be its activity's root: pops its fragment manager's back stack, or with nothing
 * on it finishes the activity.
 */
fun Fragment.popBackStackOrFinish() {
    // With two entries on the stack, the top one is popped and the activity stays. With zero
    // entries the whole activity finishes, so a root fragment never leaves an empty container on
    // screen.
    if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else requireActivity().finish()
}

/**
 * Shows photo editing inside the current activity. It replaces whatever occupies the caller's
 * container and records the swap on the back stack, so back returns to the caller.
 */
fun Fragment.navigateToProfileEditPhoto() {
    val transaction = parentFragmentManager.beginTransaction()
    // The four animations are enter, exit, pop-enter and pop-exit, in that order. Going forward,
    // the new screen slides in from the right while the old one slides out to the left, and a back
    // pop reverses both.
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    // The container is taken from the caller's own parent view, so the new fragment lands exactly
    // where the caller is. requireView throws if the caller has no view yet or any more, and the
    // cast throws if the view has no parent. That parent's id must be the container id the
    // fragment manager knows, or replace finds no container.
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, PhotoEditFragment())
    // A null name makes the entry anonymous. Popping it with back restores the previous fragment
    // in the same container.
    transaction.addToBackStack(null)
    // commit is asynchronous and throws IllegalStateException if called after the host has saved
    // its state. A route triggered late, such as from a callback after the app went to the
    // background, can fail here.
    transaction.commit()
}

/**
 * Same in-place transaction as the photo route, but with the detail editor, which is created with
 * no arguments.
 */
fun Fragment.navigateToProfileEditDetail() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, ProfileEditDetailFragment())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Activity form of the detail editor. It uses the same launcher, Activity, new-task order as the
 * photo editor and answers under RESULT_PROFILE_EDIT_DETAIL_ACTIVITY.
 */
fun navigateToProfileEditDetailActivity(context: Context,
                                        launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(context,ProfileEditDetailActivity::class.java)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_PROFILE_EDIT_DETAIL_ACTIVITY)
    }else if(context is Activity){
        context.startActivityForResult(intent,
            RESULT_PROFILE_EDIT_DETAIL_ACTIVITY
        )
    }else{
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

/**
 * In-place standard profile editor, created with no arguments.
 */
fun Fragment.navigateToProfileEditStandard() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, ProfileEditStandardFragment())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Activity form of the standard editor. When started for a result, the reply comes under
 * RESULT_PROFILE_EDIT_STANDARD_ACTIVITY.
 */
fun navigateToProfileEditStandardActivity(context: Context,
                                          launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(context,ProfileEditStandardActivity::class.java)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_PROFILE_EDIT_STANDARD_ACTIVITY)
    }else if(context is Activity){
        context.startActivityForResult(intent,
            RESULT_PROFILE_EDIT_STANDARD_ACTIVITY
        )
    }else{
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

/**
 * In-place privacy editor. Like every fragment route here, it needs the caller's view to be
 * attached to its container.
 */
fun Fragment.navigateToProfileEditPrivacySecret() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, ProfileEditPrivacySecretFragment())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place description editor, built through its newInstance factory rather than the bare
 * constructor.
 */
fun Fragment.navigateToProfileEditDesc() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, ProfileEditDescFragment.newInstance())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Activity form of the description editor, answering under RESULT_PROFILE_EDIT_DESC_ACTIVITY.
 */
fun navigateToProfileEditDescActivity(context: Context,
                                      launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(context,ProfileEditDescActivity::class.java)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_PROFILE_EDIT_DESC_ACTIVITY)
    }else if(context is Activity){
        context.startActivityForResult(intent,
            RESULT_PROFILE_EDIT_DESC_ACTIVITY
        )
    }else{
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

/**
 * The Fragment receiver selects this in-place version. The Context extension with the same name
 * starts an activity instead, so the receiver type at the call site alone decides which one runs.
 */
fun Fragment.navigateToProfileEditFreeSchedule() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, FreeScheduleFragment())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Activity form of free-schedule editing. It uses the same launcher, then Activity, then new-task
 * order, with RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY.
 */
fun Context.navigateToProfileEditFreeSchedule(launcher: ActivityResultLauncher<StartActivityParam>? = null){
    val intent = Intent(this,ProfileEditFreeScheduleActivity::class.java)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY)
    }else if(this is Activity){
        this.startActivityForResult(intent,
            RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY
        )
    }else{
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.startActivity(intent)
    }
}

/**
 * Opens a reservation proposal in place. The match is flattened to its data form and its user
 * converted to profile data. A given scheduleData is turned into an AutoScheduleItem, and null is
 * passed when it is absent. source defaults to "auto" and is passed through as given.
 */
fun Fragment.navigateToProposedReservation(match: Match, schedule: Reservation? = null, scheduleData: AutoScheduleData? = null, source: String = "auto") {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    val matchData = match.toMatchData()
    val user = UserSelfProfileData.fromDineUser(match.user)
    // This is null when scheduleData is null or has no user. The fragment can therefore receive a
    // schedule item without a scheduled user.
    val scheduledUser = scheduleData?.user?.let { UserSelfProfileData.fromDineUser(it) }
    transaction.replace(container.id, ProposedReservationFragment.newInstance(matchData, user, schedule, scheduleData?.let { AutoScheduleItem.fromAutoScheduleData(it) }, scheduledUser, source))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Fixed reservation view in place, built from the match data and the partner's converted profile.
 */
fun Fragment.navigateToFixedReservation(match: Match) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, FixedReservationFragment.newInstance(match.toMatchData(), UserSelfProfileData.fromDineUser(match.user)))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Activity form of reservation info editing. readOnly and alert travel as boolean extras, with
 * alert defaulting to false. The reply comes under RESULT_RESERVATION_INFO_EDIT, through the
 * launcher or through onActivityResult.
 */
fun Activity.navigateToReservationInfoEdit(readOnly:Boolean,alert:Boolean = false,launcher: ActivityResultLauncher<StartActivityParam>? = null){
    val intent = Intent(this, ReservationInfoEditActivity::class.java)
    intent.putExtra("dating.dine.dine.message.reservations.ARG_RESERVATION_INFO_EDIT_READ_ONLY", readOnly)
    intent.putExtra("dating.dine.dine.message.reservations.ARG_RESERVATION_INFO_EDIT_ALERT", alert)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_RESERVATION_INFO_EDIT)
    }else{
        this.startActivityForResult(intent, RESULT_RESERVATION_INFO_EDIT)
    }
}

/**
 * Takes the same two flags as the activity form but hands them to the fragment factory instead of
 * putting them in extras.
 */
fun Fragment.navigateToReservationInfoEdit(readOnly: Boolean, alert:Boolean = false) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, ReservationInfoEditFragment.newInstance(readOnly, alert))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * startDate travels as epoch milliseconds from Date.time, so the receiver rebuilds the Date from a
 * Long. For example, Date(0) is sent as 0L. laterRange and matchKey are passed unchanged, and the
 * reply comes under RESULT_EDIT_SCHEDULE.
 */
fun Activity.navigateToEditReservationSchedule(
    startDate: Date,
    laterRange: Long,
    matchKey: String,
    launcher: ActivityResultLauncher<StartActivityParam>? = null
) {
    val intent = Intent(this, EditReservationScheduleActivity::class.java)
    intent.putExtra("dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_START_DATE", startDate.time)
    intent.putExtra("dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_LATER_RANGE", laterRange)
    intent.putExtra("dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_MATCH_KEY", matchKey)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_EDIT_SCHEDULE)
    }else{
        this.startActivityForResult(intent, RESULT_EDIT_SCHEDULE)
    }
}

/**
 * Fragment form of schedule editing. It converts startDate to milliseconds the same way before
 * calling the factory, so both forms receive the same Long.
 */
fun Fragment.navigateToEditReservationSchedule(startDate: Date, laterRange: Long, matchKey: String) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, EditReservationScheduleFragment.newInstance(startDate.time, laterRange, matchKey))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Time-view editor as an activity, with the start date as milliseconds and laterRange unchanged.
 * It replies under RESULT_EDIT_RESERVATION_TIME_VIEW.
 */
fun Activity.navigateToEditReservationTimeView(startDate: Date, laterRange: Long, launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(this, EditReservationTimeViewActivity::class.java)
    intent.putExtra("dating.dine.dine.message.reservations.EDIT_RESERVATION_TIME_VIEW_START_DATE", startDate.time)
    intent.putExtra("dating.dine.dine.message.reservations.EDIT_RESERVATION_TIME_VIEW_LATER_RANGE", laterRange)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_EDIT_RESERVATION_TIME_VIEW)
    }else{
        this.startActivityForResult(intent, RESULT_EDIT_RESERVATION_TIME_VIEW)
    }
}

/**
 * In-place time-view editor with the same millisecond conversion as the activity form.
 */
fun Fragment.navigateToEditReservationTimeView(startDate: Date, laterRange: Long) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, EditReservationTimeViewFragment.newInstance(startDate.time, laterRange))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Opens chat in place, but only when everything is present. A null self, a self that fromDineUser
 * cannot convert, a null match, or a match whose data comes out null each return silently without
 * a transaction.
 */
fun Fragment.navigateToMessageDetail(match: Match?, self: DineUser? = null) {
    self ?: return
    val userSelfProfileData = UserSelfProfileData.fromDineUser(self) ?: return
    // Past this check the match is known to be non-null, which is why match.user is read without a
    // safe call. The converted partner profile can still be null.
    val matchData = match?.toMatchData() ?: return
    val userData = UserSelfProfileData.fromDineUser(match.user)
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, MessageDetailFragment.newInstance(userSelfProfileData, matchData, userData))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place optimize screen for the given user, who is converted to profile data before the factory
 * call.
 */
fun Fragment.navigateToUserOptimize(self: DineUser) {
    val userSelfProfileData = UserSelfProfileData.fromDineUser(self)
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, OptimizeFragment.newInstance(userSelfProfileData))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Activity form of the optimize screen. The profile goes under the extraKey constant imported from
 * the optimize package.
 */
fun navigateToUserOptimize(context: Context, self: DineUser) {
    val userSelfProfileData = UserSelfProfileData.fromDineUser(self)
    val intent = Intent(context, OptimizeActivity::class.java)
    intent.putExtra(extraKey, userSelfProfileData)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * The profile and offer data go under the IntentKeys constants, and either may be null. Without a
 * launcher this route uses plain startActivity, so no request code is sent and the caller gets no
 * result.
 */
fun Activity.navigateToUserSelf(profileData: UserSelfProfileData?,offerData: UserSelfOfferData?,launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(this, UserSelfActivity::class.java)
    intent.putExtra(IntentKeys.argKey, profileData)
    intent.putExtra(IntentKeys.offerKey, offerData)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_USER_SELF_ACTIVITY)
    }else{
        startActivity(intent)
    }
}

/**
 * In-place user page with the same two possibly null arguments.
 */
fun Fragment.navigateToUserSelf(profileData: UserSelfProfileData?, offerData: UserSelfOfferData?) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, UserSelfFragment.newInstance(profileData, offerData))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * saveSelf defaults to true here but to false in the fragment form below, so calls that omit it
 * behave differently depending on the receiver. Without a launcher the activity is started with
 * startActivity and returns no result.
 */
fun navigateToUserSelfRestaurantEdit(context: Context, saveSelf: Boolean = true,launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(context, RestaurantEditActivity::class.java)
    intent.putExtra(ARG_SAVE_SELF, saveSelf)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_USER_SELF_RESTAURANT_EDIT)
    }else{
        if (context !is Activity)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

/**
 * In-place restaurant editor. See the activity form above for the opposite default of saveSelf.
 */
fun Fragment.navigateToUserSelfRestaurantEdit(saveSelf: Boolean = false) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, RestaurantEditFragment.newInstance(saveSelf))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place profile editor, with tutorialStep and scrollPosition defaulting to 0 as in the activity
 * form.
 */
fun Fragment.navigateToUserSelfEdit(userSelfProfileData: UserSelfProfileData?, tutorialStep: Int = 0, scrollPosition: Int = 0) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, ProfileEditFragment.newInstance(userSelfProfileData, tutorialStep, scrollPosition))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Starts the premium plan activity with the card-payment flag set to false. Any exception from
 * building or starting the intent is recorded to Crashlytics and swallowed, so the caller carries
 * on as if the screen had opened.
 */
fun navigateToDineGoldActivity(context: Context, isChooseMode: Boolean = true) {
    try {
        val intent = Intent(context, DineGoldPlanActivity::class.java)
        intent.putExtra("dating.dine.dine.dinegold.premiumplan.ARG_SHOP_CREDITCARD_PAYMENT", false)
        // The flag is assigned unconditionally, so the plan screen starts with
        // FLAG_ACTIVITY_NEW_TASK even from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }catch (e:Exception){
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * In-place premium plan screen, built by its newInstance factory.
 */
fun Fragment.navigateToDineGold(isChooseMode: Boolean = true) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, DineGoldPlanFragment.newInstance(false))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place coin purchase screen, built by its newInstance factory.
 */
fun Fragment.navigateToDineGoldCoin(isChooseMode: Boolean = true) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, DineGoldCoinFragment.newInstance(false))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place coin history, created with no arguments.
 */
fun Fragment.navigateToCoinHistory() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, CoinHistoryFragment())
    transaction.addToBackStack(null)
    transaction.commit()
}


/**
 * In-place platinum plan screen, built by its newInstance factory.
 */
fun Fragment.navigateToDinePlatinum(isChooseMode: Boolean = true) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, PlatinumPlanFragment.newInstance(false))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Invitation screen in place. The user object goes to the factory directly, with no conversion to
 * UserSelfProfileData.
 */
fun Fragment.navigateToInviteFriends(user: DineUser) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, InvitationFragment.newInstance(user))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place shop selection, created with no arguments.
 */
fun Fragment.navigateToShopSelect() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, ShopSelectFragment())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * The screen is chosen only by whether challengeKey is null, not by its value. Any non-null key
 * opens the inbox, and null opens the suggested message list. The key itself is not passed on to
 * either fragment.
 */
fun Fragment.navigateToMessage(challengeKey: String? = null) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, challengeKey?.let { MessageInboxFragment.newInstance() } ?:SuggestMessageListFragment.newInstance())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Opens verification in place. It returns silently with no transaction when self is null or cannot
 * be converted to profile data.
 */
fun Fragment.navigateToVerification(self: DineUser?) {
    self ?: return
    val userSelfProfileData = UserSelfProfileData.fromDineUser(self) ?: return
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, VerificationFragment.newInstance(userSelfProfileData))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Opens url in a custom tab built with default options from the androidx browser library.
 * Uri.parse does not validate the string.
 */
fun navigateToCustomeTab(context: Context, url: String) {
    val intent = CustomTabsIntent.Builder().build()
    intent.launchUrl(context, Uri.parse(url))
}

/**
 * In-place top picks, built by its newInstance factory.
 */
fun Fragment.navigateToTopPicks() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, TopPicksFragment.newInstance())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place tonight screen, built by its create factory.
 */
fun Fragment.navigateToTonight() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, DineTonightFragment.create())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Opens video chat in place. Both the current user and the match partner are converted to profile
 * data, and the room is passed as is.
 */
fun Fragment.navigateToVideoChat(videoChatRoom:VideoChatRoom,user: DineUser,match:Match) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, VideoChatFragment.newInstance(UserSelfProfileData.fromDineUser(user), videoChatRoom, match.toMatchData(), UserSelfProfileData.fromDineUser(match.user)))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place email settings, created with no arguments.
 */
fun Fragment.navigateToEmailSetting() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, EmailSettingFragment())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place subscription list, created with no arguments.
 */
fun Fragment.navigateToSubscriptionList() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, SubscriptionListFragment())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place about screen, created with no arguments.
 */
fun Fragment.navigateToAbout(self:DineUser) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, AboutFragment())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place login screen, created with no arguments.
 */
fun Fragment.navigateToAuthentication() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, LoginFragment())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Opens the pass activity with the current user's profile data, under a key in the dinepass
 * package.
 */
fun navigateToDinePassActivity(context: Context, self: DineUser) {
    val userSelfProfileData = UserSelfProfileData.fromDineUser(self)
    val intent = Intent(context, DinepassActivity::class.java)
    intent.putExtra("dating.dine.dine.dinepass.ARG_DINE_PASS_ACTIVITY", userSelfProfileData)

    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Each of these fixed-page routes passes a constant address to navigateToCustomeTab, so changing a
 * page means changing only its string.
 */
fun navigateToSafety(context: Context) {
    navigateToCustomeTab(context,"https://docs.example/ab96d33bf3e54e68948cc3542e6a6a81")
}

fun navigateToSecurity(context: Context) {
    navigateToCustomeTab(context,"https://docs.example/b0c72460c5c34c99b9544cb4cda17629")
}

fun navigateToHowToGet(context: Context) {
    navigateToCustomeTab(context,"https://docs.example/9155b7b38bf54daf9d90524aee4d193d")
}

fun navigateToHowToTimeschedule(context: Context) {
    navigateToCustomeTab(context,"https://docs.example/7d2515a968004520b2b924cfe311a098")
}

/**
 * Opens the app's store listing by web address with ACTION_VIEW. The system routes it to whichever
 * app handles that address, and startActivity throws ActivityNotFoundException if none does.
 */
fun navigateToStore(context: Context) {
    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, (Uri.parse("https://play.google.com/store/apps/details?id=dating.dine.dine")))
    if (context !is Activity)
        myAppLinkToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(myAppLinkToMarket)
}

/**
 * Opens the store's subscription management page the same way, with the same new-task rule.
 */
fun navigateToStoreSubscription(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Opens any address in an external app through ACTION_VIEW rather than in a custom tab. It throws
 * ActivityNotFoundException when nothing handles the scheme.
 */
fun navigateToSystemBrowser(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}

/**
 * Opens the tie-up conversion screen with url and title as plain string extras.
 */
fun navigateToTieupConversionActivity(context: Context, url: String, title: String) {
    val intent = Intent(context, TieupConversionActivity::class.java)
    intent.putExtra("dating.dine.dine.message.spreq.ARG_TIEUP_CONVERSION_URL", url)
    intent.putExtra("dating.dine.dine.message.spreq.ARG_TIEUP_CONVERSION_TITLE", title)
    if (context !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}

/**
 * Opens the official restaurant screen with no extras.
 */
fun navigateToOfficialRestaurant(context: Context) {
    val intent = Intent(context, OfficialRestaurantActivity::class.java)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * A null status becomes an empty string, so the receiver always reads a non-null String. This
 * route starts only from an Activity, for RESULT_OFFICIAL_RESTAURANT_ADMISSION.
 */
fun navigateToOfficialRestaurantAdmission(activity: Activity, admissionStatus: String? = null) {
    val intent = Intent(activity, OfficialRestaurantAdmissionActivity::class.java)
    intent.putExtra("dating.dine.dine.officialRestaurant.OfficialRestaurantAdmissionActivity.ARG_ADMISSION_STATUS", admissionStatus ?: "")
    activity.startActivityForResult(intent, RESULT_OFFICIAL_RESTAURANT_ADMISSION)
}

/**
 * Opens the official restaurant listing with no extras.
 */
fun navigateToOfficialRestaurantListing(context: Context) {
    val intent = Intent(context, OfficialRestaurantListingActivity::class.java)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * In-app web screen. A null title or userId is stored as a null extra, whereas the FAQ route below
 * replaces a null anchor with an empty string.
 */
fun navigateToWeb(context: Context, url: String, title: String? = null, userId: String? = null) {
    val intent = Intent(context, WebActivity::class.java)
    intent.putExtra("dating.dine.dine.abouts.ARG_WEB_URL", url)
    intent.putExtra("dating.dine.dine.abouts.ARG_WEB_TITLE", title)
    intent.putExtra("dating.dine.dine.abouts.ARG_WEB_USER_ID", userId)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * A null anchor is sent as an empty string, so the FAQ screen never reads a missing value.
 */
fun navigateToFAQ(context: Context, anchor: String? = null) {
    val intent = Intent(context, FAQActivity::class.java)
    intent.putExtra("dating.dine.dine.abouts.ARG_FAQ_ANCHOR", anchor ?: "")
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Opens the open-source license screen with no extras.
 */
fun navigateToLicense(context: Context) {
    val intent = Intent(context, OSSLicenseActivity::class.java)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Opens the system's app details page, addressed by a package: URI built from this app's own
 * package name. No new-task flag is added here, even for non-Activity contexts.
 */
fun navigateToSettings(context: Context) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.parse("package:${context.packageName}")
    context.startActivity(intent)
}

/**
 * Opens the account withdrawal screen with no extras.
 */
fun navigateToWithdraw(context: Context) {
    val intent = Intent(context, WithDrawActivity::class.java)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * The restaurant list is turned into a typed array so it travels as a Parcelable array extra.
 * isSingleRestaurant defaults to false, and the reply comes under RESULT_RESTAURANT_NOTE.
 */
fun Activity.navigateToRestaurantEditNote(restaurantList: List<Restaurant>, isSingleRestaurant: Boolean=false,launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(this, RestaurantEditNoteActivity::class.java)
    intent.putExtra("dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_IS_SINGLE_RESTAURANT", isSingleRestaurant)
    intent.putExtra("dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_RESTAURANT_LIST", restaurantList.toTypedArray())
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_RESTAURANT_NOTE)
    }else {
        this.startActivityForResult(intent, RESULT_RESTAURANT_NOTE)
    }
}

/**
 * Fragment form. It converts the list to Array<Parcelable> to match the factory's parameter type.
 */
fun Fragment.navigateToRestaurantEditNote(restaurantList: List<Restaurant>, isSingleRestaurant: Boolean=false) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, RestaurantEditNoteFragment.newInstance(restaurantList.toTypedArray<Parcelable>(), isSingleRestaurant))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Uses the three-way start. Here addFlags keeps any flags already on the intent, while most routes
 * in this file assign flags outright.
 */
fun navigateToPlanSelectActivity(context: Context,launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(context, PlanSelectActivity::class.java)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_PLAN_SELECT_ACTIVITY)
    }else if(context is Activity){
        context.startActivityForResult(intent,
            RESULT_PLAN_SELECT_ACTIVITY
        )
    }else{
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}

/**
 * Uses the three-way start, with RESULT_ALL_AT_ONCE_ACTIVITY for the launcher and Activity paths.
 */
fun navigateToAllAtOnceActivity(context: Context,launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(context, AllAtOnceActivity::class.java)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_ALL_AT_ONCE_ACTIVITY)
    }else if(context is Activity){
        context.startActivityForResult(intent,
            RESULT_ALL_AT_ONCE_ACTIVITY
        )
    }else{
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

}

/**
 * In-place cash exchange screen, created by the factory object inside CashExchangeKeys.
 */
fun Fragment.navigateToSnackCashExchange(){
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, CashExchangeKeys.FragmentFactory.create())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place cash history, built by its newInstance factory.
 */
fun Fragment.navigateToOnlineSnackCashHistory(){
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, OnlineSnackCashHistoryFragment.newInstance())
    transaction.addToBackStack(null)
    transaction.commit()
}
/**
 * In-place coin conversion screen, created by CashConversionKeys.RequestKey.create().
 */
fun Fragment.navigateToSnackCashCoinConversion(){
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, CashConversionKeys.RequestKey.create())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Follower list of a snack. FollowListFragment gets null first and the snack key second. The
 * follow list below swaps them, so the two routes differ only in which argument is null.
 */
fun Fragment.navigateToOnlineSnackFollowerList(snackKey:String) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, FollowListFragment.newInstance(null,snackKey))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Follow list of a user, with the user key first and null second.
 */
fun Fragment.navigateToOnlineSnackFollowList(userKey:String) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, FollowListFragment.newInstance(userKey,null))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Opens the single certificate screen with no extras.
 */
fun navigateToSingleCertificate(context: Context) {
    val intent = Intent(context, SingleCertificateActivity::class.java)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Opens the credit payment screen with its URL and parameters as string extras. The reply comes
 * under RESULT_CREDIT_PAYMENT, through the launcher or through onActivityResult.
 */
fun navigateToCreditPaymentActivity(activity: Activity, paymentUrl: String, paymentParams: String,launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(activity, CreditPaymentActivity::class.java)
    intent.putExtra("dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_URL", paymentUrl)
    intent.putExtra("dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_PARAMS", paymentParams)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_CREDIT_PAYMENT)
    }else{
        activity.startActivityForResult(intent, RESULT_CREDIT_PAYMENT)
    }
}

/**
 * Access-token login, always started for a result from the given Activity.
 */
fun navigateToAccessTokenLogin(activity: Activity) {
    activity.startActivityForResult(Intent(activity, AccessTokenLoginActivity::class.java), RESULT_ACCESS_TOKEN_LOGIN)
}

/**
 * Opens the announcement screen, with the page address as its only extra.
 */
fun navigateToAnnouncementActivity(context: Context, url: String) {
    val intent = Intent(context, AnnouncementActivity::class.java)
    intent.putExtra("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_URL", url)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Starts HomeActivity with CLEAR_TOP and NEW_TASK whatever the context. If Home is already in the
 * task, every activity above it is finished. Without SINGLE_TOP, the existing Home instance is
 * recreated unless its launch mode keeps it.
 */
fun navigateToHome(context: Context, user: DineUser?) {
    val intent = Intent(context, HomeActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}


/**
 * Uses the three-way start. The Activity path uses RESULT_INSTALL_SOURCES_ACTIVITY.
 */
fun navigateToInstallSourcesActivity(context: Context,launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val intent = Intent(context, InstallSourcesActivity::class.java)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_ACCESS_TOKEN_LOGIN)
    }else if(context is Activity){
        context.startActivityForResult(intent,
            RESULT_INSTALL_SOURCES_ACTIVITY
        )
    }else{
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

/**
 * Shares plain text with ACTION_SEND and no chooser, so the system shows its own resolver or uses
 * a default app.
 */
fun navigateToShare(context: Context, message: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, message)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * CLEAR_TOP is assigned first. NEW_TASK is then added with addFlags so it joins CLEAR_TOP instead
 * of replacing it. From a service both flags are set, and from an Activity only CLEAR_TOP.
 */
fun navigateToLogin(context: Context) {
    val intent = Intent(context, LoginActivity::class.java)
    intent.flags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP
    if (context !is Activity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Composes a support email. It holds an optional business-hours line, an optional maintenance
 * notice, and then a diagnostics block with source, device model, SDK level, app version, service
 * area and investigation code. The mail is offered through a chooser of mail apps.
 */
fun navigateToMail(context: Context,source:String) {
    // Reads this app's own package info to get versionName. A null versionName appears in the mail
    // as the text "null".
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
    val model = android.os.Build.MODEL
    val version = android.os.Build.VERSION.SDK_INT
    val name = info.versionName
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // The country key falls back to "JP" when the preference has no value.
    val countryKey: String? = prefs.getString("dating.dine.dine.common.getCOUNTRY_KEY", "JP")
    val iKey = getInvestigationCodea(prefs)
    var body = ""
    // The business-hours line comes first, followed by a maintenance notice when
    // getMaintenanceInfo returns one with a mailNotice. Either can be absent, which leaves body
    // empty before the diagnostics block.
    if(isJP(prefs)){
        body += "\n\n${context.getString(R.string.support_mail_business_hours)}"
    }
    getMaintenanceInfo("support", prefs)?.mailNotice?.let{
        body += "\n$it"
    }
    // Every "\n" becomes "<br>" only after the whole text is assembled, so all lines, including
    // the diagnostics, break the same way. The text is then percent-encoded below, so "<br>" is
    // sent as "%3Cbr%3E".
    val text = body.plus("\n\n" +
            "(DO NOT REMOVE. This information is needed to support your case.)" +
            "\n" +
            "Source: ${source}" +
            " \n" +
            "Device: ${model}" +
            " \n" +
            "OS: ${version}" +
            " \n" +
            "App Version: $name" +
            "\n" +
            "Service Area: $countryKey"+
            "\n" +
            "Investigation Code: $iKey")
        .replace("\n", "<br>")

    // Recipient and body are encoded separately, so characters such as & or ? in the body cannot
    // end the body parameter early.
    val uri =
        Uri.parse("mailto:${Uri.encode("support@mail.example")}?body=${Uri.encode(text)}")
    // ACTION_SENDTO with a mailto URI limits the handlers to mail apps. The chooser asks each
    // time, even when a default mail app is set.
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = uri
    val chooser = Intent.createChooser(intent, "Choose a client")
    // The flag goes on the chooser, since that is the intent actually started.
    if (context !is Activity)
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)

}

/**
 * The intent is built with context but started from activity with the caller's request code. The
 * reply therefore arrives in that activity's onActivityResult under whatever code the caller
 * passed.
 */
fun navigateToQrCodeReader(activity: Activity, context: Context, requestCode: Int) {
    val intent = Intent(context, QRCodeReaderActivity::class.java)
    activity.startActivityForResult(intent, requestCode)
}

/**
 * Opens the report screen. The reported user goes under reportUserKey as profile data, and an
 * optional message goes under reportContextKey. The reply comes under RESULT_REPORT_USER.
 */
fun navigateToReportUser(activity: Activity, user: DineUser, message: String? = null, launcher: ActivityResultLauncher<StartActivityParam>? = null) {
    val userSelfProfileData = UserSelfProfileData.fromDineUser(user)
    val intent = Intent(activity, ReportUserActivity::class.java)
    intent.putExtra(reportUserKey, userSelfProfileData)
    intent.putExtra(reportContextKey, message)
    if(launcher != null){
        launcher.startActivityForResult(intent, RESULT_REPORT_USER)
    }else{
        activity.startActivityForResult(intent, RESULT_REPORT_USER)
    }
}

/**
 * Snack page in place. A null snackKey is passed straight to the factory.
 */
fun Fragment.navigateToSnackMyPage(snackKey:String? = null) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, OnlineSnackMyPageFragment.newInstance(snackKey))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Guest ranking of one snack, in place.
 */
fun Fragment.navigateToSnackGuestRanking(snackKey:String){
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, GuestRankingFragment.newInstance(snackKey))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Ranking in place. A null snackKey is passed straight to the factory.
 */
fun Fragment.navigateToSnackRanking(snackKey:String? = null){
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, SnackRankingFragment.newInstance(snackKey))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * The Fragment receiver embeds SnackLiveFragment in the caller's container.
 */
fun Fragment.navigateToSnackLive(snackKey:String){
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, SnackLiveFragment.newInstance(snackKey))
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * The Context receiver starts OnlineSnackLiveActivity instead, with the key as an extra. The
 * receiver type at the call site decides which form runs.
 */
fun Context.navigateToSnackLive(snackKey:String){
    val intent = Intent(this, OnlineSnackLiveActivity::class.java)
    intent.putExtra("dating.dine.dine.onlineSnack.live.SNACK_KEY",snackKey)
    if (this !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    this.startActivity(intent)
}

/**
 * In-place cash top screen, built by its create factory.
 */
fun Fragment.navigateToSnackCash() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, OnlineSnackCashFragment.create())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place snack settings, built by its newInstance factory.
 */
fun Fragment.navigateToSnackSettings() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, SnackSettingsFragment.newInstance())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place snack tutorial, built by its newInstance factory.
 */
fun Fragment.navigateToSnackTutorial() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, OnlineSnackTutorialFragment.newInstance())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place snack page editor, built by its newInstance factory.
 */
fun Fragment.navigateToSnackMypageEdit() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, SnackMypageEditFragment.newInstance())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place bank registration, built by its newInstance factory.
 */
fun Fragment.navigateToOnlineSnackRegistBank(){
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, RegistBankFragment.newInstance())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * In-place bank selection, built by its newInstance factory.
 */
fun Fragment.navigateToOnlineSnackSelectBank(){
    val transaction = parentFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    val container = (requireView().parent as ViewGroup)
    transaction.replace(container.id, SelectBankFragment.newInstance())
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Fixed help pages opened in a custom tab. Some share a base address and differ only in the part
 * after '#'.
 */
fun navigateToCashHint(context: Context) = navigateToCustomeTab(context,"https://docs.example/b5c3d0c379cf44f5b2f0c2a92a081b6a#5e230f3aa6e645e4a2cfce7513a9054f")
fun navigateToSalesSnackHint(context: Context) = navigateToCustomeTab(context,"https://docs.example/b5c3d0c379cf44f5b2f0c2a92a081b6a")
fun navigateToCashExchangeHint(context: Context) = navigateToCustomeTab(context,"https://docs.example/b5c3d0c379cf44f5b2f0c2a92a081b6a#062d1a33e98a4b9fa606e72b61d32c07")
fun navigateToOnlineSnackTutorialStep2Hint(context: Context) = navigateToCustomeTab(context,"https://docs.example/b5c3d0c379cf44f5b2f0c2a92a081b6a")
fun navigateToTutorialTerms(context: Context) = navigateToCustomeTab(context,"https://docs.example/e0281a1ea1c348778dd24d6fdd9761cb?pvs=4")
fun navigateToTutorialPolicy(context: Context) = navigateToCustomeTab(context,"https://docs.example/81534cbe6eb84e8b801b51a1feb0aadb?pvs=4")
/**
 * Opens the tutorial activity with no extras. Compare navigateToTutorial below, which supplies the
 * login data.
 */
fun navigateToTutorialOffer(context: Context,dineUser: DineUser) {
    val intent = Intent(context, TutorialActivity::class.java)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}
/**
 * Opens the debug screen with no extras.
 */
fun navigateToDebug(context: Context) {
    val intent = Intent(context, DebugActivity::class.java)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}
/**
 * Opens the suspension screen with url and title as string extras.
 */
fun navigateToSuspended(context: Context,url:String,title:String){
    val intent = Intent(context, SuspendedActivity::class.java)
    intent.putExtra("dating.dine.dine.home.ARG_SUSPENDED_URL", url)
    intent.putExtra("dating.dine.dine.home.ARG_SUSPENDED_TITLE", title)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}
/**
 * More fixed pages opened in a custom tab.
 */
fun navigateToGiftHint(context: Context) = navigateToCustomeTab(context,"https://docs.example/e0a26b4bfc80487680fe75bbd6c37397#6c7d81a06bb94963bd1803c97d5a163c")
fun navigateToCommunity(context: Context) = navigateToCustomeTab(context,"https://docs.example/ea83cd69fda24abcbb843e565df2e465")
fun navigateToOnlineSnackRankingReword(context: Context) = navigateToCustomeTab(context,"https://docs.example/b5c3d0c379cf44f5b2f0c2a92a081b6a#af1fa788bc4d49ceb706c15df25f1923")
fun navigateToOnlineSnack(context: Context) = navigateToCustomeTab(context,"https://docs.example/Snack-f4ea3d9f6fee471e91e6bf75514bb8d8")
/**
 * From an Activity this route returns under RESULT_TWITTER_OAUTH_ACTIVITY. From other contexts it
 * opens in a new task with no result. It has no launcher option.
 */
fun navigateToTwitterOAuthActivity(context: Context) {
    val intent = Intent(context, TwitterOAuthActivity::class.java)
    if(context is Activity){
        context.startActivityForResult(intent,RESULT_TWITTER_OAUTH_ACTIVITY)
    }else{
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
/**
 * Opens the tutorial from a login response. The user is converted to profile data, and the
 * constants object goes in as its own extra.
 */
fun navigateToTutorial(context: Context,loginResponse: LoginResponse){
    val intent = Intent(context, TutorialActivity::class.java)
    intent.putExtra("dating.dine.dine.LoginResponse.user", UserSelfProfileData.fromDineUser(loginResponse.user))
    // The suggestions are copied into an ArrayList, a Serializable type, so Kotlin resolves
    // putExtra to its Serializable overload.
    val locationSuggests = ArrayList<SuggestedLocsation>()
    loginResponse.location_suggests.forEach { locationSuggests.add(it) }
    intent.putExtra("dating.dine.dine.LoginResponse.location_suggests", locationSuggests)
    intent.putExtra("dating.dine.dine.LoginResponse.constants", loginResponse.constants)
    if (context !is Activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Request codes used with startActivityForResult and the launcher form. onActivityResult tells
 * replies apart only by this number. All lie between 9000 and 9031, inside the 16-bit range a
 * FragmentActivity accepts for request codes.
 */
const val RESULT_ALL_AT_ONCE_ACTIVITY = 9031

const val RESULT_QR_CODE_READER = 9032

const val RESULT_PLAN_SELECT_ACTIVITY = 9030

const val RESULT_USER_SELF_ACTIVITY = 9030

const val RESULT_INSTALL_SOURCES_ACTIVITY = 9029

const val RESULT_ACCESS_TOKEN_LOGIN = 9029

const val RESULT_USER_SELF_EDIT = 9000

const val RESULT_USER_SELF_RESTAURANT_EDIT = 9001

const val RESULT_ACCOUNTKIT_LOGIN = 9005

const val RESULT_CREDIT_PAYMENT = 9005

const val RESULT_FIREBASE_LOGIN = 9008

const val RESULT_OFFICIAL_RESTAURANT_ADMISSION = 9007

const val RESULT_REPORT_USER = 9006

const val RESULT_RESTAURANT_NOTE = 9010

const val RESULT_RESERVATION_INFO_EDIT = 9011

const val RESULT_PROPOSE_RESERVATION = 9012

const val RESULT_EDIT_SCHEDULE = 9013

const val RESULT_EDIT_RESERVATION_TIME_VIEW = 9014

const val RESULT_FIXED_RESERVATION = 9015

const val RESULT_TWITTER_OAUTH_ACTIVITY = 9016

const val RESULT_SNACK_TUTORIAL_ACTIVITY = 9017

const val RESULT_SNACK_CASH_ACTIVITY = 9018

const val RESULT_SNACK_CASH_COIN_CONVERSION_ACTIVITY = 9019

const val RESULT_SNACK_CASH_EXCHANGE_ACTIVITY = 9020

const val RESULT_SNACK_MY_PAGE_EDIT_ACTIVITY = 9021

const val RESULT_SNACK_CASH_REGIST_BANK_ACTIVITY = 9022

const val RESULT_SNACK_CASH_SELECT_BANK_ACTIVITY = 9023

const val RESULT_PROFILE_EDIT_DESC_ACTIVITY = 9024

const val RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY = 9025

const val RESULT_PROFILE_EDIT_PHOTO_ACTIVITY = 9026

const val RESULT_PROFILE_EDIT_STANDARD_ACTIVITY = 9027

const val RESULT_PROFILE_EDIT_DETAIL_ACTIVITY = 9028

// Call forms that pass the fragment as the first argument.
@JvmName("navigateToProfileEditPhotoOf")
fun navigateToProfileEditPhoto(fragment: Fragment) = fragment.navigateToProfileEditPhoto()
@JvmName("navigateToProfileEditPrivacySecretOf")
fun navigateToProfileEditPrivacySecret(fragment: Fragment) = fragment.navigateToProfileEditPrivacySecret()
/**
 * isChooseMode defaults to true, the same as in the extension it forwards to.
 */
@JvmName("navigateToDineGoldOf")
fun navigateToDineGold(fragment: Fragment, isChooseMode: Boolean = true) = fragment.navigateToDineGold(isChooseMode)
@JvmName("navigateToDineGoldCoinOf")
fun navigateToDineGoldCoin(fragment: Fragment, isChooseMode: Boolean = true) = fragment.navigateToDineGoldCoin(isChooseMode)
@JvmName("navigateToCoinHistoryOf")
fun navigateToCoinHistory(fragment: Fragment) = fragment.navigateToCoinHistory()
@JvmName("navigateToDinePlatinumOf")
fun navigateToDinePlatinum(fragment: Fragment, isChooseMode: Boolean = true) = fragment.navigateToDinePlatinum(isChooseMode)
@JvmName("navigateToMessageOf")
fun navigateToMessage(fragment: Fragment, challengeKey: String?) = fragment.navigateToMessage(challengeKey)
@JvmName("navigateToVerificationOf")
fun navigateToVerification(fragment: Fragment, self: DineUser?) = fragment.navigateToVerification(self)
@JvmName("navigateToEmailSettingOf")
fun navigateToEmailSetting(fragment: Fragment) = fragment.navigateToEmailSetting()
@JvmName("navigateToSubscriptionListOf")
fun navigateToSubscriptionList(fragment: Fragment) = fragment.navigateToSubscriptionList()
@JvmName("navigateToAuthenticationOf")
fun navigateToAuthentication(fragment: Fragment) = fragment.navigateToAuthentication()
/**
 * Inside, the two-argument call resolves to the top-level navigateToCustomeTab(Context, String),
 * not to this one-argument extension, so there is no recursion.
 */
@JvmName("navigateToCustomeTabOf")
fun Context.navigateToCustomeTab(url: String) = navigateToCustomeTab(this, url)
@JvmName("navigateToTutorialTermsOf")
fun Context.navigateToTutorialTerms() = navigateToTutorialTerms(this)
@JvmName("navigateToTutorialPolicyOf")
fun Context.navigateToTutorialPolicy() = navigateToTutorialPolicy(this)
/**
 * Forwards to the three-way start above, with an optional launcher.
 */
@JvmName("navigateToAllAtOnceActivityOf")
fun Context.navigateToAllAtOnceActivity(launcher: ActivityResultLauncher<StartActivityParam>? = null) = navigateToAllAtOnceActivity(this, launcher)
