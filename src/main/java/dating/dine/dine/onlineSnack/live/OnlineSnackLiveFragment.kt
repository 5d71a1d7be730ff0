/*
 * Drives the live screen of an online snack for its owner, invited guest speakers and the watching
 * audience. SnackLiveViewModel does the data work and calls back through the view interfaces, and
 * the fragment turns those calls into TrtcUtil actions (local preview, room joins, stream
 * playback, BGM, mute), permission requests, in-app notices, dialogs and six bottom sheets.
 * setupLive wires the sheets, lists and user-detail view; restartLive rebuilds the view model and
 * runs setupLive again, so each sheet setup first removes the callback it added before. The
 * lifecycle methods gate back handling, playback and a foreground notification on visibility and
 * the user's role.
 */
package dating.dine.dine.onlineSnack.live

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.FirebaseFirestoreException
import app.databinding.FragmentOnlineSnackLiveBinding
import app.databinding.OnlineSnackMypageMainBinding
import dating.dine.dine.R
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToDineGoldCoin
import dating.dine.dine.common.navigateToOnlineSnackFollowList
import dating.dine.dine.common.navigateToOnlineSnackFollowerList
import dating.dine.dine.common.navigateToSettings
import dating.dine.dine.common.navigateToSnackCash
import dating.dine.dine.common.navigateToSnackCashCoinConversion
import dating.dine.dine.common.navigateToSnackGuestRanking
import dating.dine.dine.common.navigateToSnackRanking
import dating.dine.dine.common.navigateToSnackSettings
import dating.dine.dine.common.navigateToSnackMypageEdit
import dating.dine.dine.common.navigateToSnackTutorial
import dating.dine.dine.common.utils.KeyboardVisibility
import dating.dine.dine.common.utils.fadeInUpSlideAnimation
import dating.dine.dine.common.utils.getWindowWidth
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.utils.showTwoButtonDialog
import dating.dine.dine.common.utils.slideInAnimation
import dating.dine.dine.common.utils.slideoutAnimation
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.ScrollViewWithListener
import dating.dine.dine.common.views.actionsheets.ActionSheet
import dating.dine.dine.common.views.actionsheets.callback.ActionSheetCallBack
import dating.dine.dine.data.onlinesnack.Audience
import dating.dine.dine.data.onlinesnack.LiveComment
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.onlineSnack.extension.OnlineSnackView
import dating.dine.dine.onlineSnack.mypage.DaggerMypageComponent
import dating.dine.dine.onlineSnack.mypage.MyPageException
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageModule
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter
import dating.dine.dine.onlineSnack.ranking.DaggerRankingComponent
import dating.dine.dine.onlineSnack.ranking.RankingComponent
import dating.dine.dine.onlineSnack.ranking.RankingFactory
import dating.dine.dine.onlineSnack.ranking.RankingModule
import dating.dine.dine.onlineSnack.ranking.RankingViewModel
import dating.dine.dine.onlineSnack.ranking.RankingType
import dating.dine.dine.onlineSnack.ranking.RankingView
import dating.dine.dine.onlineSnack.ranking.guestranking.GuestRankingPresenter
import dating.dine.dine.onlineSnack.ranking.snackranking.SnackRankingListView
import dating.dine.dine.onlineSnack.ranking.snackranking.SnackRankingPresenter
import dating.dine.dine.user.detail.UserDetailViewModel
import app.injection.ApiModule
import io.reactivex.disposables.CompositeDisposable
import jp.wasabeef.blurry.Blurry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.os.Handler
import android.os.Looper
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.common.utils.fadeOutAnimation

/**
 * Answers four callback interfaces plus keyboard visibility, many through the one-line delegates
 * near the end. binding and viewModel are set in onCreateView and mTrtcUtil in onViewCreated, so
 * no callback may reach them before those two have run.
 */
class OnlineSnackLiveFragment : Fragment(), SnackLiveViewModel.OnlineSnackView, SnackLiveViewModel.SnackLiveVm, OnlineSnackMyPagePresenter.MyPageView,
  RankingFactory, KeyboardVisibility.OnKeyboardVisibilityListener {

  /**
   * Each sheet callback is kept so that its setup method can remove the earlier instance before
   * adding a new one; without that, every restartLive would stack another listener on the same
   * sheet.
   */
  private var mypageSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
  private var rankingSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
  private var speakerSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
  private var commentScrollListener: ScrollBottomListener? = null
  private var giftSelectSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
  private var optionSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
  private var bgmSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
  lateinit var binding: FragmentOnlineSnackLiveBinding
  lateinit var viewModel: SnackLiveViewModel
  lateinit var appComponent: DineAppComponent
  lateinit var mypageViewModel: OnlineSnackMyPagePresenter
  /**
   * Created in setupCommentList; stays null until then, which is why comment updates use a safe
   * call.
   */
  private var liveCommentAdapter: LiveCommentAdapter? = null
  internal lateinit var speakerSeatListAdapter: MicUserAdapter
  lateinit var tempMsgListAdapter: TempMsgAdapter
  private var detailView: OnlineSnackView? = null
  private lateinit var snackRankingView: RankingView
  private lateinit var giftSelectView: GiftSelectView
  private lateinit var bgmSelectView: BgmSelectView
  /**
   * The GuestLiveView that addAudienceView puts into guestContainer; null before that and right
   * after restartLive releases it.
   */
  private var audienceAdapter: GuestLiveView? = null
  private lateinit var mTrtcUtil: TrtcUtil
  /**
   * Read from the arguments in onCreateView; the snack at snackPosition builds the view model and
   * supplies the key for the my page sheet.
   */
  private var snacks: ArrayList<Snacks>? = null
  private var snackPosition: Int = 0
  /**
   * Set in onAttach only when the host activity implements LiveListener; otherwise every
   * liveListener call here does nothing.
   */
  private var liveListener: LiveListener? = null
  /**
   * True from onResume until onPause; onError shows no dialog and onSelfJoinedSpeakerSeat joins no
   * room while it is false.
   */
  private var isForeground: Boolean = false
  /**
   * Read by onPause and onResume to decide whether to stop or restart stream playback for a plain
   * audience member.
   */
  var isPlaying: Boolean = false
  /**
   * Built once in onCreate by createLiveNotification and posted from onStop.
   */
  private lateinit var notification: Notification
  /**
   * Backing list shared with LiveCommentAdapter. The chat list uses a reversed layout, so index 0
   * is the newest comment, drawn at the bottom.
   */
  private val liveComments: MutableList<OnlineSnackLiveChatItemDataSource> = ArrayList()
  /**
   * Current milliseconds folded into the Int range, e.g. 5,000,000,000 % 2,147,483,647 gives
   * 705,032,706; recomputed whenever the notification is rebuilt.
   */
  private var notificationId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
  /**
   * Replaced in onCreate and disposed in onDestroy.
   */
  private var disposables = CompositeDisposable()
  /**
   * Camera mode asked for while the camera permission was missing; onCameraPermissionResult
   * applies it once granted and resets it to OFF, so OFF means nothing is pending.
   */
  private var cameraMode: TrtcUtil.CameraMode = TrtcUtil.CameraMode.CAMERA_MODE_OFF

  /**
   * Activity-result launchers have to be registered while the fragment is being created, which is
   * why all three are field initializers rather than being set up when a request is made.
   */
  private val cameraPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
    onPermissionsResult(it)
  }
  private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    onCameraPermissionResult(it)
  }
  private val audioPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
    onAudioPermissionResult(it)
  }

  /**
   * Enabled from the start, but added to the dispatcher only in onResume and removed in onPause,
   * so it intercepts Back only while the screen is in the foreground.
   */
  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      handleBackPress()
    }
  }

  companion object {
    /**
     * Argument keys for the snack list and the selected position that newInstance stores and
     * onCreateView reads.
     */
    private const val SELF_SNACK = "dating.dine.dine.onlineSnack.live.SELF_SNACK"
    private const val SELF_POSITION = "dating.dine.dine.onlineSnack.live.SELF_POSITION"

    /**
     * Passes the whole list with the index rather than one snack; onCreateView and restartLive
     * pick snacks[snackPosition], so the position must be inside the list.
     */
    fun newInstance(snacks: ArrayList<Snacks?>, snackPosition: Int): OnlineSnackLiveFragment {
      val onlineSnackLiveFragment = OnlineSnackLiveFragment()
      val bundle = Bundle()
      bundle.putParcelableArrayList(SELF_SNACK, snacks)
      bundle.putInt(SELF_POSITION, snackPosition)
      onlineSnackLiveFragment.arguments = bundle
      return onlineSnackLiveFragment
    }
  }

  /**
   * Implemented by the host activity (see onAttach). setupLive also passes an anonymous
   * implementation to the in-app notification view; that one leaves onNoticeQueueEmpty as the
   * default no-op.
   */
  interface LiveListener {
    fun onPlayingChanged(playing: Boolean)

    /**
     * The fragment sends false while any sheet is open or the comment list is being touched, and
     * true only for a plain audience member once nothing is in the way.
     */
    fun onSpeakingChanged(speaking: Boolean)

    /** The in-app notification queue became empty (true) or got a notice to show (false). */
    fun onNoticeQueueEmpty(empty: Boolean) {}
  }

  /**
   * Handles the combined request from requestCameraPermissions. Microphone access (plus phone
   * state on Android 12 and up) is mandatory: without it the live cannot go on and the screen is
   * left. A missing camera only drops to audio.
   */
  private fun onPermissionsResult(result: Map<String, Boolean>) {
    val denied = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      result[Manifest.permission.READ_PHONE_STATE] != true || result[Manifest.permission.RECORD_AUDIO] != true
    } else {
      result[Manifest.permission.RECORD_AUDIO] != true
    }
    // Either dialog choice pops the parent's back stack, and one of them also opens the app
    // settings; the method returns so no local capture starts.
    if (denied) {
      showTwoButtonDialog(requireActivity(), "エラー", getString(R.string.online_snack_live_permission_required),
        { _, _ -> requireParentFragment().parentFragmentManager.popBackStack() },
        { _, _ ->
          requireParentFragment().parentFragmentManager.popBackStack()
          navigateToSettings(requireActivity())
        }, "戻る", "設定画面を開く")
      return
    }
    // Registers the local user and starts preview and audio before any camera decision, so audio
    // runs even when video stays off.
    mTrtcUtil.addUser(viewModel.getSelfData().key)
    mTrtcUtil.startPreview()
    mTrtcUtil.startLocalAudio()
    // Without the camera the view model is switched to video disabled with cameraMode 2. With it,
    // the camera starts unless the view model is already at cameraMode 2.
    if (result[Manifest.permission.CAMERA] != true) {
      mTrtcUtil.setCameraMode(TrtcUtil.CameraMode.CAMERA_MODE_OFF)
      viewModel.cameraMode = 2
      viewModel.isVideoDisabled = true
      mTrtcUtil.stopCamera()
      // The explanatory dialog appears only when Android says a rationale should be shown, i.e.
      // not on the first denial prompt and not once the user has chosen not to be asked again.
      if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
        showTwoButtonDialog(requireActivity(), "エラー", getString(R.string.online_snack_live_permission_camera_required),
          { _, _ -> }, { _, _ -> navigateToSettings(requireActivity()) }, "戻る", "設定画面を開く")
      }
    } else if (viewModel.cameraMode != 2) {
      mTrtcUtil.startCamera()
    }
    viewModel.notifyChange()
  }

  /**
   * Result of the single camera request from turnOffCamera. Local user, preview and audio are
   * started again whichever way the answer goes, and notifyChange refreshes the bindings at the
   * end.
   */
  private fun onCameraPermissionResult(granted: Boolean) {
    mTrtcUtil.addUser(viewModel.getSelfData().key)
    mTrtcUtil.startPreview()
    mTrtcUtil.startLocalAudio()
    // Denied: video stays off as in turnOffCamera and the stashed mode is left as it was. Granted
    // with a stash: the stashed mode is copied to the view model, applied to TRTC and then
    // cleared.
    if (!granted) {
      mTrtcUtil.setCameraMode(TrtcUtil.CameraMode.CAMERA_MODE_OFF)
      viewModel.cameraMode = 2
      viewModel.isVideoDisabled = true
      mTrtcUtil.stopCamera()
      if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
        showTwoButtonDialog(requireActivity(), "エラー", getString(R.string.online_snack_live_permission_camera_required),
          { _, _ -> }, { _, _ -> navigateToSettings(requireActivity()) }, "戻る", "設定画面を開く")
      }
    } else if (cameraMode != TrtcUtil.CameraMode.CAMERA_MODE_OFF) {
      // Apply the camera mode that was requested before the permission dialog
      viewModel.cameraMode = cameraMode.value
      viewModel.isVideoDisabled = false
      mTrtcUtil.setCameraMode(cameraMode)
      cameraMode = TrtcUtil.CameraMode.CAMERA_MODE_OFF
    }
    viewModel.notifyChange()
  }

  /**
   * Answers the microphone request made when accepting a speaker invitation. It needs the invited
   * audience from the view model; if there is none, the result is dropped.
   */
  private fun onAudioPermissionResult(result: Map<String, Boolean>) {
    val key = viewModel.getInvitedAudience()?.key ?: return
    val audioGranted = result[Manifest.permission.RECORD_AUDIO]
    // Below Android 12 phone state is not requested, so it counts as granted; a null entry
    // (permission absent from the result) counts as denied.
    val phoneStateGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      result[Manifest.permission.READ_PHONE_STATE]
    } else {
      true
    }
    if (audioGranted == true && phoneStateGranted == true) {
      viewModel.joinAsSpeaker(key)
    } else {
      viewModel.leaveSpeaker(key)
      showTwoButtonDialog(requireActivity(), "エラー", getString(R.string.online_snack_live_permission_mic_required),
        { _, _ -> }, { _, _ -> navigateToSettings(requireActivity()) }, "閉じる", "設定画面を開く")
    }
  }

  override fun onShowPopup(str: String?) {
    requireParentFragment().navigateToSnackRanking(str)
  }

  /**
   * Shuts the camera off before asking for permission, so video stays off if the request is
   * refused; onCameraPermissionResult turns it back on from the stashed cameraMode.
   */
  fun turnOffCamera() {
    mTrtcUtil.setCameraMode(TrtcUtil.CameraMode.CAMERA_MODE_OFF)
    viewModel.cameraMode = 2
    viewModel.isVideoDisabled = true
    mTrtcUtil.stopCamera()
    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
  }

  /**
   * On Android 12 and up READ_PHONE_STATE is asked for together with the camera and microphone,
   * matching the check in onPermissionsResult.
   */
  fun requestCameraPermissions() {
    cameraPermissionsLauncher.launch(
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
      } else {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
      }
    )
  }

  override fun onShowSnackInfo(userKey: String) {
    requireParentFragment().navigateToOnlineSnackFollowList(userKey)
  }

  /**
   * The result goes to onAudioPermissionResult, which joins or leaves the speaker seat for the
   * invited audience.
   */
  fun requestAudioPermissions() {
    audioPermissionsLauncher.launch(
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
      } else {
        arrayOf(Manifest.permission.RECORD_AUDIO)
      }
    )
  }

  /**
   * Fades the notice in and, only once the animation ends, schedules it to become INVISIBLE after
   * durationMillis, so the notice stays up for the animation plus the given time.
   */
  override fun showNotice(text: String, durationMillis: Long) {
    binding.noticeTextView.text = text
    val textView = binding.noticeTextView
    fadeInUpSlideAnimation(textView) {
      textView.postDelayed({ textView.visibility = View.INVISIBLE }, durationMillis)
    }
  }

  override fun onOpenRecentUsers() {
    requireParentFragment().navigateToSnackSettings()
  }

  /**
   * Shows the speaker-seat invitation as an in-app notice with the number 4000;
   * onInvitationCanceled removes it by passing the same 4000. Declining leaves the seat; accepting
   * joins at once when RECORD_AUDIO is held, otherwise it goes through requestAudioPermissions.
   */
  override fun onAudienceDismissed(audience: Audience?) {
    if (audience == null) return
    binding.inAppNotificationView.modifyInAppNotice(4000, "マイク席への参加招待がきました", null, 0L,
      "移動できない", {
        viewModel.leaveSpeaker(audience.key)
      }, "移動する", {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
          viewModel.joinAsSpeaker(audience.key)
        } else {
          requestAudioPermissions()
        }
      })
  }

  /**
   * Scales the content to cover the root view, waiting for the first layout pass so that the
   * root's width and height are known.
   */
  fun fitBackgroundScale() {
    val rootView = binding.rootView
    rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // Scale the content designed for a 428x812 dp screen to cover the root view
        val baseWidth = dpToPx(428)
        val baseHeight = dpToPx(812)
        val width = rootView.width
        val height = rootView.height
        // Picks the axis by the larger pixel difference, not by ratio. At density 2 the base is
        // 856x1624 px; a 1080x2400 root gives differences 224 and 776, so the scale is 2400/1624 ≈
        // 1.48 on both axes.
        val scale = if (width - baseWidth > height - baseHeight) {
          width.toFloat() / baseWidth
        } else {
          height.toFloat() / baseHeight
        }
        binding.scaledContentLayout.scaleX = scale
        binding.scaledContentLayout.scaleY = scale
        // Removed after the first pass, so later size changes, such as rotation, do not rescale.
        binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
    })
  }

  /**
   * Refreshes the gift list first so that the sheet opens on current data.
   */
  override fun showGiftSelectSheet() {
    giftSelectView.refreshGifts()
    BottomSheetBehavior.from(binding.giftSelectBottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
  }

  /**
   * Builds the notification that onStop posts while a live is running. Tapping it launches
   * HomeActivity with the MAIN/LAUNCHER pair, the same intent the launcher uses.
   */
  fun createLiveNotification() {
    val context = requireContext()
    val intent = Intent(requireActivity(), HomeActivity::class.java)
    intent.action = "android.intent.action.MAIN"
    intent.addCategory("android.intent.category.LAUNCHER")
    // Android 12 and up require a mutability flag on every PendingIntent, so FLAG_IMMUTABLE is
    // given there and no flags below that.
    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getActivity(requireActivity(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
    } else {
      PendingIntent.getActivity(requireActivity(), 0, intent, 0)
    }
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The builder is first tied to a channel id equal to the package name; on Android 8 and up
    // that is replaced by the live channel created just below.
    val build = NotificationCompat.Builder(context, context.packageName).setAutoCancel(true).setSmallIcon(R.drawable.ic_video_on).setColor(
      ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)).setContentTitle("ライブ継続中").setContentText(
      "ライブが継続中です。バックグラウンド状態では音声のみ配信されます。").setStyle(
      NotificationCompat.BigTextStyle().setBigContentTitle("ライブ継続中").bigText(
        "ライブが継続中です。バックグラウンド状態では音声のみ配信されます。")).setContentIntent(pendingIntent).setVibrate(
      longArrayOf(100, 300, 100, 300, 100)).setPriority(NotificationCompat.PRIORITY_MAX)
    // Creating a channel that already exists leaves it unchanged, so calling this again is
    // harmless; vibration on Android 8 and up comes from the channel rather than from the builder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationChannel = NotificationChannel("DINE_NOTIFICATION_CHANNEL_SNACK_LIVE", getString(
        R.string.notification_channel_name_snack_live), NotificationManager.IMPORTANCE_HIGH)
      notificationChannel.enableVibration(true)
      notificationChannel.vibrationPattern = longArrayOf(100, 300, 100, 300, 100)
      notificationManager.createNotificationChannel(notificationChannel)
      build.setChannelId("DINE_NOTIFICATION_CHANNEL_SNACK_LIVE")
    }
    notification = build.build()
    // A fresh id goes with each rebuilt notification; showLiveNotification and notificationCancel
    // both use the current id.
    notificationId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
  }

  /**
   * Stops all TRTC activity before leaving. It pops the parent's back stack when that has entries
   * and otherwise finishes the activity, since there is nothing to pop to.
   */
  override fun onLiveFinished() {
    stopLive()
    val parentFragmentManager = requireParentFragment().parentFragmentManager
    if (parentFragmentManager.backStackEntryCount > 0) {
      requireParentFragment().parentFragmentManager.popBackStack()
    } else {
      requireActivity().finish()
    }
  }

  override fun clearAudienceQueue() {
    audienceAdapter?.refresh()
  }

  override fun onAudienceJoined(audience: Audience) {
    audienceAdapter?.bindAudience(audience)
    binding.inAppNotificationView.modifyInAppNotice(2000, audience.user_digest.first_name + "がマイク席に参加しました",
      audience.user_digest.image_url, 5000L)
  }

  override fun onAudienceUpdated(audience: Audience?) {
    if (audience == null) return
    audienceAdapter?.bindAudience(audience)
  }

  /**
   * Truncates, e.g. 428 dp at density 2.625 is 1123.5 and becomes 1123 px.
   */
  private fun dpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
  }

  /**
   * Creates the audience view only when the container is empty, so repeated calls from
   * setupSpeakerSheet and onLiveJoined reuse it; nothing is built until the view model has a self
   * key.
   */
  fun addAudienceView() {
    val selfKey = viewModel.selfKey
    if (selfKey.isNullOrEmpty()) return
    if (binding.guestContainer.childCount == 0) {
      audienceAdapter = GuestLiveView(this, viewModel, appComponent)
      binding.guestContainer.addView(audienceAdapter, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
  }

  /**
   * The local MenuItem list holds titles and actions side by side, so the position the action
   * sheet reports indexes straight into menuItems: 0 reports the user, 1 asks to confirm a block.
   */
  private fun showOtherMenu(audience: Audience) {
    class MenuItem(val title: String, val action: () -> Unit)

    val menuItems by lazy { ArrayList<MenuItem>() }
    menuItems.add(MenuItem(audience.user_digest.first_name + "を通報") {
      ReportUserAction(audience, this)()
    })
    menuItems.add(MenuItem(audience.user_digest.first_name + "をブロック") {
      showTwoButtonDialog(requireContext(), getString(R.string.menu_block), getString(R.string.block_confirm),
        { _, _ -> viewModel.blockAudience(audience) }, null,
        getString(R.string.button_ok), getString(R.string.button_cancel))
    })
    ActionSheet(requireContext(), menuItems.map { it.title }.toMutableList()).hideTitle().setCancelable(true)
      .setCancelTitle("キャンセル")
      .setColorTitleCancel(Color.parseColor("#6666FF")).setColorData(Color.parseColor("#6666FF"))
      .create(object : ActionSheetCallBack {
        override fun data(data: String, position: Int) {
          menuItems[position].action()
        }
      })
  }

  override fun onNoticeShown() {
  }

  /**
   * Cancelling first and then posting under the same id keeps only one live notification showing.
   */
  fun showLiveNotification() {
    val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancel(notificationId)
    notificationManager.notify(notificationId, notification)
  }

  fun initLiveViewModel() = restartLive()

  /**
   * Tears down the old session before building a new one: TRTC is stopped and the old view model
   * destroyed before a fresh DI component and view model are created, so no callbacks of the old
   * session reach the new one.
   */
  fun restartLive() {
    mTrtcUtil.stop()
    viewModel.onDestroy()
    val snack = snacks?.get(snackPosition)
    val component = DaggerLiveComponent.builder().appComponent(appComponent)
      .fireStoreModule(FireStoreModule(requireActivity())).liveModule(LiveModule()).networkModule(ApiModule()).build()
    viewModel = SnackLiveViewModel(snack, this, component)
    binding.viewModel = viewModel
    // The comments, the audience view and its container are cleared so that setupLive's
    // addAudienceView builds a new GuestLiveView bound to the new view model.
    liveComments.clear()
    audienceAdapter?.release()
    audienceAdapter = null
    binding.guestContainer.removeAllViews()
    // The sheets and lists have to be rebound to the new view model before startLive can deliver
    // callbacks into them.
    setupLive()
    viewModel.startLive()
  }

  override fun onSpeakerRequestChanged(audience: Audience?) {
    if (audience == null) return
    audienceAdapter?.bindAudience(audience)
    // The flag is a nullable Boolean; anything but true, null included, produces the withdrawal
    // message.
    val message = if (audience.is_requesting_speaker_invitation == true) {
      "マイク席への参加リクエストを行いました"
    } else {
      "マイク席への参加リクエストを取り下げました"
    }
    binding.inAppNotificationView.modifyInAppNotice(3000, message, audience.user_digest.image_url, 5000L)
  }

  /**
   * Refreshes the BGM list first, then plays the chosen category or stops BGM when it was
   * deselected.
   */
  override fun onCategorySelected(categoryDataSource: BgmSelectItemData, volume: Float) {
    bgmSelectView.refreshBgms()
    if (categoryDataSource.isSelected) {
      // The volume is truncated to Int, e.g. 37.9f is passed as 37, together with the view model's
      // own volume.
      mTrtcUtil.playBgm(categoryDataSource.category, volume.toInt(), viewModel.volume)
    } else {
      mTrtcUtil.stopBgm()
    }
  }

  /**
   * Each template message sends its own text as a comment when tapped.
   */
  override fun onTempMessagesLoaded(messageList: List<String>) {
    tempMsgListAdapter.setItems(messageList.map { message ->
      TempMsgItemData(message) { viewModel.sendComment(it) }
    })
  }

  override fun collapseSpeakerSheet() {
    BottomSheetBehavior.from(binding.speakerBottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
  }

  override fun collapseBgmSheet() {
    bgmSelectView.refreshBgms()
    BottomSheetBehavior.from(binding.bgmBottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
  }

  override fun resetAudience() {
    audienceAdapter?.reset()
  }

  override fun onAudienceLeftSpeakerSeat(audience: Audience) {
    audienceAdapter?.bindAudience(audience)
    // An audience member who still holds an invitation is reported as having declined it; any
    // other departure is reported as returning to the comment seats.
    val message = if (audience.hasInvitation) {
      audience.user_digest.first_name + "が「参加できない」を選択しました"
    } else {
      audience.user_digest.first_name + "がマイク席からコメント席に戻りました"
    }
    binding.inAppNotificationView.modifyInAppNotice(2000, message, audience.user_digest.image_url, 5000L)
  }

  fun notificationCancel() {
    val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancel(notificationId)
  }

  override fun collapseMypageSheet() {
    BottomSheetBehavior.from(binding.mypageBottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
  }

  /**
   * Slides the gift banner off to the left by one window width; the view model is refreshed and
   * told the animation ended only after the slide finishes.
   */
  override fun hideGiftView() {
    slideoutAnimation(binding.giftView, -getWindowWidth(requireActivity()).toFloat()) {
      viewModel.notifyChange()
      viewModel.onGiftAnimationEnd()
    }
  }

  /**
   * Dims and enables the background while the sheet is anywhere but hidden, so a tap outside
   * closes it; when hidden the background is transparent and passes touches through again.
   */
  fun setupBgmSheet() {
    val behavior = BottomSheetBehavior.from(binding.bgmBottomSheet)
    bgmSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN) {
          binding.bgmBackground.setOnClickListener { hideBgmSheet() }
          binding.bgmBackground.isClickable = true
          binding.bgmBackground.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
          liveListener?.onSpeakingChanged(false)
        } else {
          binding.bgmBackground.setOnClickListener(null)
          binding.bgmBackground.isClickable = false
          binding.bgmBackground.setBackgroundResource(R.color.trans_color)
          // On hiding, speaking is reported true only for a plain audience member, neither guest
          // speaker nor owner; the other five sheets use the same rule.
          liveListener?.onSpeakingChanged(!(viewModel.isGuestSpeaker || viewModel.isOwner))
        }
      }
    }
    bgmSheetCallback = callback
    behavior.addBottomSheetCallback(callback)
    behavior.state = BottomSheetBehavior.STATE_HIDDEN
    bgmSelectView = BgmSelectView(requireContext(), viewModel)
    binding.bgmContainer.removeAllViews()
    binding.bgmContainer.addView(bgmSelectView)
  }

  /**
   * Unlike the BGM sheet, this sheet is two-state: collapsing is turned straight into hiding, so
   * it is only ever expanded or hidden.
   */
  fun setupOptionSheet() {
    val behavior = BottomSheetBehavior.from(binding.optionBottomSheet)
    optionSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
          BottomSheetBehavior.STATE_EXPANDED -> {
            binding.optionBackground.setOnClickListener { hideOptionSheet() }
            binding.optionBackground.isClickable = true
            binding.optionBackground.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
            binding.optionArea.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
            liveListener?.onSpeakingChanged(false)
          }
          // Setting HIDDEN here fires this callback again with STATE_HIDDEN, which then restores
          // the transparent background.
          BottomSheetBehavior.STATE_COLLAPSED -> {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            liveListener?.onSpeakingChanged(false)
          }
          BottomSheetBehavior.STATE_HIDDEN -> {
            binding.optionBackground.setOnClickListener(null)
            binding.optionBackground.isClickable = false
            binding.optionBackground.setBackgroundResource(R.color.trans_color)
            binding.optionArea.setBackgroundResource(R.color.trans_color)
            liveListener?.onSpeakingChanged(!(viewModel.isGuestSpeaker || viewModel.isOwner))
          }
        }
      }
    }
    optionSheetCallback = callback
    behavior.addBottomSheetCallback(callback)
    behavior.state = BottomSheetBehavior.STATE_HIDDEN
  }

  /**
   * Same expanded or hidden behaviour as the option sheet; dragging and settling states are also
   * treated like hidden, clearing the dim while the sheet moves.
   */
  fun setupGiftSelectSheet() {
    val behavior = BottomSheetBehavior.from(binding.giftSelectBottomSheet)
    giftSelectSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
          BottomSheetBehavior.STATE_EXPANDED -> {
            binding.giftSelectBackground.setOnClickListener { hideGiftSelectSheet() }
            binding.giftSelectBackground.isClickable = true
            binding.giftSelectBackground.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
            binding.giftSelectArea.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
            liveListener?.onSpeakingChanged(false)
          }
          BottomSheetBehavior.STATE_COLLAPSED -> {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            liveListener?.onSpeakingChanged(false)
          }
          BottomSheetBehavior.STATE_HIDDEN -> {
            binding.giftSelectBackground.setOnClickListener(null)
            binding.giftSelectBackground.isClickable = false
            binding.giftSelectBackground.setBackgroundResource(R.color.trans_color)
            liveListener?.onSpeakingChanged(!(viewModel.isGuestSpeaker || viewModel.isOwner))
          }
          else -> {
            binding.giftSelectBackground.setOnClickListener(null)
            binding.giftSelectBackground.isClickable = false
            binding.giftSelectBackground.setBackgroundResource(R.color.trans_color)
            binding.giftSelectArea.setBackgroundResource(R.color.trans_color)
            liveListener?.onSpeakingChanged(!(viewModel.isGuestSpeaker || viewModel.isOwner))
          }
        }
      }
    }
    giftSelectSheetCallback = callback
    behavior.addBottomSheetCallback(callback)
    behavior.state = BottomSheetBehavior.STATE_HIDDEN
    // A new GiftSelectView replaces any earlier one, so showGiftSelectSheet refreshes the view
    // bound to the current view model.
    giftSelectView = GiftSelectView(requireContext(), viewModel)
    binding.giftSelectContainer.removeAllViews()
    binding.giftSelectContainer.addView(giftSelectView)
  }

  /**
   * Each time the sheet leaves the hidden state after being hidden, it hands viewModel.onClick a
   * throwaway View carrying the id mode_change_guest_visit_button, exactly once per opening.
   */
  fun setupSpeakerSheet() {
    val behavior = BottomSheetBehavior.from(binding.speakerBottomSheet)
    speakerSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
      private var opened = false

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN) {
          if (!opened) {
            val view = View(requireContext())
            view.id = R.id.mode_change_guest_visit_button
            viewModel.onClick(view)
          }
          opened = true
          binding.speakerBackground.setOnClickListener { hideSpeakerSheet() }
          binding.speakerBackground.isClickable = true
          binding.speakerBackground.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
          liveListener?.onSpeakingChanged(false)
        } else {
          // Resetting the flag on hide makes the next opening send that click again.
          opened = false
          binding.speakerBackground.setOnClickListener(null)
          binding.speakerBackground.isClickable = false
          binding.speakerBackground.setBackgroundResource(R.color.trans_color)
          liveListener?.onSpeakingChanged(!(viewModel.isGuestSpeaker || viewModel.isOwner))
        }
      }
    }
    speakerSheetCallback = callback
    behavior.addBottomSheetCallback(callback)
    behavior.state = BottomSheetBehavior.STATE_HIDDEN
    // The audience view lives in this sheet, so it is created as soon as the sheet is set up.
    addAudienceView()
  }

  override fun onOpenDineGoldCoin() {
    requireParentFragment().navigateToDineGoldCoin()
  }

  /**
   * Builds the chat list and its new-comment banner. When the list is scrolled away from the
   * newest comment, the banner shows a generic notice, which addNewComments then fills with the
   * latest author and text.
   */
  fun setupCommentList() {
    binding.newCommentNoticeLayout.visibility = View.GONE
    binding.chatRecyclerView.layoutManager
    commentScrollListener?.let { binding.chatRecyclerView.removeOnScrollListener(it) }
    // Only the generic notice is set here, and the author area is hidden; the banner disappears
    // again once the list is back at the newest comment.
    val scrollListener = ScrollBottomListener { isAtLatest ->
      val newCommentNoticeLayout = binding.newCommentNoticeLayout
      var visibility = View.GONE
      if (!isAtLatest) {
        binding.newCommentBodyTextView.text = getString(R.string.online_snack_live_new_comment_notice)
        binding.newCommentUserNameArea.visibility = View.GONE
        visibility = View.VISIBLE
      }
      newCommentNoticeLayout.visibility = visibility
    }
    commentScrollListener = scrollListener
    binding.chatRecyclerView.addOnScrollListener(scrollListener)
    // Reversed layout: position 0 is drawn at the bottom, which is why new comments go in at index
    // 0 and scrollCommentsToLatest scrolls to 0.
    val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
    binding.chatRecyclerView.layoutManager = layoutManager
    liveCommentAdapter = LiveCommentAdapter(requireContext(), liveComments)
    binding.chatRecyclerView.adapter = liveCommentAdapter
    // Keeps the parent from taking over the gesture, and reports speaking false while the finger
    // is down, true again on ACTION_UP.
    binding.chatRecyclerView.setOnTouchListener { view, motionEvent ->
      view.parent.requestDisallowInterceptTouchEvent(true)
      if (motionEvent.action == MotionEvent.ACTION_UP) {
        liveListener?.onSpeakingChanged(true)
      } else {
        liveListener?.onSpeakingChanged(false)
      }
      view.performClick()
    }
  }

  override fun onNoticeHidden() {
  }

  /**
   * Switches TRTC from watching the stream to publishing in the room. It does nothing while the
   * screen is not in the foreground, and it stops short of joining when the SDK app id, token or
   * room id is missing.
   */
  override fun onSelfJoinedSpeakerSeat(audience: Audience?) {
    if (audience == null) return
    if (isForeground) {
      // Playing is reported true before the null checks below, so the host hears it even when the
      // join then stops short.
      liveListener?.onPlayingChanged(true)
      val sdkAppId = viewModel.getSdkAppId() ?: return
      val userKey = audience.user_key
      val userSig = viewModel.rtcToken ?: return
      val roomId = viewModel.tencentRoomId ?: return
      // The existing session is stopped before the speaker join, so stream playback and publishing
      // never run at once.
      mTrtcUtil.stop()
      mTrtcUtil.addUser(userKey)
      mTrtcUtil.joinRoomAsSpeaker(sdkAppId, userKey, userSig, roomId)
      binding.inAppNotificationView.modifyInAppNotice(1000, "マイク席に参加しました",
        audience.user_digest.image_url, 5000L)
    }
  }

  /**
   * Builds a fresh my page presenter and binding on every call, so a restartLive replaces the old
   * presenter.
   */
  fun setupMypageSheet(snackKey: String?) {
    val behavior = BottomSheetBehavior.from(binding.mypageBottomSheet)
    val mypageBinding = DataBindingUtil.inflate<OnlineSnackMypageMainBinding>(layoutInflater, R.layout.online_snack_mypage_main, null, false)
    val component = DaggerMypageComponent.builder().appComponent(appComponent)
      .fireStoreModule(FireStoreModule(requireContext())).networkModule(OnlineSnackMyPageModule()).build()
    mypageViewModel = OnlineSnackMyPagePresenter(snackKey, component, this)
    behavior.state = BottomSheetBehavior.STATE_HIDDEN
    // The sheet can be swiped away only while the page is scrolled to the top; otherwise dragging
    // down scrolls the content.
    mypageBinding.scrollView.setOnScrollListener(object : ScrollViewWithListener.OnScrollChangedListener {
      override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        BottomSheetBehavior.from(binding.mypageBottomSheet).isHideable = scrollY == 0
      }
    })
    mypageSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
      // Loads the page on its first opening only; the flag lives in this callback instance, so a
      // new setupMypageSheet call loads again.
      private var loadedOnce = false

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN) {
          if (!loadedOnce) {
            mypageViewModel.setup()
            loadedOnce = true
          }
          binding.mypageBackground.setOnClickListener { hideMypageSheet() }
          binding.mypageBackground.isClickable = true
          binding.mypageBackground.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
          liveListener?.onSpeakingChanged(false)
          // The page scrolls only while the sheet is fully expanded; in every other state the
          // touch listener swallows touches on the scroll view.
          if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            mypageBinding.scrollView.setOnTouchListener(null)
            return
          }
          mypageBinding.scrollView.setOnTouchListener { _, _ -> true }
        } else {
          binding.mypageBackground.setOnClickListener(null)
          binding.mypageBackground.isClickable = false
          binding.mypageBackground.setBackgroundResource(R.color.trans_color)
          liveListener?.onSpeakingChanged(!(viewModel.isGuestSpeaker || viewModel.isOwner))
          mypageBinding.scrollView.setOnTouchListener { _, _ -> true }
        }
      }
    }
    mypageSheetCallback = callback
    behavior.addBottomSheetCallback(callback)
    mypageBinding.viewModel = mypageViewModel
    // Starts with touches blocked, because the sheet begins hidden.
    mypageBinding.scrollView.setOnTouchListener { _, _ -> true }
    binding.mypageContainer.removeAllViews()
    binding.mypageContainer.addView(mypageBinding.root)
  }

  /**
   * Back from the speaker seat to the audience: stops recording and plays the stream URL again.
   * Nothing changes if the view model has no stream URL.
   */
  override fun onAudienceReturn(audience: Audience?) {
    if (audience == null) return
    val streamingUrl = viewModel.streamingUrl ?: return
    liveListener?.onPlayingChanged(false)
    mTrtcUtil.stopRecord()
    mTrtcUtil.startPlay(streamingUrl)
    binding.inAppNotificationView.modifyInAppNotice(1000, "マイク席からコメント席に戻りました",
      audience.user_digest.image_url, 5000L)
  }

  /**
   * Called through joinRoom once the view model has the room data. A null room id joins room 0;
   * the camera starts only if video was not disabled during the permission checks.
   */
  override fun onLiveJoined(sdkAppId: Int, userId: String, isHost: Boolean, token: String, roomId: Int?) {
    addAudienceView()
    mTrtcUtil.joinRoom(sdkAppId, userId, token, roomId ?: 0)
    if (!viewModel.isVideoDisabled) {
      mTrtcUtil.startCamera()
    }
    showNotice("営業開始のお知らせをフォロワーに送信しています。", 5000L)
  }

  /**
   * With the camera permission held, the mode is applied directly. Otherwise a request for any
   * mode but OFF is stashed and the permission is asked for; asking for OFF without the permission
   * does nothing.
   */
  override fun onCameraModeChanged(cameraMode: TrtcUtil.CameraMode) {
    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      mTrtcUtil.setCameraMode(cameraMode)
    } else if (cameraMode != TrtcUtil.CameraMode.CAMERA_MODE_OFF) {
      this.cameraMode = cameraMode
      turnOffCamera()
    }
  }

  override fun onAudienceInvited(audience: Audience) {
    showTwoButtonDialog(requireContext(), "コメント席に戻ります", "マイク席からコメント席に戻ります。",
      { _, _ -> audienceAdapter?.toggleSeat(audience) }, null, "コメント席に戻る", "キャンセル")
  }

  /**
   * Entry point of a live start (startLive delegates here). With microphone and, on Android 12 and
   * up, phone state granted, local audio starts at once; the camera starts only if it is also
   * granted and video is not disabled.
   */
  override fun onPermissionChecked() {
    val cameraPermission = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
    val audioPermission = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO)
    val phoneStatePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE)
    } else {
      PackageManager.PERMISSION_GRANTED
    }
    if (audioPermission == PackageManager.PERMISSION_GRANTED && phoneStatePermission == PackageManager.PERMISSION_GRANTED) {
      mTrtcUtil.addUser(viewModel.getSelfData().key)
      mTrtcUtil.startPreview()
      mTrtcUtil.startLocalAudio()
      if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
        if (!viewModel.isVideoDisabled) {
          mTrtcUtil.startCamera()
        }
      } else {
        // Only the camera is missing, but the combined request is made, so onPermissionsResult
        // starts preview and audio a second time.
        requestCameraPermissions()
      }
      return
    }
    // Reached when microphone or phone state is missing; all permissions are asked for again.
    requestCameraPermissions()
  }

  override fun onOpenCheers(snackKey: String) {
    requireParentFragment().navigateToSnackGuestRanking(snackKey)
  }

  /**
   * The ranking is searched every time the sheet opens, because the loaded flag resets on hide;
   * owners search with no key, everyone else with the view model's ranking key.
   */
  fun setupRankingSheet() {
    val behavior = BottomSheetBehavior.from(binding.rankingBottomSheet)
    rankingSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
      private var loaded = false

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN) {
          binding.rankingBackground.setOnClickListener { hideRankingSheet() }
          binding.rankingBackground.isClickable = true
          binding.rankingBackground.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
          if (!loaded) {
            if (viewModel.isOwner) {
              snackRankingView.search(null)
            } else {
              snackRankingView.search(viewModel.rankingKey)
            }
          }
          loaded = true
          liveListener?.onSpeakingChanged(false)
        } else {
          loaded = false
          binding.rankingBackground.setOnClickListener(null)
          binding.rankingBackground.isClickable = false
          binding.rankingBackground.setBackgroundResource(R.color.trans_color)
          liveListener?.onSpeakingChanged(!(viewModel.isGuestSpeaker || viewModel.isOwner))
        }
      }
    }
    rankingSheetCallback = callback
    behavior.addBottomSheetCallback(callback)
    behavior.state = BottomSheetBehavior.STATE_HIDDEN
    // The ranking list view is built after the callback is added, and it is only searched when the
    // sheet opens.
    val component = DaggerRankingComponent.builder().component(appComponent)
      .fireStoreModule(FireStoreModule(requireContext())).module(RankingModule()).build()
    snackRankingView = SnackRankingListView(this, component, RankingType.SNACK_RANKING)
    binding.rankingContainer.removeAllViews()
    binding.rankingContainer.addView(snackRankingView)
  }

  override fun collapseRankingSheet() {
    BottomSheetBehavior.from(binding.rankingBottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
  }

  /**
   * The my page, BGM and option sheets are left as they are.
   */
  override fun hideBottomSheets() {
    hideRankingSheet()
    hideSpeakerSheet()
    hideGiftSelectSheet()
  }

  /**
   * Reads the view model's audienceItems list directly; onSpeakerListChanged asks the adapter to
   * redraw after that list changes.
   */
  fun setupSeatList() {
    binding.micRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    binding.micRecyclerView.addItemDecoration(BottomSpacingDecoration())
    speakerSeatListAdapter = MicUserAdapter(requireContext(), viewModel.audienceItems)
    binding.micRecyclerView.adapter = speakerSeatListAdapter
  }

  override fun onOpenSnack(snackKey: String) {
    requireParentFragment().navigateToOnlineSnackFollowerList(snackKey)
  }

  /**
   * Appends a page of older comments at the end, which the reversed list shows at the top.
   */
  override fun addOlderComments(liveComment: List<LiveComment>) {
    val items = liveComment.mapIndexed { index, comment ->
      // The 10th comment of a page triggers loading the next page
      val onBind: (LiveComment) -> Unit = if (index + 1 == 10) {
        { viewModel.loadComments() }
      } else {
        {}
      }
      // Owner comments use the owner's image, entry comments the commenter's image, and every
      // other type a blank image URL.
      when (comment.comment_type) {
        CommentType.OWNER.value -> OnlineSnackLiveChatItemDataSource(comment, viewModel.ownerImageUrl,
          { viewModel.showGuestUser(comment.user_key) }, { liveListener?.onSpeakingChanged(it) }, onBind)
        CommentType.ENTER.value -> OnlineSnackLiveChatItemDataSource(comment, comment.user_image_url,
          { viewModel.showGuestUser(comment.user_key) }, { liveListener?.onSpeakingChanged(it) }, onBind)
        else -> OnlineSnackLiveChatItemDataSource(comment, "",
          { viewModel.showGuestUser(comment.user_key) }, { liveListener?.onSpeakingChanged(it) }, onBind)
      }
    }
    // The whole batch is appended before a single full refresh of the adapter.
    for (item in items) {
      liveComments.add(item)
    }
    liveCommentAdapter?.notifyDataSetChanged()
  }

  override fun expandOptionSheet() {
    BottomSheetBehavior.from(binding.optionBottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
  }

  fun setupTempMsgList() {
    binding.tempMsgRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    tempMsgListAdapter = TempMsgAdapter(requireContext(), ArrayList<TempMsgItemData>())
    binding.tempMsgRecyclerView.adapter = tempMsgListAdapter
  }

  /**
   * Order matters only partly: the my page and ranking sheets need viewModel, and
   * setupSpeakerSheet needs appComponent for addAudienceView.
   */
  fun setupLive() {
    setupMypageSheet(snacks?.get(snackPosition)?.key)
    setupRankingSheet()
    setupCommentList()
    setupGiftSelectSheet()
    setupBgmSheet()
    setupSpeakerSheet()
    setupSeatList()
    setupTempMsgList()
    setupOptionSheet()
    // Forwards notices from the in-app notification view to the host, forcing speaking to false
    // for a guest speaker or the owner.
    binding.inAppNotificationView.setOnlineSnackLiveListener(object : LiveListener {
      override fun onPlayingChanged(playing: Boolean) {
        liveListener?.onPlayingChanged(playing)
      }

      override fun onSpeakingChanged(speaking: Boolean) {
        liveListener?.onSpeakingChanged(speaking && !viewModel.isGuestSpeaker && !viewModel.isOwner)
      }
    })
    // The user-detail view needs the frame's measured size, so it is built on the first layout
    // pass. If self data is missing the listener stays registered and tries again on the next
    // pass.
    binding.videoFrame.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        if (isAdded) {
          val selfData = getSelfData(viewModel.preference) ?: return
          detailView = OnlineSnackView(requireContext(), selfData, binding.videoFrame.width.toFloat(),
            binding.videoFrame.height.toFloat())
          binding.videoFrame.removeAllViews()
          binding.videoFrame.addView(detailView)
          binding.videoFrame.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
      }
    })
  }

  override fun onMypageRefresh() {
    mypageViewModel.load()
  }

  /**
   * Both named types pass false as the extra flag; any other type uses the presenter's defaults.
   */
  override fun createViewModel(listener: RankingViewModel.RankingListener, component: RankingComponent, type: RankingType): RankingViewModel {
    return when (type) {
      RankingType.SNACK_RANKING -> SnackRankingPresenter(listener, component, viewModel.rankingKey, false)
      RankingType.GUEST_RANKING -> GuestRankingPresenter(listener, component, viewModel.getGuestRankingKey(), false, false)
      else -> SnackRankingPresenter(listener, component, viewModel.rankingKey)
    }
  }

  /**
   * Offers a single unfollow entry; any other reported position does nothing.
   */
  override fun onOpenFollowers() {
    val menuTitles by lazy { ArrayList<String>() }
    menuTitles.add("フォロー解除する")
    ActionSheet(requireContext(), menuTitles).hideTitle().setCancelable(true)
      .setCancelTitle("cancel")
      .setColorTitleCancel(Color.parseColor("#6666FF"))
      .setColorData(Color.parseColor("#6666FF")).create(object : ActionSheetCallBack {
        override fun data(data: String, position: Int) {
          if (position == 0) {
            mypageViewModel.unfollowSnack()
          }
        }
      })
  }

  /**
   * Opens the detail view in self mode when the user is the viewer, otherwise in online-snack
   * mode; nothing happens before setupLive has created the detail view.
   */
  override fun onOpenGuestUser(user: DineUser) {
    val mode = if (user.key == viewModel.getSelfData().key) {
      UserDetailViewModel.UserDetailMode.SELF
    } else {
      UserDetailViewModel.UserDetailMode.ONLINE_SNACK
    }
    detailView?.showUserDetail(user, mode)
  }

  override fun onVolumeChanged(volume: Float) {
    mTrtcUtil.setVolume(volume)
  }

  /**
   * Back closes one layer per press: first the detail view's overlays, then the first non-hidden
   * sheet in a fixed order, and only when nothing is open does the view model get onBack.
   */
  private fun handleBackPress() {
    if (detailView?.isRestaurantDetailVisible() == true) {
      detailView?.onRestaurantDetailCancel()
      return
    }
    if (detailView?.isSpecialRequestVisible() == true) {
      detailView?.hideSpecialRequestView()
      return
    }
    if (detailView?.isUserDetailVisible() == true) {
      detailView?.closeUserDetail()
      return
    }
    if (BottomSheetBehavior.from(binding.mypageBottomSheet).state != BottomSheetBehavior.STATE_HIDDEN) {
      hideMypageSheet()
      return
    }
    if (BottomSheetBehavior.from(binding.rankingBottomSheet).state != BottomSheetBehavior.STATE_HIDDEN) {
      hideRankingSheet()
      return
    }
    if (BottomSheetBehavior.from(binding.speakerBottomSheet).state != BottomSheetBehavior.STATE_HIDDEN) {
      hideSpeakerSheet()
      return
    }
    if (BottomSheetBehavior.from(binding.giftSelectBottomSheet).state != BottomSheetBehavior.STATE_HIDDEN) {
      hideGiftSelectSheet()
      return
    }
    if (BottomSheetBehavior.from(binding.bgmBottomSheet).state != BottomSheetBehavior.STATE_HIDDEN) {
      hideBgmSheet()
      return
    }
    if (BottomSheetBehavior.from(binding.optionBottomSheet).state != BottomSheetBehavior.STATE_HIDDEN) {
      hideOptionSheet()
      return
    }
    // A throwaway View is passed only because onBack on the view model takes one.
    viewModel.onBack(View(requireContext()))
  }

  /**
   * Position 0 opens the cash-to-coin exchange, position 1 the coin shop; any other position does
   * nothing.
   */
  override fun showExchangeSheet() {
    val menuTitles by lazy { ArrayList<String>() }
    menuTitles.add("保有キャッシュと交換")
    menuTitles.add("ショップで購入")
    ActionSheet(requireContext(), menuTitles).hideTitle().setCancelable(true).setCancelTitle("キャンセル")
      .setColorTitleCancel(Color.parseColor("#6666FF")).setColorData(Color.parseColor("#6666FF"))
      .create(object : ActionSheetCallBack {
        override fun data(data: String, position: Int) {
          if (position == 0) {
            requireParentFragment().navigateToSnackCashCoinConversion()
          } else if (position == 1) {
            requireParentFragment().navigateToDineGoldCoin(true)
          }
        }
      })
  }

  override fun showMuteSnack() {
    Snackbar.make(binding.root, "ママがミュート中のため、マイク席の音声が、コメント席に届いていません", Snackbar.LENGTH_SHORT).show()
  }

  /**
   * The microphone is muted for everyone; for the owner the speaker output is muted or unmuted as
   * well.
   */
  override fun onMicMute(mute: Boolean) {
    mTrtcUtil.setMute(mute)
    if (viewModel.isOwner) {
      if (mute) {
        mTrtcUtil.muteSpeaker()
      } else {
        mTrtcUtil.unmuteSpeaker()
      }
    }
  }

  fun hideBgmSheet() {
    BottomSheetBehavior.from(binding.bgmBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
  }

  override fun onSpeakerListChanged() {
    speakerSeatListAdapter.notifyDataSetChanged()
  }

  override fun onInvitationCanceled(audience: Audience?) {
    if (audience == null) return
    binding.inAppNotificationView.deleteInAppNotice(4000)
  }

  fun hideOptionSheet() {
    BottomSheetBehavior.from(binding.optionBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
  }

  // The view model's callbacks, each handed to the screen's matching method.
  override fun showToast(message: String, duration: Long) = showNotice(message, duration)
  override fun onSpeakerInvited(audience: Audience) = onAudienceDismissed(audience)
  override fun showMenu() = expandOptionSheet()
  override fun onLiveClosed() = onLiveFinished()
  override fun showRankingTab() { audienceAdapter?.resetRanking() }
  override fun onSpeakerJoined(audience: Audience) = onAudienceJoined(audience)
  override fun onSpeakerUpdated(audience: Audience) = onAudienceUpdated(audience)
  override fun onSpeakerRequestUpdated(audience: Audience) = onSpeakerRequestChanged(audience)
  override fun playBgm(item: BgmSelectItemData, volume: Float) = onCategorySelected(item, volume)
  override fun setTemplateComments(comments: List<String>) = onTempMessagesLoaded(comments)
  override fun openGiftList() = showGiftSelectSheet()
  override fun openAudienceList() = expandSheet(binding.speakerBottomSheet)
  override fun showVisitTab() = resetAudience()
  override fun onSpeakerLeft(audience: Audience) = onAudienceLeftSpeakerSeat(audience)
  override fun showOwnerProfile() = expandSheet(binding.mypageBottomSheet)
  override fun hideGift() = hideGiftView()
  override fun showCashShortage() = onOpenDineGoldCoin()
  override fun onBecameSpeaker(audience: Audience) = onSelfJoinedSpeakerSeat(audience)
  override fun onLeftSpeaker(audience: Audience) = onAudienceReturn(audience)
  /**
   * The SDK app id comes from the view model; if it has none, no room is joined.
   */
  override fun joinRoom(roomId: Int, userKey: String, isOwner: Boolean, token: String, createdTime: Int?) {
    onLiveJoined(viewModel.getSdkAppId() ?: return, userKey, isOwner, token, roomId)
  }
  override fun changeCamera(mode: TrtcUtil.CameraMode) = onCameraModeChanged(mode)
  override fun showSelfAudience(audience: Audience) = showAudienceMenu(audience)
  override fun startLive() = onPermissionChecked()
  override fun showHelp() = requireParentFragment().navigateToSnackTutorial()
  override fun setComments(comments: List<LiveComment>) = addOlderComments(comments)
  override fun openSettings() = requireParentFragment().navigateToSnackSettings()
  override fun openBgmSelector() { bgmSelectView.refreshBgms(); expandSheet(binding.bgmBottomSheet) }
  override fun showUserProfile(user: DineUser) = onOpenGuestUser(user)
  override fun setBgmVolume(volume: Float) = onVolumeChanged(volume)
  override fun showGiftSheet() = showExchangeSheet()
  override fun onSpeakingWhileMuted() = showMuteSnack()
  override fun setMicMuted(muted: Boolean) = onMicMute(muted)
  override fun refreshSpeakers() = onSpeakerListChanged()
  override fun setAudiences(audiences: List<Audience>) = onAudienceListUpdated(audiences)
  override fun showGift() = onRewardClicked()
  override fun openCameraSettings() = expandOptionSheet()
  override fun onLiveNotStarted() = stopLive()
  override fun playStream(url: String) = onStreamingUrl(url)
  override fun showAudienceProfile(audience: Audience) = showAudienceMenu(audience)
  override fun addComments(comments: List<LiveComment>) = addNewComments(comments)
  // The my page sheet's callbacks, as the my page screen answers them.
  override fun onNavigateBack() = hideMypageSheet()
  override fun onOpenSettings() = requireParentFragment().navigateToSnackCash()
  override fun onOpenRanking() = requireParentFragment().navigateToSnackTutorial()
  override fun onOpenMessage() = requireParentFragment().navigateToSnackMypageEdit()
  private fun expandSheet(sheet: View) { BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED }

  /**
   * The host is recognised only by implementing LiveListener; no other way of setting liveListener
   * exists here.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is LiveListener) {
      liveListener = context
    }
  }

  /**
   * The owner must confirm ending the live; everyone else leaves at once.
   */
  override fun onBack() {
    if (viewModel.isOwner) {
      showTwoButtonDialog(requireContext(), "営業を終了します", "営業（ライブ配信）を終了しますか？",
        { _, _ -> viewModel.disconnectLive() }, null, "今すぐ終了", "キャンセル")
    } else {
      viewModel.disconnectLive()
    }
  }

  /**
   * The notification is built here, once per fragment instance, so onStop can post it even after
   * the view is recreated.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    createLiveNotification()
    disposables = CompositeDisposable()
  }

  /**
   * The view model is built here and again by restartLive; both use the same snack and a fresh DI
   * component.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    snacks = arguments?.getParcelableArrayList(SELF_SNACK)
    // Without arguments the position defaults to 0, and snacks stays null, which gives the view
    // model a null snack.
    snackPosition = arguments?.getInt(SELF_POSITION) ?: 0
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_snack_live, container, false)
    appComponent = (requireActivity() as BaseActivity).appComponent
    val snack = snacks?.get(snackPosition)
    val component = DaggerLiveComponent.builder().appComponent(appComponent)
      .fireStoreModule(FireStoreModule(requireActivity())).liveModule(LiveModule()).networkModule(ApiModule()).build()
    viewModel = SnackLiveViewModel(snack, this, component)
    binding.viewModel = viewModel
    // The view is built again after a screen that replaced it (the coin shop, the cash exchange), and its new view
    // model loads the comments again.
    liveComments.clear()
    fitBackgroundScale()
    KeyboardVisibility(requireActivity()).setKeyboardVisibilityListener(this)
    return binding.root
  }

  /**
   * The live notification is removed and subscriptions are disposed when the fragment itself goes
   * away, not merely its view.
   */
  override fun onDestroy() {
    notificationCancel()
    disposables.dispose()
    super.onDestroy()
  }

  /**
   * Ends the view model and releases the ranking list, audience view and TRTC; snackRankingView is
   * lateinit, so setupRankingSheet must have run.
   */
  override fun onDestroyView() {
    viewModel.onDestroy()
    snackRankingView.destroy()
    audienceAdapter?.release()
    mTrtcUtil.release()
    mTrtcUtil.stop()
    super.onDestroyView()
  }

  /**
   * Every error is recorded to Crashlytics, but a dialog is shown only while the screen is in the
   * foreground.
   */
  override fun onError(throwable: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(Throwable())
    FirebaseCrashlytics.getInstance().recordException(throwable)
    if (!isForeground) return
    var message = "不明なエラー"
    var title = "エラー"
    val context: Context
    val listener: DialogInterface.OnClickListener
    // The two titled exception types may replace the default title and message; the live ends only
    // when isFinish is true, otherwise the dialog just closes.
    if (throwable is MyPageException) {
      context = requireContext()
      throwable.title?.let { title = it }
      throwable.message?.let { message = it }
      listener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
        if (throwable.isFinish) {
          viewModel.disconnectLive()
        }
      }
    } else if (throwable is TitledFinishException) {
      context = requireContext()
      throwable.title?.let { title = it }
      throwable.message?.let { message = it }
      listener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
        if (throwable.isFinish) {
          viewModel.disconnectLive()
        }
      }
    } else if (throwable is FirebaseFirestoreException) {
      // Firestore failures always end the live after the dialog.
      showAlertDialog(requireContext(), "エラー", "データ読み込み中にエラーが発生しました。トップ画面に戻ります。", null) { dialog, _ ->
        dialog.dismiss()
        viewModel.disconnectLive()
      }
      return
    } else {
      // Any other error shows its own message, or the default when it has none, and also ends the
      // live.
      showAlertDialog(requireContext(), "エラー", throwable.message ?: message, null) { dialog, _ ->
        viewModel.disconnectLive()
        dialog.dismiss()
      }
      return
    }
    // Shared dialog for the two titled exception branches, which alone assign context and
    // listener.
    showAlertDialog(context, title, message, null, listener)
  }

  /**
   * Everything TRTC is doing is stopped, and a plain audience member who is not playing also has
   * the session stopped.
   */
  override fun onPause() {
    super.onPause()
    backPressedCallback.remove()
    isForeground = false
    mTrtcUtil.stopAll()
    if (!viewModel.isOwner && !isPlaying && !viewModel.isGuestSpeaker) {
      mTrtcUtil.stop()
    }
  }

  override fun onResume() {
    super.onResume()
    isForeground = true
    // Added again on every resume, after onPause removed it, so the callback is registered at most
    // once.
    requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    mTrtcUtil.resume()
    viewModel.getSelf()
    if (!viewModel.isOwner) {
      if (snackPosition != 1) {
        return
      }
      viewModel.onSelfEnter()
      // A viewer who is not playing and not a guest speaker has stream playback restarted from the
      // view model's URL, if it has one.
      if (!isPlaying && !viewModel.isGuestSpeaker) {
        val streamingUrl = viewModel.streamingUrl ?: return
        mTrtcUtil.startPlay(streamingUrl)
      }
    }
  }

  /**
   * Back in the foreground, the notification posted by onStop for an owner or guest speaker is
   * removed.
   */
  override fun onStart() {
    super.onStart()
    if (viewModel.isOwner || viewModel.isGuestSpeaker) {
      notificationCancel()
    }
  }

  /**
   * Owners and guest speakers keep streaming in the background, so a notification is posted while
   * the live is connected.
   */
  override fun onStop() {
    if ((viewModel.isOwner || viewModel.isGuestSpeaker) && viewModel.liveState == LiveState.CONNECTED) {
      showLiveNotification()
    }
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The hardware volume keys adjust the voice-call stream while this screen is shown.
    requireActivity().volumeControlStream = AudioManager.STREAM_VOICE_CALL
    // TRTC is created here, after the binding exists, and before setupLive and before any
    // permission callback can use it.
    mTrtcUtil = TrtcUtil(this, binding.primaryTrtcVideoView)
    binding.closeButton.setOnFocusChangeListener { _, hasFocus ->
      viewModel.onKeyboardVisibilityChanged(hasFocus)
    }
    binding.primaryTrtcVideoView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // Pins the video view's height to its first measured height, so that later layout changes,
        // such as the keyboard, do not resize the video.
        binding.primaryTrtcVideoView.layoutParams.height = binding.primaryTrtcVideoView.height
        binding.primaryTrtcVideoView.viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
    })
    // Touches on this layer are consumed
    binding.videoPlayerView.setOnTouchListener { _, _ ->
      true
    }
    // Builds a blurred background from a bundled image off the main thread.
    Blurry.with(requireContext()).radius(25).sampling(8).async()
      .from(BitmapFactory.decodeResource(resources, R.drawable.img_snackdine_main))
      .into(binding.playerView)
    setupLive()
  }

  override fun onVisibilityChanged(visible: Boolean) {
    viewModel.onKeyboardVisibilityChanged(visible)
  }

  /**
   * Each request to join the speaker seats is shown as a notice whose invite action calls
   * inviteAudience; the other action does nothing.
   */
  override fun onAudienceListUpdated(audienceList: List<Audience>) {
    for (audience in audienceList) {
      audienceAdapter?.bindAudience(audience)
      binding.inAppNotificationView.modifyInAppNotice(2000,
        audience.user_digest.first_name + "がマイク席への参加リクエストをしました",
        audience.user_digest.image_url, 5000L, "あとで", {
        }, "招待する", {
          viewModel.inviteAudience(audience.key)
        })
    }
  }

  fun hideGiftSelectSheet() {
    BottomSheetBehavior.from(binding.giftSelectBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
  }

  fun hideSpeakerSheet() {
    BottomSheetBehavior.from(binding.speakerBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
  }

  /**
   * The score area is hidden first and fades in only after the banner has slid in from the right.
   */
  override fun onRewardClicked() {
    binding.giftItemScoreArea.visibility = View.INVISIBLE
    slideInAnimation(binding.giftView, getWindowWidth(requireActivity()).toFloat()) {
      fadeInUpSlideAnimation(binding.giftItemScoreArea)
    }
  }

  fun hideMypageSheet() {
    BottomSheetBehavior.from(binding.mypageBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
  }

  /**
   * Position 0 is the newest comment in the reversed layout.
   */
  override fun scrollCommentsToLatest() {
    binding.chatRecyclerView.smoothScrollToPosition(0)
  }

  override fun onSetGuestFragment() {
  }

  fun hideRankingSheet() {
    BottomSheetBehavior.from(binding.rankingBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
  }

  override fun onFollowed() {
    Snackbar.make(binding.root, "フォローしました", Snackbar.LENGTH_SHORT).show()
    viewModel.setFollowing(true)
  }

  /**
   * Recording is stopped before the session itself.
   */
  override fun stopLive() {
    mTrtcUtil.stopRecord()
    mTrtcUtil.stop()
  }

  override fun onStreamingUrl(streamingUrl: String) {
    mTrtcUtil.startPlay(streamingUrl)
  }

  override fun onOpenDineGold() {
    requireParentFragment().navigateToSnackCash()
  }

  /**
   * Builds the menu by role. Everyone gets the profile. The owner gets a seat action for any
   * guest: return from the seat (after confirmation), cancel an invitation, or invite. A non-owner
   * gets one only for themselves while on the seat.
   */
  override fun showAudienceMenu(audience: Audience) {
    class MenuItem(val title: String, val action: () -> Unit)

    val menuItems by lazy { ArrayList<MenuItem>() }
    menuItems.add(MenuItem("プロフィールを表示") {
      viewModel.showGuestUser(audience.user_key)
    })
    if (viewModel.isOwner) {
      if (viewModel.ownerKey != audience.user_key) {
        if (audience.isSpeaker) {
          menuItems.add(MenuItem("コメント席に戻す") {
            showTwoButtonDialog(requireContext(), "コメント席に移動", "お客様をマイク席からコメント席に戻しますか？。",
              { _, _ -> audienceAdapter?.toggleSeat(audience) }, null, "コメント席に戻す", "キャンセル")
          })
        } else if (audience.hasInvitation) {
          menuItems.add(MenuItem("招待を中止") {
            audienceAdapter?.toggleSeat(audience)
          })
        } else {
          menuItems.add(MenuItem("マイク席に招待") {
            audienceAdapter?.toggleSeat(audience)
          })
        }
      }
    } else if (audience.user_key == viewModel.getSelfData().key && audience.isSpeaker) {
      menuItems.add(MenuItem("コメント席に戻る") {
        showTwoButtonDialog(requireContext(), "コメント席に戻ります", "マイク席からコメント席に戻ります。",
          { _, _ -> audienceAdapter?.toggleSeat(audience) }, null, "コメント席に戻る", "キャンセル")
      })
    }
    // Report and block are offered for anyone but the owner.
    if (viewModel.ownerKey != audience.user_key) {
      menuItems.add(MenuItem("その他") {
        showOtherMenu(audience)
      })
    }
    // Titles are mapped from menuItems in order, so the reported position picks the matching
    // action.
    ActionSheet(requireContext(), menuItems.map { it.title }.toMutableList()).hideTitle().setCancelable(true)
      .setCancelTitle("キャンセル")
      .setColorTitleCancel(Color.parseColor("#6666FF")).setColorData(Color.parseColor("#6666FF"))
      .create(object : ActionSheetCallBack {
        override fun data(data: String, position: Int) {
          menuItems[position].action()
        }
      })
  }

  override fun onUnfollowed() {
    viewModel.setFollowing(false)
  }

  /**
   * Inserts each new comment at index 0, the bottom of the reversed list, in the order given.
   */
  override fun addNewComments(liveComment: List<LiveComment>) {
    val items = liveComment.map { comment ->
      when (comment.comment_type) {
        CommentType.OWNER.value -> OnlineSnackLiveChatItemDataSource(comment, viewModel.ownerImageUrl,
          { viewModel.showGuestUser(comment.user_key) }, { liveListener?.onSpeakingChanged(it) }, {})
        CommentType.ENTER.value -> OnlineSnackLiveChatItemDataSource(comment, comment.user_image_url,
          { viewModel.showGuestUser(comment.user_key) }, { liveListener?.onSpeakingChanged(it) }, {})
        else -> OnlineSnackLiveChatItemDataSource(comment, "",
          { viewModel.showGuestUser(comment.user_key) }, { liveListener?.onSpeakingChanged(it) }, {})
      }
    }
    for (item in items) {
      liveComments.add(0, item)
      // The banner is overwritten for each comment in the batch, so it ends up showing the last
      // one in the list.
      binding.newCommentUserNameTextView.setText(item.liveComment.user_name)
      binding.newCommentUserNameArea.visibility = View.VISIBLE
      binding.newCommentBodyTextView.text = item.liveComment.body
    }
    liveCommentAdapter?.notifyDataSetChanged()
  }

  override fun onAudienceChanged(audience: Audience?) {
    if (audience == null) return
    audienceAdapter?.bindAudience(audience)
  }


    /**
     * Pairs a label with the action to run when that label is chosen.
     */
    data class SelectData(
        val name: String,
        val callback: () -> Unit
    )

    /**
     * The action-sheet position indexes the lazily built list, so the list must be filled in the
     * order its labels were shown.
     */
    internal class FirstOptionSelectCallback(private val items: kotlin.Lazy<ArrayList<SelectData>>) :
        ActionSheetCallBack {
        override fun data(data: String, index: Int) {
            items.value[index].callback.invoke()
        }
    }

    data class SelectOption(
        val name: String,
        val callback: () -> Unit
    ) {
        // Reports itself under the same label as SelectData
        override fun toString(): String {
            return "SelectData(name=$name, callback=$callback)"
        }
    }

    /**
     * Same indexing as FirstOptionSelectCallback, over SelectOption items.
     */
    internal class SecondOptionSelectCallback(private val items: kotlin.Lazy<ArrayList<SelectOption>>) :
        ActionSheetCallBack {
        override fun data(data: String, index: Int) {
            items.value[index].callback.invoke()
        }
    }

    /**
     * An action that does nothing, for menu entries or buttons that need a callback.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Opens the report screen for an audience member, marking the context as the owner's live or
     * an audience member's.
     */
    class ReportUserAction(
        private val audience: Audience,
        private val fragment: OnlineSnackLiveFragment
    ) : () -> Unit {
        override fun invoke() {
            val dineUser = DineUser()
            dineUser.key = audience.user_key
            dineUser.first_name = audience.user_digest.first_name

            // Only the reporter's role decides the state string; the reported user's role plays no
            // part.
            val onlineSnackActiveState =
                if (fragment.viewModel.isOwner)
                    "online_snack"
                else
                    "online_snack_audience"

            navigateToReportUser(fragment.requireActivity(), dineUser, onlineSnackActiveState)
        }
    }

    /**
     * Accepts a comment and does nothing, for callbacks that must take a LiveComment.
     */
    object DiscardLiveComment : (LiveComment) -> Unit {
        override fun invoke(unused: LiveComment) {}
    }

    /**
     * Waits the given time on the main thread, then fades the notice out and finally sets it GONE.
     */
    class ScheduleNoticeHide(
        private val duration: Long,
        private val fragment: OnlineSnackLiveFragment
    ) : () -> Unit {
        override fun invoke() {
            // Runs on the main looper whichever thread calls invoke, since it touches views.
            Handler(Looper.getMainLooper()).postDelayed({
                HideNoticeAction.fadeOutNotice(fragment)
            }, duration)
        }

        /**
         * The final step after the fade, removing the notice from layout with GONE rather than
         * INVISIBLE.
         */
        class HideNoticeAction(private val fragment: OnlineSnackLiveFragment) : () -> Unit {
            override fun invoke() {
                fragment.binding.noticeTextView.visibility = View.GONE
            }

            companion object {
                /**
                 * The fade-out animation runs HideNoticeAction when it finishes.
                 */
                fun fadeOutNotice(fragment: OnlineSnackLiveFragment) {
                    val notice = fragment.binding.noticeTextView
                    fadeOutAnimation(notice, HideNoticeAction(fragment))
                }
            }
        }
    }

    object SkipLiveComment : (LiveComment) -> Unit {
        override fun invoke(unused: LiveComment) {}
    }

    object DropLiveComment : (LiveComment) -> Unit {
        override fun invoke(unused: LiveComment) {}
    }

    object IgnoreLiveComment : (LiveComment) -> Unit {
        override fun invoke(unused: LiveComment) {}
    }

    /**
     * Each call returns a new empty list, so callers never share one.
     */
    object LabelListFactory : () -> ArrayList<String> {
        override fun invoke(): ArrayList<String> {
            return arrayListOf()
        }
    }

    object StringListFactory : () -> ArrayList<String> {
        override fun invoke(): ArrayList<String> {
            return arrayListOf()
        }
    }

    object OptionListFactory :
        () -> ArrayList<SelectOption> {
        override fun invoke(): ArrayList<SelectOption> {
            return arrayListOf()
        }
    }

    object SelectDataListFactory :
        () -> ArrayList<SelectData> {
        override fun invoke(): ArrayList<SelectData> {
            return arrayListOf()
        }
    }
}

// The layout's views under the names the fragment uses (fragment_online_snack_live has no ids).
private val FragmentOnlineSnackLiveBinding.rootView get() = root
private val FragmentOnlineSnackLiveBinding.primaryTrtcVideoView get() = videoPlayerView
private val FragmentOnlineSnackLiveBinding.giftView get() = giftBanner
private val FragmentOnlineSnackLiveBinding.mypageContainer get() = cornerFrame
/**
 * Each sheet is a pair: a background view that dims and closes the sheet on tap, and the view
 * BottomSheetBehavior is read from.
 */
private val FragmentOnlineSnackLiveBinding.giftSelectBackground get() = giftCoordinator
private val FragmentOnlineSnackLiveBinding.giftSelectBottomSheet get() = giftFrame
private val FragmentOnlineSnackLiveBinding.rankingBackground get() = rankCoordinator
private val FragmentOnlineSnackLiveBinding.rankingBottomSheet get() = rankFrame
private val FragmentOnlineSnackLiveBinding.speakerBackground get() = bottomCoordinator
private val FragmentOnlineSnackLiveBinding.speakerBottomSheet get() = micFrame
private val FragmentOnlineSnackLiveBinding.mypageBackground get() = cornerDivider
private val FragmentOnlineSnackLiveBinding.mypageBottomSheet get() = cornerPanel
private val FragmentOnlineSnackLiveBinding.bgmBackground get() = infoDivider
private val FragmentOnlineSnackLiveBinding.bgmBottomSheet get() = previewFrame
private val FragmentOnlineSnackLiveBinding.optionBackground get() = chatDivider
private val FragmentOnlineSnackLiveBinding.optionBottomSheet get() = seatFrame
