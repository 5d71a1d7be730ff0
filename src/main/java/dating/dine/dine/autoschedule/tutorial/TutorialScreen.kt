/*
 * Acts as the wizard's view model. loadTutorialState fetches the user's extra info and publishes
 * the contact pages, or the schedule pages through loadSchedule, and it sets stateSource each
 * time. The activity keeps its own page index and calls validateInput before leaving a page. On
 * the last page the activity invokes stateSource, which runs stateStream. stateStream reads the
 * answers from the current page items and picks the request from their content, and the mapper
 * objects turn each reply into a TutorialState so the activity knows which step was saved.
 */
package dating.dine.dine.autoschedule.tutorial

import android.app.Activity
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dating.dine.dine.autoschedule.view.AutoDateSettingView
import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepository
import dating.dine.dine.data.availableSchedule.SetAvailableScheduleData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserMoreResponse
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.message.reservations.ReservationRepository
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The auto-schedule set-up wizard: first the booking contact (name, phone) while it is missing,
 * then the lunch and dinner times. Each step is sent as a whole by stateStream.
 */
class TutorialScreen(
  private val activity: Activity,
  private val reservationRepository: ReservationRepository,
  private val autoScheduleSelectRepository: AutoScheduleSelectRepository,
  private val preference: SharedPreferences
) : ViewModel() {

  enum class TutorialState { UserMoreInfo, AvailableSchedule }

  /**
   * Returns a new TutorialScreen whatever class is asked for; the unchecked cast holds because the
   * activity asks only for TutorialScreen.
   */
  class TutorialViewModelFactory(
    private val activity: Activity,
    private val reservationRepository: ReservationRepository,
    private val autoScheduleSelectRepository: AutoScheduleSelectRepository,
    private val preference: SharedPreferences
  ) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
      TutorialScreen(activity, reservationRepository, autoScheduleSelectRepository, preference) as T
  }

  /**
   * The activity rebuilds the pager adapter for each list set here, and replacing the list is how
   * the wizard moves from the contact pages to the schedule pages.
   */
  val pages = MutableLiveData<List<TutorialItem>>()
  /**
   * Only failures of loadTutorialState are posted here.
   */
  val errors = MutableLiveData<Throwable>()
  /** Sends the current step; set with each page list. */
  var stateSource: (() -> Observable<TutorialState>)? = null
  /** Kept so that sending the name and phone leaves the allergy and dislike answers as they are. */
  private var moreInfo: UserMoreResponse? = null

  fun isFirstPage(page: Int) = page == 0

  /** "" when the page may be left, else the message to show. */
  fun validateInput(page: Int): String {
    // A page index outside the list, or no list at all, passes.
    val item = pages.value?.getOrNull(page) ?: return ""
    // Pages built with requireInputs false pass at once, while NameItem always requires input.
    if (!item.requireInputs) return ""
    return when (item) {
      is NameItem -> if (item.lastName.isBlank() || item.firstName.isBlank()) "お名前を入力してください" else ""
      is ScheduleItem -> if (item.schedule?.isRangeValid() != true) "時間帯を選択してください" else ""
      else -> ""
    }
  }

  fun loadTutorialState(): Disposable = reservationRepository.getUserMoreInfo()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ more ->
        moreInfo = more
        // A missing family name, given name or phone shows the contact pages, filled in with the
        // values that exist; otherwise the schedule pages come straight away.
        if (more.familyName.isNullOrEmpty() || more.givenName.isNullOrEmpty() || more.tel.isNullOrEmpty()) {
          stateSource = ProvideViewModelStream(this)
          // NameItem takes familyName as its lastName and givenName as its firstName.
          pages.value = listOf(
              NameItem("お名前", "予約に使うお名前を入力してください", "1/2", more.familyName ?: "", more.givenName ?: ""),
              FilteredInputTutorialItem("電話番号", "予約に使う電話番号を入力してください", "2/2", more.tel ?: "", "09012345678"))
        } else {
          loadSchedule()
        }
      }, { errors.value = it })

  fun refreshSelfData(): Disposable = loadTutorialState()

  fun loadSchedule() {
    // The first view is created with true and the second with false, and stateStream uses that day
    // flag to tell them apart.
    stateSource = ProvideViewModelStream(this)
    pages.value = listOf(
        ScheduleItem("ランチ", "ランチの時間帯を選んでください", "1/2", false, AutoDateSettingView(activity, true)),
        ScheduleItem("ディナー", "ディナーの時間帯を選んでください", "2/2", false, AutoDateSettingView(activity, false)))
  }

  fun stateStream(): Observable<TutorialState> {
    // Answers are read from the live page items, so whatever the pages hold at submit time is
    // sent.
    val items = pages.value.orEmpty()
    val name = items.filterIsInstance<NameItem>().firstOrNull()
    // A NameItem marks the contact step; the phone comes from the first FilteredInputTutorialItem
    // and is empty when there is none.
    if (name != null) {
      val tel = items.filterIsInstance<FilteredInputTutorialItem>().firstOrNull()?.inputText ?: ""
      return reservationRepository.setUserMoreInfo(name.lastName, name.firstName, tel,
          moreInfo?.dislikeFood ?: "", moreInfo?.allergy ?: "").map(MoreInfoMapper)
    }
    val views = items.filterIsInstance<ScheduleItem>().mapNotNull { it.schedule }
    // The first view with day set fills the first three fields and the first without it fills the
    // last three; a missing view sends nulls for its days and times.
    val day = views.firstOrNull { it.day }
    val night = views.firstOrNull { !it.day }
    return autoScheduleSelectRepository.saveSchedule(SetAvailableScheduleData(
        weekdays(day), seconds(day?.startTime), seconds(day?.endTime),
        weekdays(night), seconds(night?.startTime), seconds(night?.endTime))).map(AvailableScheduleMapper)
  }

  /**
   * Observed on the main thread so the activity can store the user and finish directly.
   */
  fun fetchSelfData(): Observable<DineUser> = autoScheduleSelectRepository.getSelf()
      .map(ExtractUser)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  /** Days not marked "ng" (0), as "1, 3, 5" like the free-schedule screen sends them. */
  private fun weekdays(view: AutoDateSettingView?) =
      view?.acceptTypeList?.withIndex()?.filter { it.value != 0 }?.joinToString(", ") { it.index.toString() }

  /** Seconds after 09:00 of an "HH:mm" time, as the free-schedule screen sends them; none when unset. */
  private fun seconds(time: String?): Int? {
    // "00:00" counts as unset, just like null.
    if (time == null || time == "00:00") return null
    // Expects "HH:mm"; a string without a colon, or with parts that are not digits, throws here.
    val (h, m) = time.split(":").map { it.toInt() }
    // Times before nine become 0; for example "12:30" gives 3*3600 + 30*60 = 12600, and "08:45"
    // gives 0.
    return if (h < 9) 0 else (h - 9) * 3600 + m * 60
  }

  /**
   * The function handed out as stateSource calls stateStream only when invoked, so the request
   * reflects the pages at submit time.
   */
  class ProvideViewModelStream(
    private val screen: TutorialScreen
  ) : () -> Observable<TutorialState> {

    override fun invoke(): Observable<TutorialState> {
      return screen.stateStream()
    }
  }

  /**
   * The body is ignored: any successful contact save maps to UserMoreInfo, which sends the
   * activity on to the schedule pages.
   */
  object MoreInfoMapper : (ResponseBody) -> TutorialState {
    override fun invoke(response: ResponseBody): TutorialState {
      return TutorialState.UserMoreInfo
    }
  }

  /**
   * Any successful schedule save maps to AvailableSchedule, after which the activity refreshes the
   * user and closes.
   */
  object AvailableScheduleMapper : (ResponseBody) -> TutorialState {
    override fun invoke(response: ResponseBody): TutorialState {
      return TutorialState.AvailableSchedule
    }
  }

  object ExtractUser : (UserResponse) -> DineUser {
    override fun invoke(response: UserResponse): DineUser {
      return response.user
    }
  }
}
