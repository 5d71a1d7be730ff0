/*
 * Drives a data-bound snack my page. It picks a snack key, fetches the data in the background,
 * stores it in plain fields and calls notifyChange so the bindings read it again through the
 * getters. setup or load first takes the key from the constructor or else from the stored self
 * data. With a key, four requests run in parallel. Without one, only the cash balance is fetched.
 * Click handlers forward to MyPageView. Follow actions update the counts. All subscriptions are
 * held in one CompositeDisposable that onDestroy disposes, and injection must finish before any
 * method uses preference, context or repository.
 */
package dating.dine.dine.onlineSnack.mypage

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.data.onlinesnack.SnackRanking
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.onlinesnack.UserRanking
import dating.dine.dine.data.users.DineUser
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class OnlineSnackMyPagePresenter(
    onlineSnackKey: String?,
    onlineSnackMyPageComponent: OnlineSnackMyPageComponent,
    private val view: MyPageView
) : BaseObservable() {

    @Inject
    lateinit var preference: SharedPreferences

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var repository: OnlineSnackMyPageRepository

    private val disposables = CompositeDisposable()

    /**
     * Callbacks the presenter uses to hand navigation, errors and follow results back to the
     * screen.
     */
    interface MyPageView {
        fun onError(error: Throwable)
        fun onNavigateBack()
        fun onOpenSettings()
        fun onOpenFollowers()
        fun onOpenCheers(snackKey: String)
        fun onShowSnackInfo(snackKey: String)
        fun onOpenSnack(snackKey: String)
        fun onOpenRanking()
        fun onOpenRecentUsers()
        fun onOpenMessage()
        fun onShowPopup(ranking_key: String?)
        fun onOpenGuestUser(user: DineUser)
        fun onFollowed()
        fun onUnfollowed()
    }

    /**
     * Each assignment calls notifyChange, which refreshes every binding, not only a loading
     * indicator.
     */
    var isLoading = false
        set(value) {
            field = value
            notifyChange()
        }

    var snackKey: String = ""

    private var ownerKey: String = ""

    private var isFollowing: Boolean = false

    var followCount: String = "0"

    private var rankingKey: String? = null

    var backgroundImageUrl: String? = null

    var ownerImageUrl: String? = null

    var snackName: String? = ""

    var userName: String? = ""

    var followerCount: String = "0"

    // The names the my page bindings read the two counts under.
    val followCountText: String get() = followCount
    val followerCountText: String get() = followerCount

    var description: String? = ""

    var rank: String? = ""

    var ranking: SnackRanking? = null

    private var cashBalance: Int = 0

    /**
     * Holds up to three image URLs from the first entries of the user ranking; the image getters
     * below read it from the end.
     */
    private val recentUserImageUrls: MutableList<String> = mutableListOf()

    fun getCashBalanceText(): String {
        // Formats with grouping separators from the default locale, so a balance of 1234567 shows
        // as "1,234,567" where the separator is a comma.
        return String.format("%,d", cashBalance)
    }

    fun getFollowButtonLabel(): String {
        return if (isFollowing) {
            context.getString(R.string.online_snack_mypage_follow_button_comp_label)
        } else context.getString(R.string.online_snack_mypage_follow_button_before_label)
    }

    fun getTitle(): String {
        return if (isOwnSnack()) {
            "マイスナック"
        } else
            "スナック"
    }

    /**
     * With URLs [a, b, c] this returns a; with fewer than three it returns null and the matching
     * visibility is GONE.
     */
    fun getThirdLastImageUrl(): String? {
        return if (recentUserImageUrls.size >= 3) {
            recentUserImageUrls[recentUserImageUrls.size - 3]
        } else {
            null
        }
    }

    fun getThirdLastImageVisibility(): Int {
        return if (recentUserImageUrls.size >= 3) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * With [a, b] this returns a; with [a, b, c] it returns b.
     */
    fun getSecondLastImageUrl(): String? {
        return if (recentUserImageUrls.size >= 2) {
            recentUserImageUrls[recentUserImageUrls.size - 2]
        } else {
            null
        }
    }

    fun getSecondLastImageVisibility(): Int {
        return if (recentUserImageUrls.size >= 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Returns the newest added URL, c for [a, b, c], or null when the list is empty.
     */
    fun getLastImageUrl(): String? {
        return if (recentUserImageUrls.size >= 1) {
            recentUserImageUrls[recentUserImageUrls.size - 1]
        } else {
            null
        }
    }

    fun getLastImageVisibility(): Int {
        return if (recentUserImageUrls.size >= 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    init {
        // Runs before the later property initializer that stores onlineSnackKey, because Kotlin
        // runs initializers and init blocks in declaration order.
        onlineSnackMyPageComponent.inject(this)
    }

    /**
     * Fails at once with an error Single when no self data is stored. Otherwise it takes the first
     * snack emission and records its owner key, which isOwnSnack and the click handlers depend on.
     */
    fun loadSnackDetail(snackKey: String): Single<Snacks> {
        val selfData = getSelfData(preference)
        return if (selfData == null) {
            Single.error(RuntimeException("Self data not found."))
        } else {
            repository.fetchSnack(snackKey).firstOrError().flatMap { snack ->
                this@OnlineSnackMyPagePresenter.ownerKey = snack.owner_key

                val isOwnSnack = isOwnSnack()
                // For another user's snack, isFollowing becomes true when any of the caller's
                // follows has a snack_key equal to onlineSnackKey; for the own snack it is forced
                // to false.
                if (!isOwnSnack) {
                    repository.fetchFollows(selfData.key).firstOrError()
                        .subscribeOn(Schedulers.io())
                        .flatMap { follows ->
                            this@OnlineSnackMyPagePresenter.isFollowing = follows.filter {
                                it.snack_key == onlineSnackKey
                            }.isNotEmpty()
                            Single.just(snack)
                        }
                } else {
                    this@OnlineSnackMyPagePresenter.isFollowing = false
                    Single.just(snack)
                }
            }.flatMap { snack ->
                if (!isOwnSnack()) {
                    // Only for other users' snacks; the check's value is discarded, so the snack
                    // passes through unless the check fails, and a failure fails the whole detail
                    // chain.
                    repository.checkBlock(snack.owner_key).firstOrError()
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            Single.just(snack)
                        }
                } else {
                    Single.just(snack)
                }
            }
        }
    }

    fun loadSnack() {
        // Copies the snack's display fields into the presenter off the main thread; the bindings
        // see them only after the merged notifyChange below.
        val snackDetailSingle = loadSnackDetail(snackKey).map {
            snackName = "Snack ${it.name}"
            userName = it.owner_digest?.first_name
            description = it.description
            backgroundImageUrl = it.bg_image_url
            ownerImageUrl = it.owner_digest?.image_url
            followCount = String.format("%,d", it.follow_num)
            followerCount = String.format("%,d", it.follower_num)
            rankingKey = it.ranking_key

            repository.fetchSnackRanking(snackKey)
            Unit
        }

        val snackRankingSingle = repository.fetchSnackRanking(snackKey).firstOrError().map {
            ranking = it.ranking
            rank = ranking?.run {
                "${rank_snapshot}位"
            } ?: "-"
        }

        val cashSingle = repository.fetchCash().firstOrError().map {
            cashBalance = it.cash_wallet?.total_balance ?: 0
        }

        val userRankingSingle = repository.fetchUserRanking(snackKey).firstOrError().map {
            val recentRankings: List<UserRanking> = it.rankings.let { rankings ->
                val count = if (rankings.size > 3) 3 else rankings.size
                rankings.subList(0, count)
            }
            recentUserImageUrls.clear()
            val urlList = recentRankings.map { ranking ->
                ranking.user_digest.image_url
            }
            recentUserImageUrls.addAll(urlList)
        }

        // Subscribes to all four requests together. reduce keeps the first value and drops the
        // rest, so the success branch runs once, after every source has succeeded. One error
        // anywhere skips notifyChange and goes to onError.
        disposables.add(
            Single.merge(
                snackDetailSingle,
                snackRankingSingle,
                cashSingle,
                userRankingSingle
            ).reduce { t1, _ ->
                t1
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    notifyChange()
                }, {
                    Timber.e(it)
                    view.onError(it)
                })

        )
    }

    /**
     * setup and load both do the same full reload through loadOwnSnack.
     */
    fun setup() = loadOwnSnack()
    fun load() = loadOwnSnack()

    fun loadOwnSnack() {
        // Throws if no self data is stored. The key comes from the constructor argument, then the
        // user's own snack_key, and otherwise is empty.
        val selfData = getSelfData(preference)!!

        snackKey = onlineSnackKey ?: selfData.snack_key ?: ""
        if (hasSnackKey()) {
            loadSnack()
        } else {
            // With no snack key, the counts come from self data, the follower count is fixed at
            // "0" and the owner is the current user; only the cash balance is fetched.
            followCount = String.format("%,d", selfData.snack_follow_num)
            followerCount = String.format("%,d", 0)
            ownerKey = selfData.key

            isLoading = true
            disposables.add(
                repository.fetchCash().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ getCashResponse ->
                        cashBalance = getCashResponse.cash_wallet?.total_balance ?: 0
                        isLoading = false
                    }, {
                        isLoading = false
                        view.onError(it)
                    })
            )

        }
    }

    private val onlineSnackKey = onlineSnackKey

    /**
     * True only when the page shows the user's own snack and the view is an
     * OnlineSnackMyPageFragment.
     */
    fun isMyPageEditable() = isOwnSnack() && (view is OnlineSnackMyPageFragment)

    fun hasSnackKey(): Boolean {
        return snackKey.isNotEmpty()
    }

    fun isOwnSnack(): Boolean {
        // With no onlineSnackKey, both sides read the same stored snack_key, so the result is
        // true, even when no self data exists and both are null.
        val snackKey = onlineSnackKey ?: getSelfData(preference)?.snack_key
        return snackKey == getSelfData(preference)?.snack_key
    }

    fun loadFollow() {
        // Only acts when a snack key was passed in; the local copy gives the lambda a non-null
        // String.
        if (onlineSnackKey == null) return
        val onlineSnackKey = onlineSnackKey
        disposables.add(
            repository.fetchFollowers(onlineSnackKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // On success the counts are reformatted from the returned snack, the page is
                    // marked as followed, and both the view and the bindings are told.
                    followCount = String.format("%,d", it.snack.follow_num)
                    followerCount = String.format("%,d", it.snack.follower_num)
                    isFollowing = true
                    view.onFollowed()
                    notifyChange()
                }, {
                    view.onError(it)
                })
        )
    }

    fun unfollowSnack() {
        if (onlineSnackKey == null) return
        val onlineSnackKey = onlineSnackKey
        disposables.add(
            repository.fetchFollowing(onlineSnackKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // Mirrors loadFollow but clears isFollowing and reports onUnfollowed.
                    followCount = String.format("%,d", it.snack.follow_num)
                    followerCount = String.format("%,d", it.snack.follower_num)
                    isFollowing = false
                    view.onUnfollowed()
                    notifyChange()
                }, {
                    view.onError(it)
                })
        )
    }

    fun onDestroy() {
        disposables.dispose()
    }

    fun onBackClick(view: View) {
        this.view.onNavigateBack()
    }

    fun onSettingsClick(view: View) {
        this.view.onOpenSettings()
    }

    fun onFollowButtonClick(view: View) {
        // When the snack is already followed, the button opens the followers screen instead of
        // sending another follow request.
        if (isFollowing) {
            this.view.onOpenFollowers()
        } else {
            loadFollow()
        }
    }

    fun onCheersClick(view: View) {
        this.view.onOpenCheers(snackKey)
    }

    fun onShareClick(view: View) {
        this.view.onShowSnackInfo(ownerKey)
    }

    fun onRankingClick(view: View) {
        this.view.onOpenSnack(snackKey)
    }

    fun onRecentUsersClick(view: View) {
        this.view.onOpenRanking()
    }

    fun onSnackCardClick(view: View) {
        this.view.onOpenMessage()
    }

    fun onFollowListClick(view: View) {
        this.view.onOpenRecentUsers()
    }

    fun onMessageClick(view: View) {
        // Passes null for the own snack; otherwise rankingKey, which stays null until loadSnack
        // has set it.
        this.view.onShowPopup(if (isOwnSnack()) {
            null
        } else {
            rankingKey
        })
    }

    fun onGuestClick(view: View) {
        // Looks up the guest user for the snack owner. The view opens it only when the response
        // has a to_user; a response without one does nothing.
        disposables.add(repository.fetchGuestUser(ownerKey, false).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.to_user?.let {
                    this.view.onOpenGuestUser(it)
                }
            }, {
                this.view.onError(it)
            }))
    }
}
