/*
 * Holds the signed-in user's auto-scheduled date proposals and turns them into card data sources
 * and a 14-day weekday strip, which the listener renders. createCardView builds the cards from a
 * loaded list. listenQuery then applies live added, modified and removed changes through
 * addScheduleData, updateScheduleData and deleteScheduleData, which keep autoScheduleList and
 * autoScheduleDataSources in step and ask the listener to redraw. Card callbacks lead to approve
 * and reject requests, and approval must first pass the gates in checkForAction. Requests run on
 * the io scheduler, results are handled on the main thread, and each subscription made here is
 * added to the shared CompositeDisposable.
 */
package dating.dine.dine.message.inbox.suggestion

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.hasMarriedWarningRestriction
import dating.dine.dine.common.getAutoScheduleTutorialFinished
import dating.dine.dine.common.navigateToVerification
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.ReviewQuestion
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.message.reservations.ReservationModule
import dating.dine.dine.message.reservations.ReservationRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.text.SimpleDateFormat
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import timber.log.Timber
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.Source

/**
 * The context is cast to Activity by the "none" card's close callback, and the listener is cast to
 * View when verification navigation is needed, so both casts depend on what the caller passes in.
 */
class AutoSuggestionListViewModel(
        val context: Context,
        val preferences: SharedPreferences,
        val disposable: CompositeDisposable,
        appComponent: DineAppComponent,
        private val viewModelListener: AutoSuggestionListViewModelListener)
    : BaseObservable() {

    /**
     * Raw schedule entries. addScheduleData keeps them sorted by startUnixtime,
     * getAutoScheduleData replaces them wholesale, and listenQuery feeds them to createWeekdayList
     * after each batch.
     */
    val autoScheduleList = mutableListOf<AutoScheduleData>()

    /**
     * Card sources in display order. The first item may be a tutorial or "none" placeholder, while
     * addScheduleData casts every item to AutoSuggestionMatchDataSource.
     */
    val autoScheduleDataSources = mutableListOf<AutoSuggestionDataSource>()
    /**
     * Rebuilt by createWeekdayList with one entry per day for 14 days, starting today.
     */
    val weekdayListDataSources = mutableListOf<AutoSuggestionWeekdayDataSource>()

    @Inject
    lateinit var reservationRepository: ReservationRepository

    @Inject
    lateinit var autoSuggestionReposiroty: AutoSuggestionReposiroty

    /**
     * Read once at construction. When it or its key is null, most public methods return without
     * doing anything.
     */
    private val selfData = getSelfData(preferences)

    /**
     * Posts to the main looper. From API 28 an async handler is created, and on older versions
     * Handler() binds to the looper of the constructing thread.
     */
    private val mHandler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler.createAsync(Looper.getMainLooper()) else Handler()

    /**
     * Guards the duplicate check and insert in addScheduleData.
     */
    private val lock = ReentrantLock()

    init {
        // Injection must finish here, before any repository use, or the lateinit fields throw
        // UninitializedPropertyAccessException.
        DaggerAutoSuggestionComponent
                .builder()
                .dineAppComponent(appComponent)
                .autoSuggestionModule(AutoSuggestionModule())
                .reservationModule(ReservationModule())
                .fireStoreModule(FireStoreModule(context))
                .build().inject(this)
    }

    // region private method
    private fun addScheduleData(data: AutoScheduleData) {
        // The lock covers only the synchronous part; the match callback runs later on the main
        // thread, outside the lock.
        lock.withLock {
            // An id that already has a card is treated as an update, so a repeated ADDED change
            // does not create a second card.
            if (autoScheduleDataSources.map { (it as AutoSuggestionMatchDataSource).autoScheduleData }.map { it.id }.contains(data.id)
            ) {
                updateScheduleData(data)
                return
            }

            // Returns before touching the list when there is no self key.
            val listKey = selfData?.key ?: return
            autoScheduleList.add(data)
            // Sorted ascending, so an entry starting at 1800 goes after one at 1700 whatever order
            // they arrived in.
            if (autoScheduleList.size > 1) autoScheduleList.sortBy { it.startUnixtime }
            disposable.add(autoSuggestionReposiroty.getMatch(listKey, data.matchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The card is appended only once its match arrives. Sorting again keeps
                    // start-time order even when responses come back out of order.
                    autoScheduleDataSources.add(createAutoSuggestionMatchDataSource(data, it))
                    if (autoScheduleDataSources.size > 1)
                        autoScheduleDataSources.sortBy { (it as AutoSuggestionMatchDataSource).autoScheduleData.startUnixtime }
                    viewModelListener.autoSuggestionRecyclerViewDataSetChanged()
                }, {
                    // On failure the entry stays in autoScheduleList with no card.
                    Timber.e(it)
                }))
        }
    }

    /**
     * Approval chains two steps: the checkForAction gate emits a Boolean, and only true sends the
     * server approval. On success the status is set locally and the card is refreshed.
     */
    private fun approveAutoSchedule(data: AutoScheduleData, match: Match?) {
        disposable.add(checkForAction(match)
            .subscribe({
                if (!it) return@subscribe
                disposable.add(autoSuggestionReposiroty.approveAutoSchedule(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        data.userStatus = "approved"
                        updateScheduleData(data)
                    }, {
                        Timber.e(it)
                        viewModelListener.onHandleError(it)
                    }))
            }, {
                Timber.e(it)
                viewModelListener.onHandleError(it)
            }, {

            }))
    }

    /**
     * Checks run in order: null match, locked messaging (shows the unlock view), no self data,
     * unverified user (navigates to verification), and the married-warning restriction. Each of
     * these returns false at once; only the last path waits on a server lookup.
     */
    private fun checkForAction(match: Match?): Observable<Boolean> {
        if (match == null) return Observable.just(false)
        if (!match.can_send_message) {
            viewModelListener.showUnlockView()
            return Observable.just(false)
        }
        val selfData = selfData ?: return Observable.just(false)

        if (!selfData.isVerified()) {
            // Navigation happens only when the listener is itself a View; otherwise the method
            // just returns false.
            val view = (viewModelListener as? View)
            view?.findAttachFragment()?.navigateToVerification(selfData)
            return Observable.just(false)
        }

        if (!hasMarriedWarningRestriction(preferences)) {
            return reservationRepository.getUserMoreInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Both credit info and a reservation profile are needed. With a profile but no
                    // credit, the listener gets (false, true); with no profile it gets (false,
                    // false).
                    val hasReservationInfo = it.hasCreditInfo && it.hasReservationProfile
                    if (!hasReservationInfo) {
                        viewModelListener.onReservationInfoEdit(
                            false,
                            it.hasReservationProfile && !it.hasCreditInfo
                        )
                    }
                    hasReservationInfo
                }
        } else { // 既婚者リストリクション記録状態
            viewModelListener.onRequireSingleCertification()
            return Observable.just(false)
        }
    }

    /**
     * Wires one card's callbacks. The restaurant callback does nothing when the reservation has no
     * restaurants, and the review callback requires a non-null match.
     */
    private fun createAutoSuggestionMatchDataSource(data: AutoScheduleData, match: Match?)
            : AutoSuggestionMatchDataSource = AutoSuggestionMatchDataSource(
            data,
            match,
            { autoScheduleData, index ->
                val restaurants = autoScheduleData.reservation.restaurants ?: return@AutoSuggestionMatchDataSource
                viewModelListener.onSelectedRestaurants(restaurants, index)
            },
            { viewModelListener.reservationDetailButtonPushed(it, match) },
            { approveAutoSchedule(it, match) },
            { rejectAutoSchedule(it) },
            { viewModelListener.reservationDetailButtonPushed(it, match) },
            { viewModelListener.onNavigateFromAutoSuggestionToDateReview(context, it.reviewQuestions.orEmpty(), match!!) },
            { viewModelListener.onUserDetailView(it) })

    /**
     * Removes every entry with this id from both lists. The redraw is posted to the handler rather
     * than called directly.
     */
    private fun deleteScheduleData(data: AutoScheduleData) {
        autoScheduleList.run {
            // filter builds a new list first, so clearing the receiver keeps the surviving items.
            filter { it.id != data.id }
                .also {
                    clear()
                    addAll(it)
                }
        }
        autoScheduleDataSources.run {
            // Matching sources are collected into a separate list before removal, so the list is
            // not changed while it is being iterated.
            filter {
                (it as AutoSuggestionMatchDataSource).autoScheduleData.id == data.id
            }.forEach { remove(it) }
        }
        mHandler.post { viewModelListener.autoSuggestionRecyclerViewDataSetChanged() }
    }

    private fun getMatch(key: String, matchKey: String) =
        autoSuggestionReposiroty.getMatch(key, matchKey)

    /**
     * Unlike approval, rejection calls the server without the checkForAction gate.
     */
    private fun rejectAutoSchedule(data: AutoScheduleData) {
        disposable.add(autoSuggestionReposiroty.rejectAutoSchedule(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                data.userStatus = "rejected"
                updateScheduleData(data)
            }, {
                Timber.e(it)
                viewModelListener.onHandleError(it)
            }))
    }

    /**
     * Replaces each entry with a matching id by the new object in place, without sorting again.
     * When the id is absent, only the redraw happens.
     */
    private fun updateScheduleData(data: AutoScheduleData) {
        // Index pairs let set replace entries by position.
        val items = autoScheduleList.mapIndexed { index, item -> index to item }
        items.filter { it.second.id == data.id}.map {
            autoScheduleList.set(it.first, data)
        }

        autoScheduleDataSources.filterIsInstance<AutoSuggestionMatchDataSource>().filter {
            it.autoScheduleData.id == data.id
        }.forEach {
            // The match's reservations become a single-item list holding this entry's reservation.
            it.match?.reservations = listOf(data.reservation)
            it.autoScheduleData = data
        }
        mHandler.post { viewModelListener.autoSuggestionRecyclerViewDataSetChanged() }
    }
    // endregion

    // region public method
    fun createCardView(list: List<AutoScheduleData>? = null) {
        // ユーザが大登録しているものは削除
        val filteredList = list?.filter { it.userStatus != "approved" }
        // Returns before clearing, so the previous cards stay on screen when there is no self key.
        val listKey = selfData?.key ?: return
        autoScheduleDataSources.clear()
        // Covers a null list and one where every entry is approved. The placeholder's callbacks
        // close the activity or open free scheduling.
        if (filteredList.isNullOrEmpty()) {
            autoScheduleDataSources.add(AutoSuggestionNoneScheduleDataSource(
                    { (context as Activity?)?.finish() },
                    { viewModelListener.onFreeSchedule() }))
            viewModelListener.autoSuggestionRecyclerViewDataSetChanged()
        } else {
            // The tutorial card goes first until the tutorial is marked finished.
            if (!getAutoScheduleTutorialFinished(preferences))
                autoScheduleDataSources.add(AutoSuggestionInitRegistDataSource(
                        { viewModelListener.onFreeSchedule() }
                ))
            // Match lookups are merged, so cards are appended in completion order and not sorted.
            // The redraw comes only on completion; an error ends the stream without it.
            disposable.add(Observable.merge(filteredList.map { data ->
                getMatch(listKey, data.matchKey).map { data to it }.toObservable()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        autoScheduleDataSources.add(createAutoSuggestionMatchDataSource(it.first, it.second))
                    }, {
                        Timber.e(it)
                    }, {
                        viewModelListener.autoSuggestionRecyclerViewDataSetChanged()
                    }))
        }
    }

    /**
     * Builds 14 day entries starting today. Day 0 is labelled "Today" and the others by the first
     * letter of the English weekday, so "Mon" becomes "M".
     */
    fun createWeekdayList(list: List<AutoScheduleData>? = null) {
        val c = Calendar.getInstance()
        val weekday = SimpleDateFormat("EEE", Locale.ENGLISH)
        val day = SimpleDateFormat("d", Locale.JAPANESE)
        val newList = (0 until 14).map {
            // The calendar is reset to now on every pass, so each offset counts from today rather
            // than adding up.
            c.time = Date()
            c.add(Calendar.DATE, it)
            val dateString = if (it == 0) "Today" else weekday.format(c.time).substring(0, 1)
            val sDay = day.format(c.time).toInt()
            val pattern = SimpleDateFormat("yyyyMMdd", Locale.JAPANESE)
            // startUnixtime is in seconds, so it is multiplied by 1000 before formatting as
            // yyyyMMdd in the default time zone.
            val autoScheduleUnixtimeList = list?.map { pattern.format(Date(it.startUnixtime * 1000L)) } ?: emptyList()
            val index = autoScheduleUnixtimeList.indexOf(pattern.format(c.time))
            // When the full date matches at least one entry, the day gets the entries whose
            // day-of-month equals sDay; otherwise it gets null.
            AutoSuggestionWeekdayDataSource(dateString, it == 0, sDay,
                    if (index > -1) list?.filter { day.format(Date(it.startUnixtime * 1000L)).toInt() == sDay }
                    else null, viewModelListener.onWeekdayClickListener(list)
            )

        }
        // The contents are replaced in place, so anyone holding this list reference sees the new
        // days.
        weekdayListDataSources.clear()
        weekdayListDataSources.addAll(newList)
        viewModelListener.autoSuggestionWeekdaywDataSetChanged()
    }

    /**
     * Without a self key it returns an empty Observable that completes without emitting. Each
     * result replaces autoScheduleList, on whatever thread the caller's subscription uses. SERVER
     * is the default source; callers may pass another Firestore source.
     */
    fun getAutoScheduleData(source: Source = Source.SERVER): Observable<List<AutoScheduleData>> {
        val listKey = selfData?.key ?: return Observable.empty()
        return autoSuggestionReposiroty.getAutoScheduleData(listKey, source)
            .map {
                autoScheduleList.clear()
                autoScheduleList.addAll(it)
                it as List<AutoScheduleData>
            }.toObservable()
    }

    fun listenQuery() {
        val listKey = selfData?.key ?: return
        disposable.add(autoSuggestionReposiroty.listenQuery(listKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty batch changes nothing, and the weekday strip is not rebuilt.
                if (it.isEmpty()) return@subscribe
                // Changes whose entry is rejected are skipped entirely, including removals.
                it.filter { listOf(
                        "rejected"
                    ).contains(it.second.userStatus).not()
                }.forEach {
                    // The first applied change clears a leading tutorial or "none" card so it does
                    // not sit above match cards.
                    if (autoScheduleDataSources.isNotEmpty()) {
                        when (autoScheduleDataSources[0]) {
                            is AutoSuggestionInitRegistDataSource,
                            is AutoSuggestionNoneScheduleDataSource -> {
                                autoScheduleDataSources.clear()
                                mHandler.post { viewModelListener.autoSuggestionRecyclerViewDataSetChanged() }
                            }
                        }
                    }
                    // Change types other than these three are ignored.
                    when (it.first) {
                        DocumentChange.Type.ADDED -> addScheduleData(it.second)
                        DocumentChange.Type.MODIFIED -> updateScheduleData(it.second)
                        DocumentChange.Type.REMOVED -> deleteScheduleData(it.second)
                        else -> {
                        }
                    }
                }
                // Weekday表示切り替え
                if (autoScheduleList.isEmpty()) viewModelListener.onCreateCardView()
                else createWeekdayList(autoScheduleList)

            }, {
                Timber.e(it)
            }))
    }

    /**
     * Match keys are joined with commas, so ["a","b","c"] becomes "a,b,c". reduce throws on an
     * empty list, so callers must pass at least one entry. A successful result is ignored.
     */
    fun remandSchedule(autoScheduleList: List<AutoScheduleData>) {
        disposable.add(autoSuggestionReposiroty
                .remandAutoSchedule(autoScheduleList.map { it.matchKey }.reduce { acc, s -> "$acc,$s" })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    Timber.e(it)
                    viewModelListener.onHandleError(it)
                }))
    }
    // endregion

    interface AutoSuggestionListViewModelListener {
        fun autoSuggestionWeekdaywDataSetChanged()
        fun autoSuggestionRecyclerViewDataSetChanged()
        fun onHandleError(err: Throwable)
        fun onSelectedRestaurants(restaurants: List<Restaurant>, index: Int)
        fun reservationDetailButtonPushed(data: AutoScheduleData, match: Match?)
        /**
         * Returns the click handler for weekday entries, built from the same list used to fill
         * them.
         */
        fun onWeekdayClickListener(list: List<AutoScheduleData>?): (List<AutoScheduleData>)->Unit
        fun onCreateCardView()
        /**
         * checkForAction calls this when reservation info is incomplete, with true as the second
         * argument when a profile exists but credit info does not.
         */
        fun onReservationInfoEdit(creditInfoRequired: Boolean, profileRequired: Boolean)
        fun showUnlockView()
        fun onFreeSchedule()
        fun onNavigateFromAutoSuggestionToDateReview(context: Context, reviewQuestions: List<ReviewQuestion>, match: Match)
        fun onRequireSingleCertification()
        fun onUserDetailView(user: DineUser)
    }



}
