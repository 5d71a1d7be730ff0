/*
 * Drives a screen that lists the user's matches alongside a strip of 31 day cells holding
 * auto-suggested date schedules. initLoading makes sure Firestore is signed in, then loads the
 * first match page and, separately, the holidays and auto schedule data; only after each load
 * succeeds is its live listener opened, and that listener patches `matches` or
 * weekdayListDataSources in place. Firestore failures get one sign-in retry, and server reads fall
 * back to the local cache. onStop clears the listeners, onStart reopens them from the time they
 * were last opened, and onDestroy disposes everything.
 */
package dating.dine.dine.message.suggestList

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import com.google.firebase.firestore.FirebaseFirestoreException
import dating.dine.dine.common.USER_KEY
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.isJP
import dating.dine.dine.common.setFirestoreLastLogin
import dating.dine.dine.common.setFirestoreToken
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.utils.getStartOfTodayIntimeZoneCalendar
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.matches.ExpireMessageItem
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchResponse
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.matches.ReviewQuestion
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.login.LoginRepository
import dating.dine.dine.message.MessageComponent
import dating.dine.dine.message.MessageReposiroty
import dating.dine.dine.message.inbox.CachedMatchHelper
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionStatus
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionUserStatus
import dating.dine.dine.message.reservations.ReservationRepository
import dating.dine.dine.user.schedules.Holiday
import dating.dine.dine.user.schedules.ScheduleRepository
import io.realm.Realm
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.Source

/**
 * Holds no view reference other than listView. Results reach the UI through its callbacks, and
 * loading is also published with notifyChange for data binding.
 */
class SuggestMessageListViewModel(
    component: MessageComponent,
    private val listView: SuggestMessageListView
) : BaseObservable() {
    /**
     * Callbacks the hosting view implements. All of them are invoked on the main thread, because
     * every chain here observes on AndroidSchedulers.mainThread().
     */
    interface SuggestMessageListView {
        /**
         * When clear is true, the list replaces what is shown; when false, it is a further page to
         * append.
         */
        fun onMatchData(result: List<Match>, clear: Boolean)

        fun onUpdateMatchData(result: List<Match>)

        fun onHandleError(e: Throwable)

        fun onMessageError(e: Throwable)

        fun onSelfData(self: DineUser)

        fun suggestWeekdaywDataSetChanged()

        fun autoSuggestionRecyclerViewDataSetChanged(dataSources: List<SuggestMatchDataSource>)

        fun onUserDetailView(user: DineUser)

        fun onSelectedRestaurants(restaurants: List<Restaurant>, remandBy: Int)

        fun reservationDetailButtonPushed(auto: AutoScheduleData, match: Match)

        fun showUnlockView()

        fun showMessageDetail(match: Match)

        fun onBack()

        fun onNavigateFromAutoSuggestionToDateReview(
            context: Context,
            review: List<ReviewQuestion>,
            match: Match
        )

        /**
         * Called once per day cell with the full schedule list, so every cell shares a listener
         * built from the same data.
         */
        fun onWeekdayClickListener(selectedData: List<AutoScheduleData>): ((List<AutoScheduleData>) -> Unit)?

        fun onRequireSingleCertification()
    }

    /**
     * The injected fields are filled by component.inject in init and must not be read before that
     * call.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var preference: SharedPreferences

    @Inject
    lateinit var autoSuggestionReposiroty: AutoSuggestionReposiroty

    @Inject
    lateinit var messageRepository: MessageReposiroty

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var reservationRepository: ReservationRepository

    @Inject
    lateinit var scheduleRepository: ScheduleRepository

    /**
     * One-shot loads go here, while live listeners go in listenDisposable, so onStop can cancel
     * the listeners without cancelling pending loads.
     */
    private val disposable = CompositeDisposable()

    private val listenDisposable = CompositeDisposable()

    var loading: Boolean = false

    /**
     * Copied from more_flag of the latest page.
     */
    var hasMore: Boolean = false

    /**
     * Guards getMoreMatches against requesting two pages at once. It is reset by onMatchData and
     * onMatchLoadError.
     */
    private var isAdding: Boolean = false

    private var isRefreshing: Boolean = false

    /**
     * The next_cursor of the latest page. matchItemMapper turns null into "", and getMoreMatches
     * treats "" as having no next page.
     */
    private var cursor: String = ""

    /**
     * -1 means the match listener has never been opened. Otherwise it holds the epoch seconds when
     * it was last opened, which onStart passes back as fromUnixTime.
     */
    private var updateMatchUnixTime: Long = -1

    private var updateScheduleUnixTime: Long = -1

    /**
     * Seeded from preferences in init and replaced by onSelf. Its key is required by every loader
     * and listener.
     */
    var selfData: DineUser? = null

    /**
     * Index 0 is the settings item, and indexes 1 to 31 are the days from today onward.
     */
    val weekdayListDataSources: MutableList<SuggestMessageWeekdayItemDataSource> = mutableListOf()

    var matches: MutableList<Match> = mutableListOf()

    /**
     * inject must run first, because getSelfData reads the lateinit preference field.
     */
    init {
        component.inject(this)
        selfData = getSelfData(preference)
    }

    private fun createAutoSuggestionMatchDataSource(
        data: AutoScheduleData,
        match: Match
    ): SuggestMatchDataSource {
        // Wraps one schedule and its match with four callbacks: restaurant selection, reservation
        // detail, user detail and opening the message.
        return SuggestMatchDataSource(
            data,
            { auto: AutoScheduleData, remandBy: Int ->
                if (showSingleRestaurant(auto.reservation)) {
                    auto.reservation.restaurant?.let { restaurant ->
                        listView.onSelectedRestaurants(listOf(restaurant), 0)
                    }
                } else {
                    auto.reservation.restaurants?.let { restaurants ->
                        listView.onSelectedRestaurants(restaurants, remandBy)
                    }
                }
            },
            { auto: AutoScheduleData ->
                listView.reservationDetailButtonPushed(auto, match)
            },
            { user: DineUser ->
                listView.onUserDetailView(user)
            },
            { auto: AutoScheduleData ->
                selfData?.key?.let { key ->
                    disposable.add(
                        autoSuggestionReposiroty.getMatch(key, auto.matchKey)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe({ match ->
                                listView.showMessageDetail(match)
                            }, { e -> Timber.e(e) })
                    )
                }
            }
        )
    }

    /**
     * Rebuilds the whole day strip from the full schedule list, then tells the view to redraw.
     */
    private fun createWeekdayList(
        result: List<AutoScheduleData>,
        holidays: List<Holiday>
    ) {
        val cal = Calendar.getInstance()
        val sdfWeekDay = SimpleDateFormat("EEE", Locale.JAPANESE)
        // Each it is a day offset from now, from 0 (today) to 30.
        val weekdayList = (0..30).map {
            cal.time = Date()
            cal.add(Calendar.DATE, it)

            // 初期の日付データのセット
            val weekday = sdfWeekDay.format(cal.time).substring(0, 1)
            val sdfDate = SimpleDateFormat("yyyyMMdd", Locale.JAPANESE)
            // Formatting to yyyyMMdd and parsing back truncates to local midnight in the default
            // time zone, so 14:30 becomes 00:00 of the same day.
            val currentStartDayTimeMilis = sdfDate.parse(sdfDate.format(cal.time))!!.time
            cal.time = sdfDate.parse(sdfDate.format(cal.time))!!
            // Adding 24 hours and truncating again gives the next midnight, which is the exclusive
            // end of the day. The calendar is then moved back to the day start.
            cal.add(Calendar.HOUR, 24)
            val currentEndDayTimeMilis = sdfDate.parse(sdfDate.format(cal.time))!!.time
            cal.add(Calendar.HOUR, -24)
            // Gives the day string of every schedule's start. An index above -1 means at least one
            // schedule falls on this day, and only then are the filters below run.
            val todaySuggestionList = result
                .map { sdfDate.format(Date(it.startUnixtime * 1000L)) }
                .toMutableList()
            val index = todaySuggestionList.indexOf(sdfDate.format(cal.time))

            val isToday = it == 0

            // 祝日チェック
            val isHoliday = holidays.any {
                (currentStartDayTimeMilis <= it.holidayUnixtime * 1000) && (it.holidayUnixtime * 1000 < currentEndDayTimeMilis)
            }

            // A day slot is kept when the schedule is proposed, approved by the user and can be
            // remanded, or when it is reserving or reserved, and it is not a night slot. valueOf
            // throws for any string that does not name an enum constant.
            val daySchedules: MutableList<AutoScheduleData> = if (index > -1) {
                result
                    .filter {
                        (currentStartDayTimeMilis <= it.startUnixtime * 1000L) && (currentEndDayTimeMilis > it.startUnixtime * 1000L)
                    }.filter {
                        val status = it.status?.let { status -> AutoSuggestionStatus.valueOf(status) }
                        val userStatus = it.userStatus
                            ?.let { status -> AutoSuggestionUserStatus.valueOf(status) }

                        return@filter (
                            (status == AutoSuggestionStatus.proposed && userStatus == AutoSuggestionUserStatus.approved && it.canRemand) ||
                                listOf(AutoSuggestionStatus.reserving, AutoSuggestionStatus.reserved).contains(status)
                            ) && !it.isNight
                    }.toMutableList<AutoScheduleData>()
            } else mutableListOf()

            // Uses the same rule as the day list, but keeps only schedules with isNight set.
            val nightSchedules: MutableList<AutoScheduleData> =
                if (index > -1) {
                    result
                        .filter { (currentStartDayTimeMilis <= it.startUnixtime * 1000L) && (currentEndDayTimeMilis > it.startUnixtime * 1000L) }
                        .filter {
                            val status = it.status?.let { status -> AutoSuggestionStatus.valueOf(status) }
                            val userStatus = it.userStatus
                                ?.let { status -> AutoSuggestionUserStatus.valueOf(status) }

                            (
                                (status == AutoSuggestionStatus.proposed && userStatus == AutoSuggestionUserStatus.approved && it.canRemand) ||
                                    listOf(AutoSuggestionStatus.reserving, AutoSuggestionStatus.reserved).contains(status)
                                ) && it.isNight
                        }
                        .toMutableList()
                } else mutableListOf()
            SuggestMessageWeekdayItemDataSource(
                weekday,
                isToday,
                currentStartDayTimeMilis,
                daySchedules,
                nightSchedules,
                listView.onWeekdayClickListener(result),
                false,
                isHoliday
            )
        }.toMutableList()

        // Inserting at 0 shifts the 31 day cells to indexes 1 to 31.
        weekdayList.add(0, SuggestMessageWeekdayItemDataSource(isSettings = true))
        // Clears and refills the existing list object, so any holder of weekdayListDataSources
        // sees the new items.
        this.weekdayListDataSources.clear()
        this.weekdayListDataSources.addAll(weekdayList)
        this.listView.suggestWeekdaywDataSetChanged()
    }

    /**
     * Removes the schedule with the same id from every day's day and night lists. It handles
     * REMOVED events and also runs before updateWeekdayList re-adds a schedule, so a moved
     * schedule is not listed twice.
     */
    private fun deleteWeekdayList(result: AutoScheduleData) {
        weekdayListDataSources.forEach {
            val day = it.dayScheduleList.filter { data ->
                data.id == result.id
            }.toMutableList()

            val night = it.nightScheduleList.filter { data ->
                data.id == result.id
            }.toMutableList()

            if (day.isNotEmpty()) {
                it.dayScheduleList.removeAll { data -> data.id == day[0].id }
            }
            if (night.isNotEmpty()) {
                it.nightScheduleList.removeAll { data -> data.id == night[0].id }
            }
        }
    }

    /**
     * Drops matches that have an expiry row in Realm or are deleted for the current user. It
     * replaces data.matches with a new list and returns the same response object; if filtering
     * throws, the response is returned with its list untouched.
     */
    private fun filterValidMatches(data: MatchResponse): MatchResponse {
        return try {
            data.matches = data.matches
                .filter { !isExpired(it) }
                .filter { !isDeleted(it) }
                .toMutableList()
            data
        } catch (e: Exception) {
            Timber.w(e)
            data
        }
    }

    /**
     * With no self key this returns a Single that never emits, so the weekday strip is simply not
     * built and no error is logged.
     */
    private fun getAutoScheduleData(source: Source = Source.SERVER): Single<MutableList<AutoScheduleData>> {
        return selfData?.key?.let {
            autoSuggestionReposiroty.getAutoScheduleData(it, source)
        } ?: Single.never()
    }

    private fun getInitData(
        source: Source = Source.SERVER,
        retry: Boolean = false
    ) {
        // getMatches already observes on the main thread, so the callbacks below run there despite
        // the subscribeOn.
        this.disposable.add(getMatches(silent = false, source).subscribeOn(Schedulers.io())
            .subscribe({ data ->
                this.matches = data.matches
                onMatchData(data, true)
                // Opened only after the first page loads, which also ensures selfData has a key,
                // since getMatches fails without one.
                listenQueryForMatch()
            }, { e ->
                if (e is FirebaseFirestoreException && !retry) {
                    signIn(
                        {
                            getInitData(retry = true)
                        }, {
                            Timber.e(e)
                        }
                    )
                } else {
                    // Any other failure from the server, including a failed retry, is retried from
                    // the local cache. A cache failure is reported to the view.
                    if (source == Source.SERVER) {
                        getInitData(source = Source.CACHE)
                    } else {
                        listView.onMessageError(e)
                    }
                }
            }
            ))

        // The holiday window runs from the start of today, in the zone from getTimeZone, for 30
        // days in seconds: start + 2,592,000.
        val cal = getStartOfTodayIntimeZoneCalendar(getTimeZone())
        val currentStartDayTimeMilis = cal.timeInMillis / 1000
        val endDayUnixTime = currentStartDayTimeMilis + (30 * 24 * 60 * 60)

        // Filled inside flatMap before getAutoScheduleData is subscribed, so createWeekdayList
        // receives the complete holiday list.
        val holidays = mutableListOf<Holiday>()
        this.disposable.add(
            scheduleRepository.getHolidays(
                currentStartDayTimeMilis,
                endDayUnixTime
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    holidays.addAll(it.holidays)
                    getAutoScheduleData(source = source)
                }.subscribe({ result ->
                    this.createWeekdayList(result, holidays)
                    this.listenQueryForAutoSchedule()
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * If Firestore already has a signed-in user, loading starts at once. Otherwise a sign-in runs
     * first, and if it fails the error is shown and data is loaded from the cache.
     */
    private fun getInitSignIn() {
        FirestoreService.getCurrentAuthUser(context)?.let {
            getInitData()
            return
        }

        signIn(
            { getInitData() }, {
                listView.onMessageError(it)
                getInitData(Source.CACHE)
            }
        )
    }

    private fun getMatch(key: String, autoKey: String): Single<Match> {
        return autoSuggestionReposiroty.getMatch(key, autoKey)
    }

    /**
     * Requests the first page (cursor "") and turns the repository stream into a Single of its
     * first emission. It fails immediately when no self key is known.
     */
    private fun getMatches(
        silent: Boolean = false,
        source: Source = Source.SERVER
    ): Single<MatchResponse> {
        val self = selfData?.key
            ?: return Single.error(RuntimeException("unknown self data"))

        // Set synchronously on the caller's thread before the request, so a bound progress view
        // updates at once. A silent call leaves loading false.
        loading = !silent
        notifyChange()

        return messageRepository.getMatches(
            self,
            "",
            source
        ).map(this::matchItemMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
    }

    /**
     * Loads the next page using cursor, and onMatchData appends it with clear = false.
     */
    fun getMoreMatches(source: Source = Source.SERVER, retry: Boolean = false) {
        if (isAdding) return
        isAdding = true
        // An empty cursor means the last page was already reached.
        if (cursor.isEmpty()) {
            return
        }

        disposable.add(messageRepository.getMatches(
            selfData!!.key,
            cursor,
            source
        )
            .map(this::matchItemMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                this.onMatchData(result, clear = false)
            }, {
                this.isAdding = false
                // Same single auth retry as getInitData; the second failure goes to
                // onMatchLoadError.
                if (it is FirebaseFirestoreException && !retry) {
                    signIn(
                        {
                            this@SuggestMessageListViewModel.getMoreMatches(
                                source,
                                true
                            )
                        }, {
                            onMatchLoadError(it)
                        }
                    )
                } else {
                    onMatchLoadError(it)
                }
            }
            ))
    }

    fun getSelf() {
        this.disposable.add(messageRepository.getSelf()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::onSelf, { this.listView.onMessageError(it) }))
    }

    /**
     * Both loads start together. getInitSignIn uses the selfData read from preferences in init,
     * not the result of getSelf.
     */
    fun initLoading() {
        getInitSignIn()
        getSelf()
    }

    fun onBack(view: View) {
        listView.onBack()
    }

    /**
     * After dispose, a CompositeDisposable disposes anything added to it immediately, so this view
     * model cannot load again.
     */
    fun onDestroy() {
        disposable.dispose()
        listenDisposable.dispose()
    }

    fun onStart() {
        if (updateMatchUnixTime >= 0) this.listenQueryForMatch(updateMatchUnixTime)
        if (updateScheduleUnixTime >= 0) this.listenQueryForAutoSchedule(updateScheduleUnixTime)
    }

    /**
     * clear, unlike dispose, leaves listenDisposable usable for onStart to add new listeners.
     */
    fun onStop() {
        listenDisposable.clear()
    }

    /**
     * Uses Japan's zone when the isJP preference holds, otherwise the device zone.
     */
    private fun getTimeZone(): TimeZone {
        return if (isJP(preference)) {
            TimeZone.getTimeZone("Asia/Tokyo")
        } else {
            TimeZone.getDefault()
        }
    }

    /**
     * Re-reads the self user from preferences on every call and treats a match as not deleted when
     * no key is stored.
     */
    private fun isDeleted(data: Match): Boolean {
        return getSelfData(preference)?.key?.let {
            data.isDeleted(it)
        } ?: false
    }

    /**
     * Opens the default Realm on the calling thread for each match, and use closes it afterward.
     * Any ExpireMessageItem with the same matchKey marks the match expired.
     */
    private fun isExpired(data: Match): Boolean {
        return Realm.getDefaultInstance().use { realm ->
            val result = realm.where(ExpireMessageItem::class.java)
                .equalTo("matchKey", data.key)
                .findAll()
            result.size > 0
        }
    }

    /**
     * Patches the day strip from schedule change batches. Each open records the current time so
     * onStart can resume from it.
     */
    private fun listenQueryForAutoSchedule(
        fromUnixTime: Long = System.currentTimeMillis() / 1000
    ) {
        val self = selfData?.key ?: return
        // Stores the time of opening, not fromUnixTime, so a reopened listener starts from when
        // the previous one began.
        updateScheduleUnixTime = System.currentTimeMillis() / 1000

        this.listenDisposable.add(
            autoSuggestionReposiroty.listenQuery(self, fromUnixTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->
                        if (list.isNotEmpty()) {
                            list.forEach {
                                val type = it.first
                                val autoSUggestionData = it.second
                                // Changes whose userStatus is rejected are skipped for every
                                // change type, including removals.
                                if (listOf("rejected").contains(autoSUggestionData.userStatus)) return@forEach
                                // ADDED and MODIFIED both go through remove-then-add, and REMOVED
                                // only removes. Other change types are ignored.
                                when (type) {
                                    DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED -> {
                                        updateWeekdayList(autoSUggestionData)
                                    }
                                    DocumentChange.Type.REMOVED -> {
                                        deleteWeekdayList(autoSUggestionData)
                                    }
                                    else -> {
                                    }
                                }
                            }
                            // Sends one redraw per non-empty batch rather than one per change.
                            this.listView.suggestWeekdaywDataSetChanged()
                        }
                    }, {
                        Timber.w(it)
                    }
                )
        )
    }

    /**
     * Merges changed matches into `matches`, but sends only the changed ones to the view.
     */
    private fun listenQueryForMatch(
        fromUnixTime: Long = System.currentTimeMillis() / 1000
    ) {
        updateMatchUnixTime = System.currentTimeMillis() / 1000
        this.listenDisposable.add(
            messageRepository.listenQuery(selfData!!.key, fromUnixTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { results ->
                        val updateData = results.map { matchResult -> matchResult.second }.toMutableList()
                        // Replaces each known match with its changed copy, matched by key.
                        matches = matches.map { m ->
                            updateData.firstOrNull { u ->
                                u.key == m.key
                            } ?: m
                        }.toMutableList()

                        // Appends changed matches whose key is not yet in the list.
                        matches.addAll(
                            updateData.filter {
                                !matches.map { m -> m.key }.contains(it.key)
                            }
                        )

                        // user_key を現在のものに変更
                        for (item in matches) {
                            item.modifyUserKey(USER_KEY)
                        }
                        // Refers to the same list as matches, so the sort reorders matches in
                        // place, newest created_unixtime first because data2 is compared before
                        // data1.
                        val sortedData = matches
                        if (sortedData.size > 1) {
                            sortedData.sortWith { data1, data2 ->
                                compareValues(data2.created_unixtime, data1.created_unixtime)
                            }
                        }

                        // Also sorted newest first, in place, before being handed to
                        // onUpdateMatchData.
                        val sortedUpdateData = updateData
                        if (sortedUpdateData.size > 1) {
                            sortedUpdateData.sortWith { data1, data2 ->
                                compareValues(data2.created_unixtime, data1.created_unixtime)
                            }
                        }
                        if (updateData.isNotEmpty()) {
                            listView.onUpdateMatchData(sortedUpdateData)
                        }
                    }, {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Normalizes a null next_cursor to "" so onMatchData can assign it to the non-null cursor, and
     * rewrites the user key on every match.
     */
    private fun matchItemMapper(result: MatchResponse): MatchResponse {
        Timber.d("onMap, has more= " + result.more_flag + ", all = " + result.all_flag + ", next = " + result.next + ", cursor= " + result.next_cursor)
        if (result.next_cursor == null) {
            result.next_cursor = ""
        }

        // user_key を現在のものに変更
        for (item in result.matches) {
            item.modifyUserKey(USER_KEY)
        }
        return result
    }

    /**
     * Clears both loading flags, records paging state, then replaces or extends `matches` with the
     * filtered page before passing it to the view.
     */
    private fun onMatchData(result: MatchResponse, clear: Boolean) {
        Timber.d("onMatchDataGet")
        loading = false
        isAdding = false
        val filteredResult = filterValidMatches(result)

        // Read from result after filtering, which leaves next_cursor and more_flag unchanged.
        this.cursor = result.next_cursor
        this.hasMore = result.more_flag

        val other = filterValidMatches(result)

        if (clear) {
            this.matches.clear()
        }
        this.matches.addAll(
            other.matches
        )
        listView.onMatchData(filteredResult.matches, clear)
        // The first page is the cache a notification's tap looks its match up in.
        if (clear) CachedMatchHelper(preference).saveMatchData(filteredResult)
    }

    /**
     * Resets every progress flag so a later getMoreMatches or refresh is not blocked.
     */
    private fun onMatchLoadError(error: Throwable) {
        loading = false
        isRefreshing = false
        isAdding = false
        Timber.e(error)
        listView.onMessageError(error)
    }

    /**
     * apply returns result.user itself, so the stored object and selfData both carry the user_key
     * set here.
     */
    private fun onSelf(result: UserResponse) {
        val self = result.user.apply {
            key = result.user_key
        }
        setSelfData(self, preference)
        this.selfData = result.user
        listView.onSelfData(result.user)
    }

    /**
     * Only reservations that are reserved, failed to reserve or cancelled count as
     * single-restaurant. A null reservation does not.
     */
    private fun showSingleRestaurant(reservation: Reservation?): Boolean {
        if (reservation == null) return false
        if (reservation.isReserved()) return true
        if (reservation.isReserveFailed()) return true
        if (reservation.isCancelled()) return true
        return false
    }

    /**
     * Fetches a Firestore token from the backend, signs in with it, and on success stores the
     * token and the last login time before calling callback. Any failure goes to errorBack
     * instead.
     */
    private fun signIn(
        callback: () -> Unit,
        errorBack: (Throwable) -> Unit
    ) {
        this.disposable.add(
            loginRepository.fetchFirestoreToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        FirestoreService.signIn(context, result.firestore_token)
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    setFirestoreToken(result.firestore_token, preference)
                                    setFirestoreLastLogin(System.currentTimeMillis(), preference)
                                    callback()
                                } else {
                                    // A failed Task carries its exception, which is passed on as
                                    // the error.
                                    errorBack(task.exception!!)
                                }
                            }
                    }, {
                        errorBack(it)
                    }
                )
        )
    }

    /**
     * Removes the schedule everywhere first, then adds it to the day cell whose range contains its
     * start, in the day or night list by isNight.
     */
    private fun updateWeekdayList(result: AutoScheduleData) {
        deleteWeekdayList(result)
        weekdayListDataSources.forEach {
            val cal = Calendar.getInstance()
            // Rebuilds the half-open day range from the cell's stored day start, truncating with
            // yyyyMMdd as createWeekdayList does. The settings cell's day value goes through the
            // same check.
            cal.time = Date(it.day)
            val sdfWeekDay = SimpleDateFormat("yyyyMMdd", Locale.JAPANESE)
            val currentStartDayTimeMilis = sdfWeekDay.parse(sdfWeekDay.format(cal.time))!!
            cal.time = currentStartDayTimeMilis
            cal.add(Calendar.HOUR, 24)
            val currentEndDayTimeMilis = sdfWeekDay.parse(sdfWeekDay.format(cal.time))!!

            if ((currentStartDayTimeMilis.time <= result.startUnixtime * 1000L) && (currentEndDayTimeMilis.time > result.startUnixtime * 1000L)) {
                val status = result.status?.let { status -> AutoSuggestionStatus.valueOf(status) }
                val userStatus = result.userStatus
                    ?.let { status -> AutoSuggestionUserStatus.valueOf(status) }

                val show =
                    (status == AutoSuggestionStatus.proposed && userStatus == AutoSuggestionUserStatus.approved && result.canRemand) ||
                        listOf(AutoSuggestionStatus.reserving, AutoSuggestionStatus.reserved).contains(status)
                // A schedule whose status no longer qualifies stays removed, so it disappears from
                // the strip.
                if (!show) {
                    return@forEach
                }
                if (!result.isNight) {
                    it.dayScheduleList.add(result)
                } else {
                    it.nightScheduleList.add(result)
                }
            }
        }
    }

    /**
     * Fetches the match for each schedule in parallel, builds one card data source per pair, and
     * delivers them together before calling onShowSchedule.
     */
    fun createCardView(result: List<AutoScheduleData>? = null, onShowSchedule: () -> Unit = {}) {
        val key = selfData?.key ?: return
        // A null list does nothing. An empty list makes reduce complete without a value, so
        // neither the view callback nor onShowSchedule runs.
        if (result == null) return
        disposable.add(
            Single.merge(
                result.map { data -> getMatch(key, data.matchKey).map { Pair(data, it) } }
            ).map { createAutoSuggestionMatchDataSource(it.first, it.second) }
                .map { mutableListOf(it) }
                .reduce { sum: MutableList<SuggestMatchDataSource>, value: MutableList<SuggestMatchDataSource> ->
                    sum.add(value[0])
                    sum
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dataSourceList ->
                        listView.autoSuggestionRecyclerViewDataSetChanged(dataSourceList)
                        onShowSchedule()
                    }, {
                        Timber.e(it)
                    }
                )
        )
    }
}
