/*
 * Shows the online snack home screen as one RecyclerView. Every row lives in the shared `items`
 * list, which is seeded with placeholder rows and then changed by one RxJava subscriber per
 * presenter subject. Each subscriber finds its place in the list by the type of the rows, changes
 * `items` in place and sends the adapter a matching notification, so the list and the
 * notifications must stay in step. The presenter reports navigation through the HomeView
 * callbacks. On newer SDKs, opening a live snack first needs the Bluetooth connect permission.
 * Subscriptions are made before the presenter is told to load anything.
 */
package dating.dine.dine.onlineSnack.home

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.firestore.FirebaseFirestoreException
import app.databinding.FragmentOnlineSnackHomeBinding
import dating.dine.dine.common.DineRequestPermission
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.GrantInput
import dating.dine.dine.common.GrantResults
import dating.dine.dine.common.getOfficialRestaurantVisitor
import dating.dine.dine.common.getOnlineSnackCloseUnixTime
import dating.dine.dine.common.getOnlineSnackOpenUnixTime
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.common.navigateToOfficialRestaurant
import dating.dine.dine.common.navigateToOfficialRestaurantListing
import dating.dine.dine.common.navigateToOnlineSnack
import dating.dine.dine.common.navigateToSettings
import dating.dine.dine.common.navigateToSnackLive
import dating.dine.dine.common.navigateToSnackMyPage
import dating.dine.dine.common.navigateToSnackRanking
import dating.dine.dine.common.navigateToSnackTutorial
import dating.dine.dine.common.navigateToVerification
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.utils.showTwoButtonDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.login.LoginModule
import dating.dine.dine.onlineSnack.live.TitledFinishException
import java.util.Calendar
import java.util.TimeZone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics

class OnlineSnackHomeFragment: Fragment(),
    OnlineSnackHomePresenter.HomeView,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): OnlineSnackHomeFragment = OnlineSnackHomeFragment()
    }

    lateinit var binding: FragmentOnlineSnackHomeBinding
    private lateinit var onlineSnackHomeComponent: OnlineSnackComponent
    lateinit var viewModel: OnlineSnackHomePresenter
    lateinit var adapter: OnlineSnackAdapter

    private val items: MutableList<OnlineSnackHomeItem> = mutableListOf()
    private val disposables = CompositeDisposable()
    /**
     * This is a field initializer, so the launcher is registered while the fragment is being
     * constructed, which is early enough for `registerForActivityResult`. The snack key travels as
     * the request's param so the callback can still open that snack.
     */
    private val permissionLauncher =
        registerForActivityResult(DineRequestPermission<String>()) { results: GrantResults<String> -> handleBluetoothPermissionResult(results) }

    /**
     * There are three outcomes. If the permission was granted and a key is present, the live snack
     * opens. Otherwise, when the system will not show a rationale, a dialog offers to open the
     * settings. In any other case a short toast is shown. A grant with an empty key falls through
     * to the rationale check.
     */
    private fun handleBluetoothPermissionResult(results: GrantResults<String>) = if (results.grant && !results.param.isNullOrEmpty()) {
        requireActivity().navigateToSnackLive(results.param as String)
    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT)) {
        showTwoButtonDialog(
            requireActivity(),
            getString(dating.dine.dine.R.string.online_snack_home_bluetooth_permission_grant_title),
            getString(dating.dine.dine.R.string.online_snack_home_bluetooth_permission_grant_message2),
            { di, which -> openBluetoothSettings(di, which) },
            { _, _ -> {} },
            getString(dating.dine.dine.R.string.online_snack_home_bluetooth_permission_setting_open),
            getString(dating.dine.dine.R.string.online_snack_home_bluetooth_permission_grant_close)
        )
    } else {
        Toast.makeText(
            requireActivity(),
            getString(dating.dine.dine.R.string.online_snack_home_bluetooth_permission_grant_message3),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun openBluetoothSettings(di: DialogInterface, which: Int) {
        navigateToSettings(requireActivity())
    }

    /**
     * The input is in seconds and is multiplied by 1000 for milliseconds. The calendar is pinned
     * to Tokyo, so for example `unixTime` 0 gives 1970-01-01 09:00 and `HOUR_OF_DAY` 9, whatever
     * the device time zone is.
     */
    fun toTokyoCalendar(unixTime: Long) = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")).also { it.timeInMillis = unixTime * 1000 }

    override fun openEventUrl(eventUrl: String) {
        navigateToCustomeTab(requireActivity(), eventUrl)
    }

    override fun showSnackNotFound() {
        this.navigateToSnackTutorial()
    }

    override fun openOfficialSnack() {
        // A visitor that is missing or expired goes to the official restaurant screen; a valid
        // stored visitor goes straight to the listing.
        val officialRestaurantVisitor = getOfficialRestaurantVisitor((requireActivity() as BaseActivity).preference)
        if (officialRestaurantVisitor == null || officialRestaurantVisitor.isExpired()) {
            navigateToOfficialRestaurant(requireActivity())
        } else {
            navigateToOfficialRestaurantListing(requireActivity())
        }
    }

    override fun openCreateSnack() {
        navigateToSnackMyPage()
    }

    override fun openSnackList() {
        this.navigateToSnackRanking(null)
    }

    override fun openSnack(snackKey: String) {
        // `SDK_INT > R` means API 31 or later, where `BLUETOOTH_CONNECT` is a runtime permission.
        // On older versions the live snack opens with no check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(GrantInput(Manifest.permission.BLUETOOTH_CONNECT, snackKey))
        } else {
            requireActivity().navigateToSnackLive(snackKey)
        }
    }

    override fun showVerificationRequired() {
        // If the presenter has no self user yet, this returns and nothing is opened.
        this.navigateToVerification(viewModel.selfUser ?: return)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tutorial screen reports back under this key so the self user is reloaded. The same
        // key is cleared in `onDestroy`.
        setFragmentResultListener("dating.dine.dine.onlineSnack.tutorial.RESULT") { _, _ ->
            viewModel.refreshSelfUser()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnlineSnackHomeBinding.inflate(inflater, container, false)
        val appComponent = (requireActivity() as BaseActivity).appComponent
        val preference = (requireActivity() as BaseActivity).preference

        // A new component is built on every view creation and handed to the presenter created
        // below.
        onlineSnackHomeComponent = DaggerOnlineSnackComponent.builder()
            .setComponent(appComponent)
            .setFireStoreModule(FireStoreModule(requireActivity()))
            .setLoginModule(LoginModule())
            .build()

        val minUnixTime = getOnlineSnackOpenUnixTime(preference)
        val maxUnixTime = getOnlineSnackCloseUnixTime(preference)
        // The stored open and close times become Tokyo hours of the day for the help row's text.
        val minHourOfDay = toTokyoCalendar(minUnixTime).get(Calendar.HOUR_OF_DAY)
        val maxHourOfDay = toTokyoCalendar(maxUnixTime).get(Calendar.HOUR_OF_DAY)

        // The seed order is: follow-list placeholder, empty row, help row, footer. The subscribers
        // below rely on the empty row and the help row being present when they look up their
        // insert positions.
        items.add(FollowUserList(emptyList()))
        items.add(OnlineSnackEmptyItem())
        items.add(SnackHelpItem(minHourOfDay, maxHourOfDay) {
            navigateToOnlineSnack(requireActivity())
        })
        items.add(OnlineSnackSectionFooterItem())
        adapter = OnlineSnackAdapter(requireActivity(), items)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.snackList.layoutManager = layoutManager
        binding.snackList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(this)

        viewModel = OnlineSnackHomePresenter(onlineSnackHomeComponent, this)
        binding.viewModel = viewModel

        // A live-snack emission replaces the last `FollowUserList` row. If there is none, it is
        // inserted after the last banner row, or at the top when there are no banners.
        disposables.add(viewModel.getLiveSnacksSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                val first = items.withIndex().filter { (_, v) -> v is FollowUserList }
                if (first.isNotEmpty()) {
                    items[first.last().index] = list
                    adapter.notifyItemChanged(first.last().index)
                } else {
                    val banners = items.withIndex().filter { (_, v) -> v is EventBannerList }
                    if (banners.isEmpty()) {
                        items.add(0, list)
                        adapter.notifyItemInserted(0)
                    } else {
                        val insertIndex = banners.last().index + 1
                        items.add(insertIndex, list)
                        adapter.notifyItemInserted(insertIndex)
                    }
                }
            }
        )
        // The empty-item index is taken before the previous snack entries are removed, and the
        // new ones go right after the empty item.
        disposables.add(viewModel.getFollowedSnacksSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                val (indexEmpty,_) = items.withIndex().first { (_, v) -> v is OnlineSnackEmptyItem }
                val previous = items.count { v -> v is FollowUserData }
                items.removeAll { v-> v is FollowUserData }
                adapter.notifyItemRangeRemoved(indexEmpty + 1, previous)
                items.addAll(indexEmpty + 1, list)
                adapter.notifyItemRangeInserted(indexEmpty + 1, list.size)
            }
        )
        disposables.add(viewModel.getSnackListSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                binding.refreshLayout.isRefreshing = false
                val clickAction = items.withIndex().filter { (_, v) -> v is ClickActionItem }
                if (clickAction.isNotEmpty()) {
                    // Only the last load-more row's position is notified, which matches the list
                    // while at most one such row exists.
                    val (clickIndex, _) = clickAction.last()
                    items.removeAll { v -> v is ClickActionItem }
                    adapter.notifyItemRemoved(clickIndex)
                }
                // An empty page leaves no load-more row, so paging ends here.
                if (list.isEmpty()) {
                    return@subscribe
                }
                val showing = items.withIndex().filter { (_, v) -> v is FollowUserData }
                // Each page goes after the last `FollowUserData` row, which includes
                // followed-snack rows, or after the help row when there are none. With the seed
                // list (help row at 2), a first page of 10 lands at 3–12.
                val beforeIndex =
                    if (showing.isNotEmpty()) items.withIndex().last { (_, v) -> v is FollowUserData }.index
                    else items.withIndex().last { (_, u) -> u is SnackHelpItem }.index
                items.addAll(beforeIndex + 1, list)
                val insertIndex = beforeIndex + 1
                adapter.notifyItemRangeInserted(insertIndex, list.size)
                // 10件ちょうど取得できた場合は追加読み込み用の項目を末尾に置く
                if (list.size == 10) {
                    // The load-more row is appended after the footer. Tapping it calls
                    // `loadSnacks(false)`, while the first load and refresh use `true`.
                    items.add(ClickActionItem { viewModel.loadSnacks(false) })
                    adapter.notifyItemInserted(items.size - 1)
                }
            }
        )
        // Each `FollowUserData` row whose id appears in the emission is swapped for the emitted
        // item at the same position. Rows with no matching id are left as they are.
        disposables.add(viewModel.getSubscribedSnacksSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { subscribedSnacks ->
                items.withIndex()
                    .filter { (_, v) -> v is FollowUserData }
                    .map { (index, v) -> IndexedValue(index, v as FollowUserData) }
                    .filter { (_, v) -> subscribedSnacks.map { it.id }.contains(v.id) }
                    .forEach { (index, v) ->
                        val updateItem = subscribedSnacks.first { it.id == v.id }
                        items[index] = updateItem
                        adapter.notifyItemChanged(index)
                    }
            }
        )
        // Only the last element of the emitted list is used. It replaces the last banner row, or
        // is inserted at position 0 if there is none.
        disposables.add(viewModel.getBannerSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                val banners = items.withIndex().filter { (_, v) -> v is EventBannerList }
                if (banners.isNotEmpty()) {
                    items[banners.last().index] = list.last()
                    adapter.notifyItemChanged(banners.last().index)
                } else {
                    items.add(0, list.last())
                    adapter.notifyItemInserted(0)
                }
            }
        )
        // Every error stops the spinner and is recorded to Crashlytics before any dialog is shown.
        disposables.add(viewModel.getErrorSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { throwable ->
                binding.refreshLayout.isRefreshing = false
                FirebaseCrashlytics.getInstance().recordException(throwable)
                if (throwable is FirebaseFirestoreException) {
                    // Only these two Firestore codes show a dialog, and it passes "finish" where
                    // other errors pass "OK". Firestore errors with other codes show nothing.
                    if (throwable.code == FirebaseFirestoreException.Code.PERMISSION_DENIED ||
                        throwable.code == FirebaseFirestoreException.Code.UNAUTHENTICATED
                    ) {
                        showAlertDialog(this.requireActivity(), "エラー", "データ読み込み中にエラーが発生しました。トップ画面に戻ります。", "finish")
                    }
                } else {
                    // A `TitledFinishException` may supply its own title. Any exception's message
                    // is used if present, with a fixed default text otherwise.
                    val title = if (throwable is TitledFinishException) throwable.title ?: "エラー" else "エラー"
                    val message = when (throwable) {
                        is TitledFinishException -> throwable.message ?: "データ読み込み中にエラーが発生しました。"
                        else -> throwable.message ?: "データ読み込み中にエラーが発生しました。"
                    }
                    showAlertDialog(this.requireActivity(), title, message, "OK")
                }
            }
        )
        // These calls come after all subscriptions so their emissions reach the list. The snacks
        // are reset before the first page is requested.
        viewModel.resetSnacks()
        viewModel.showOfficialSnack()
        viewModel.loadSnacks(true)
        viewModel.loadLiveSnacks()
        viewModel.loadBanners()

        return binding.getRoot()
    }

    /**
     * `dispose` ends the composite for good, which is why it happens here and not in
     * `onDestroyView`.
     */
    override fun onDestroy() {
        viewModel.dispose()
        disposables.dispose()
        clearFragmentResultListener("dating.dine.dine.onlineSnack.tutorial.RESULT")
        super.onDestroy()
    }

    override fun onDestroyView() {
        // `clear` keeps the composite usable for the next `onCreateView`. Emptying `items` lets
        // that call seed a fresh list instead of adding a second set of placeholders.
        disposables.clear()
        viewModel.dispose()
        items.clear()
        super.onDestroyView()
    }

    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = true
        // Both followed-snack and paged rows are `FollowUserData`, so all of them and the
        // load-more row are dropped before page one is reloaded. The spinner is turned off later
        // by the snack-list or error subscriber.
        items.removeAll { v -> v is FollowUserData || v is ClickActionItem }
        adapter.notifyDataSetChanged()
        viewModel.loadSnacks(true)
    }
}
