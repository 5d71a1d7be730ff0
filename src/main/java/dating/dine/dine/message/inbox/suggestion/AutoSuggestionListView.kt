/*
 * Shows auto-suggested date schedules as a vertical card list with a horizontal weekday strip
 * above it, and acts as the listener for AutoSuggestionListViewModel. The view model owns the data
 * sources that both adapters read. It calls back here to refresh adapters, open reservation or
 * schedule fragments, show the certificate warning or unlock view, and forward restaurant and user
 * taps to the outer listener. doAutoScheduleList loads schedules from the server, falling back
 * once to the cache, and starts the live query after the first load completes. Callbacks that
 * arrive off the main thread are reposted through a Handler before touching views.
 */
package dating.dine.dine.message.inbox.suggestion

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PointF
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.firestore.Source

import app.databinding.AutoSuggestionListViewBinding

import dating.dine.dine.R
import dating.dine.dine.autoschedule.freeschedule.FreeScheduleFragment
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.navigateFromAutoSuggestionToDateReview
import dating.dine.dine.common.navigateToSingleCertificate
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.isMainThread
import dating.dine.dine.common.utils.showSnack
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.availableSchedule.AutoScheduleItem
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.ReviewQuestion
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.dinegold.UnlockType
import dating.dine.dine.message.reservations.fixed.FixedReservationFragment
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditFragment
import dating.dine.dine.message.reservations.proposed.ProposedReservationFragment

import java.text.SimpleDateFormat
import java.util.Locale

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Lint is suppressed because the constructor takes preferences, a disposable container and the app
 * component, so the view can only be built in code and not inflated from XML; the subscriptions it
 * starts are added to the caller's disposable, so the caller controls their disposal.
 */
@SuppressLint("ViewConstructor")
class AutoSuggestionListView(context: Context,
                             val preferences: SharedPreferences,
                             val disposable: CompositeDisposable,
                             appComponent: DineAppComponent,
                             val listener: AutoSuggestionListViewListener?) : FrameLayout(context), AutoSuggestionListViewModel.AutoSuggestionListViewModelListener {

    /**
     * Implemented by the host; the view only forwards to it, and events are dropped when the
     * listener passed in is null.
     */
    interface AutoSuggestionListViewListener {
        fun onSelectedRestaurants(restaurantList: List<Restaurant>, index: Int)
        fun onUserDetailView(user: DineUser)
    }

    /**
     * Vertical layout manager whose smooth scroll ends with the target item aligned to the top of
     * the list, instead of the default minimum scroll that just brings it into view.
     */
    class LinearLayoutManagerWithSmoothScroller(
            context: Context?,
            orientation: Int,
            reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {

        /**
         * A new scroller is made for every request; the state argument is not used.
         */
        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            val topSnappedSmoothScroller = TopSnappedSmoothScroller(recyclerView.context)
            topSnappedSmoothScroller.targetPosition = position
            startSmoothScroll(topSnappedSmoothScroller)
        }

        /**
         * Inner so it can delegate the scroll direction to the enclosing layout manager, which
         * knows the current layout and orientation.
         */
        inner class TopSnappedSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
            }

            /**
             * Snapping to start keeps the target at the top edge whether the list scrolls up or
             * down to reach it.
             */
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * Inflated without attaching; init adds the root with addView so it becomes this FrameLayout's
     * only child.
     */
    val binding: AutoSuggestionListViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.auto_suggestion_list_view, this, false)
    /**
     * Assigned in init, with this view passed as the view model's listener.
     */
    private val viewModel: AutoSuggestionListViewModel
    /**
     * Created in init on the constructing thread's looper and used to repost view updates to that
     * thread.
     */
    private var mHandler: Handler? = null
    /**
     * Set only when the context is a FragmentActivity; init force-unwraps it for the unlock view,
     * so constructing with any other context throws.
     */
    private var activity: FragmentActivity? = null

    /**
     * Returns without showing anything when there is no activity; the detail button opens the
     * single certificate screen and the close button only dismisses the dialog.
     */
    private fun showWarningDialog() {
        val activity = activity ?: return
        val factory = activity.layoutInflater
        val myView: View = factory.inflate(R.layout.dialog_warning, null)
        val reasonText = myView.findViewById<TextView>(R.id.warning_reason_text_view)
        val titleText = myView.findViewById<TextView>(R.id.dialog_warning_title)
        val descriptionText = myView.findViewById<TextView>(R.id.dialog_warning_description)
        val hintText = myView.findViewById<TextView>(R.id.dialog_warning_hint)

        titleText.text = activity.getString(R.string.dialog_warning_title_single_certificate)
        descriptionText.text = activity.getString(R.string.dialog_warning_description_single_certificate)
        reasonText.text = activity.getString(R.string.dialog_warning_reason_single_certificate)
        hintText.text = activity.getString(R.string.dialog_warning_hint_single_certificate)

        AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle)
                .setView(myView)
                .setPositiveButton(R.string.button_detail) { _, _ -> navigateToSingleCertificate(activity) }
                .setNegativeButton(R.string.button_close) { _, _ -> }
                .show()
    }

    /**
     * May be called from a worker thread; in that case it reposts itself through mHandler and
     * returns, and the reposted call passes the thread check and refreshes the card list.
     */
    override fun autoSuggestionRecyclerViewDataSetChanged() {
        if (!context.isMainThread()) {
            mHandler?.post { autoSuggestionRecyclerViewDataSetChanged() }
            return
        }
        binding.list.adapter?.notifyDataSetChanged()
    }

    /**
     * Same repost-to-main pattern as the card list, applied to the weekday strip.
     */
    override fun autoSuggestionWeekdaywDataSetChanged() {
        if (!context.isMainThread()) {
            mHandler?.post { autoSuggestionWeekdaywDataSetChanged() }
            return
        }
        binding.secondList.adapter?.notifyDataSetChanged()
    }

    /**
     * Work runs on the io scheduler and results are handled on the main thread; each emission
     * hides the progress bar and rebuilds both the weekday list and the cards from the received
     * schedules.
     */
    fun doAutoScheduleList(source: Source = Source.SERVER) {
        disposable.add(viewModel.getAutoScheduleData(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { match: List<AutoScheduleData> ->
                            binding.progress.visibility = View.GONE
                            viewModel.createWeekdayList(match)
                            viewModel.createCardView(match)
                        },
                        { error: Throwable ->
                            Timber.e(error)
                            // A server failure retries once from the cache; a cache failure lands
                            // in the else branch and shows the error text, so there is no further
                            // retry. Example: server error, then the cache retry succeeds and the
                            // cards are built from the cached data.
                            if (source == Source.SERVER) {
                                //  再度キャッシュとして情報を取得
                                doAutoScheduleList(Source.CACHE)
                            } else {
                                binding.progress.visibility = View.GONE
                                error.message?.let { str -> showSnack(binding.root, str) }
                            }
                        },
                        {
                            binding.progress.visibility = View.GONE
                            // Completion can happen on every call, but the live query is started
                            // only the first time; a stream that ends in an error does not start
                            // it.
                            if (!initFlag) {
                                initFlag = true
                                viewModel.listenQuery()
                            }
                        }
                ))
    }

    /**
     * Passes null to both builders instead of a freshly fetched list.
     */
    override fun onCreateCardView() {
        viewModel.createWeekdayList(null)
        viewModel.createCardView(null)
    }

    /**
     * Does nothing when no host fragment is found; otherwise the free schedule screen replaces the
     * host with slide animations and is pushed on the back stack, so Back returns here.
     */
    override fun onFreeSchedule() {
        val hostFragment = findAttachFragment()
        if (hostFragment != null) {
            var fragmentTransaction = hostFragment.parentFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
            // The container id is the parent of the host fragment's view, so the new fragment
            // takes the host's place; requireView throws if the host has no view.
            fragmentTransaction.replace((hostFragment.requireView().parent as ViewGroup).id, FreeScheduleFragment())
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    override fun onHandleError(error: Throwable) {
        handleError(binding.root, error)
    }

    override fun onNavigateFromAutoSuggestionToDateReview(context: Context, list: List<ReviewQuestion>, match: Match) {
        navigateFromAutoSuggestionToDateReview(context, list, match)
    }

    override fun onRequireSingleCertification() {
        showWarningDialog()
    }

    /**
     * Same replace-the-host pattern as onFreeSchedule, with both flags passed unchanged to the
     * edit screen.
     */
    override fun onReservationInfoEdit(first: Boolean, second: Boolean) {
        val hostFragment = findAttachFragment()
        if (hostFragment != null) {
            var fragmentTransaction = hostFragment.parentFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
            fragmentTransaction.replace((hostFragment.requireView().parent as ViewGroup).id, ReservationInfoEditFragment.newInstance(first, second))
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    /**
     * Forwarded as is; ignored when there is no outer listener.
     */
    override fun onSelectedRestaurants(restaurantList: List<Restaurant>, index: Int) {
        listener?.onSelectedRestaurants(restaurantList, index)
    }

    override fun onUserDetailView(user: DineUser) {
        listener?.onUserDetailView(user)
    }

    /**
     * Returns the handler run when a weekday is tapped; the full card list passed here is captured
     * and used to find scroll positions and to enable the remand buttons.
     */
    override fun onWeekdayClickListener(list: List<AutoScheduleData>?): ((list: List<AutoScheduleData>) -> Unit) {
        // A schedule can be sent back only when it is proposed, the user has approved it and
        // canRemand is set; a null status or user status yields false, and an unknown string makes
        // valueOf throw IllegalArgumentException.
        fun isRemandable(autoScheduleData: AutoScheduleData): Boolean {
            val status = autoScheduleData.status?.let { str  -> AutoSuggestionStatus.valueOf(str) }
            val userStatus = autoScheduleData.userStatus?.let { str -> AutoSuggestionUserStatus.valueOf(str)}

            return status == AutoSuggestionStatus.proposed
                    && userStatus == AutoSuggestionUserStatus.approved
                    && autoScheduleData.canRemand
        }

        // Animations and formatters are created anew on every tap; formatters are built with
        // Locale.JAPANESE.
        return { dayWeekScheduleList ->
            val amIn = AnimationUtils.loadAnimation(context, R.anim.bottom_up)
            val amOut = AnimationUtils.loadAnimation(context, R.anim.bottom_down)
            val labelFormat = SimpleDateFormat("MM月dd日(EEE)", Locale.JAPANESE)
            val timeLabelFormat = SimpleDateFormat("HH:mm～", Locale.JAPANESE)
            // The overlay frame is hidden only when the slide-down animation ends, so the panel
            // stays visible while it animates out.
            amOut.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.frame.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            // Both cards are hidden first so a card shown for a previous day does not stay visible
            // when the tapped day lacks that slot.
            binding.labelCard.visibility = View.GONE           // 昼の提案カード
            binding.subtitleCard.visibility = View.GONE        // 夜の提案カード

            binding.container4.setOnClickListener {} // なんでもないイベントはダミーのイベントを仕掛けて、クリックイベントが背後に抜けないようにするための処置
            val autoScheduleDataList = arrayListOf<AutoScheduleData>()
            // Only the earliest lunch and earliest dinner of the day are checked. Example: lunches
            // at 11:30 and 12:00 plus a dinner at 19:00 give the 11:30 lunch and the 19:00 dinner,
            // each added only if remandable, lunch first.
            val lunchItem = dayWeekScheduleList.filter { !it.isNight }.minByOrNull { it.startUnixtime }
            val dinnerItem = dayWeekScheduleList.filter { it.isNight }.minByOrNull { it.startUnixtime }
            lunchItem?.let {
                if (isRemandable(it))
                    autoScheduleDataList.add(it)
            }
            dinnerItem?.let {
                if (isRemandable(it))
                    autoScheduleDataList.add(it)
            }

            if (autoScheduleDataList.isNotEmpty()) {
                // 表示するリストがある場合のみ（差し戻しすることができる場合のみ、差し戻し確認画面を表示）
                // 出てくる順序を昼、夜に固定する
                autoScheduleDataList.forEach { item ->
                    if (!item.isNight) {
                        binding.labelCard.visibility = View.VISIBLE
                        // Unix times are in seconds, so they are multiplied by 1000 to get the
                        // milliseconds that SimpleDateFormat expects; the date comes from the
                        // schedule and the time from its reservation.
                        binding.label4.text = labelFormat.format(item.startUnixtime.times(1000L))
                        binding.container2.visibility = View.VISIBLE
                        binding.label3.text = timeLabelFormat.format(item.reservation.start_unixtime.times(1000L))
                        // Listeners are reassigned on each tap because the bindings are reused.
                        // Since item was added only when remandable, the second filter keeps every
                        // daytime schedule of the tapped day, and all of them are remanded
                        // together; nothing happens when the captured list is null.
                        binding.label6.setOnClickListener {
                            list?.let { matches ->
                                // 表示中のカードが差し戻し可能なら、同じ時間帯の予定をすべて差し戻す
                                val limit = dayWeekScheduleList.filter { autoScheduleData -> !autoScheduleData.isNight }.filter { isRemandable(item) }
                                viewModel.remandSchedule(limit)
                                binding.container4.startAnimation(amOut)
                            }
                        }
                    } else { // 夜のカード表示
                        // Dinner uses its own card and labels, mirroring the lunch branch.
                        binding.subtitleCard.visibility = View.VISIBLE
                        binding.title.text = labelFormat.format(item.startUnixtime.times(1000L))
                        binding.container1.visibility = View.VISIBLE
                        binding.label2.text = timeLabelFormat.format(item.reservation.start_unixtime.times(1000L))
                        // Same as the lunch button, limited to the tapped day's night schedules.
                        binding.label1.setOnClickListener {
                            list?.let { matches ->
                                // 表示中のカードが差し戻し可能なら、同じ時間帯の予定をすべて差し戻す
                                val limit = dayWeekScheduleList.filter { autoScheduleData -> autoScheduleData.isNight }.filter { isRemandable(item) }
                                viewModel.remandSchedule(limit)
                                binding.container4.startAnimation(amOut)
                            }
                        }
                    }
                }
                // Position in the full list of the entry whose id matches the first shown card,
                // which is lunch when present and dinner otherwise; the last match is taken, and a
                // null list falls back to 0.
                val index1 = list?.asSequence()?.withIndex()?.filter {
                    it.value.id == autoScheduleDataList[0].id
                }?.map { it.index }?.last()
                // Scrolls that card to the top through TopSnappedSmoothScroller.
                binding.list.smoothScrollToPosition(index1 ?: 0)
                binding.container4.startAnimation(amIn)
                // The frame covers the screen behind the panel; tapping it slides the panel out,
                // while the empty listener on container4 keeps taps on the panel itself from
                // reaching the frame.
                binding.frame.visibility = View.VISIBLE
                binding.frame.setOnClickListener {
                    binding.container4.startAnimation(amOut)
                }
            } else {
                // With nothing to remand, the view only scrolls to the day's first schedule; an
                // empty day does nothing.
                if (dayWeekScheduleList.isNotEmpty()) {   // スクロールする場合
                    val ld = dayWeekScheduleList[0]
                    val index2 = list?.asSequence()?.withIndex()?.filter {
                        it.value.id == ld.id
                    }?.map { it.index }?.last()
                    // 押された日に該当するスケジュールすべてをlistに保持し、その中でアイテムが無い場合、一番起点となるscheduleをリストから取り出す
                    binding.list.smoothScrollToPosition(index2 ?: 0)
                }
            }
        }
    }

    /**
     * Does nothing without a match or host fragment. Reserved or cancelled reservations open the
     * fixed view; otherwise the proposed view opens, but only when the context is an Activity.
     * Both paths force-unwrap toMatchData(), so a null result throws.
     */
    override fun reservationDetailButtonPushed(autoSchedule: AutoScheduleData, match: Match?) {
        match?.let {
            val reservation = autoSchedule.reservation
            val hostFragment = findAttachFragment()
            if (hostFragment != null) {
                var fragmentTransaction = hostFragment.parentFragmentManager.beginTransaction()
                if (reservation.isReserved || reservation.isCancelled) {
                    // 押された後の予約を表示
                    var matchData = match.toMatchData()
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                    fragmentTransaction.replace((hostFragment.requireView().parent as ViewGroup).id, FixedReservationFragment.newInstance(
                            matchData!!,
                            UserSelfProfileData.fromDineUser(match.user)))
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                } else {
                    if (context is Activity) {
                        var matchData = match.toMatchData()
                        var autoScheduleItem = AutoScheduleItem.fromAutoScheduleData(autoSchedule)
                        var selfUser = UserSelfProfileData.fromDineUser(autoSchedule.user)
                        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                        // The match's user is passed as the partner profile and the schedule's
                        // user as selfUser, with the source marked as auto.
                        fragmentTransaction.replace((hostFragment.requireView().parent as ViewGroup).id, ProposedReservationFragment
                                .newInstance(
                                        matchData!!,
                                        UserSelfProfileData.fromDineUser(match.user),
                                        reservation,
                                        autoScheduleItem,
                                        selfUser,
                                        "auto"
                                )
                        )
                        fragmentTransaction.addToBackStack(null)
                        fragmentTransaction.commit()
                    }
                }
            }
        }
    }

    /**
     * The view model must exist before the adapters, because each adapter is given the view
     * model's data source and notifyDataSetChanged shows whatever the view model has put there.
     */
    init {
        viewModel = AutoSuggestionListViewModel(context, preferences, disposable, appComponent, this)
        addView(binding.root)
        binding.apply {
            binding.secondList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.list.layoutManager = LinearLayoutManagerWithSmoothScroller(context, RecyclerView.VERTICAL, false)
            list.adapter = AutoSuggestionListViewAdapter(context, viewModel.autoScheduleDataSources)
            secondList.adapter = AutoSuggestionWeekdayListAdapter(context, viewModel.weekdayListDataSources)
        }

        // Created after the view model, so a background callback arriving during view model
        // construction finds no handler and is dropped.
        mHandler = Handler()
        if (context is FragmentActivity) {
            activity = context as FragmentActivity
        }
        binding.unlockView.initViewModel(UnlockType.MESSAGE, activity!!, appComponent)
        // The progress bar stays visible until doAutoScheduleList delivers data, completes or
        // fails from the cache; init itself does not start that load.
        binding.progress.visibility = View.VISIBLE
        viewModel.createWeekdayList()
    }

    /**
     * Declared after init, so its false initializer runs after the init block; it guards the
     * one-time start of the live query in doAutoScheduleList.
     */
    private var initFlag = false

    /**
     * Called by the view model to show the unlock view set up in init.
     */
    override fun showUnlockView() {
        binding.unlockView.show()
    }
}
