/*
 * Turns follow records from FollowListRepository into list items for a follow or follower screen,
 * pushing each finished list out through listSubject and each failure through errorSubject. The
 * constructor injects the fields through the component before reading preferences, so that order
 * must hold. One loading flag is shared by both load methods, so while either is in flight every
 * further load call returns at once. A result of 10 or more raw entries gets an extra item whose
 * loadMoreAction repeats the same load with the same key. Item clicks are forwarded to the
 * navigator, and onDestroy disposes every subscription collected.
 */
package dating.dine.dine.onlineSnack.follower

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import dating.dine.dine.common.getSelfData
import dating.dine.dine.data.users.DineUser
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class FollowListViewModel(
        onlineSnackFollowListComponent: FollowListComponent,
        private val view: FollowListViewModel.FollowListNavigator,
        private val followingKey: String?,
        private val extraKey: String?
        ) : androidx.databinding.BaseObservable() {

    /**
     * These lateinit fields stay unset until inject runs, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var context: Context
    @Inject lateinit var preference: SharedPreferences
    @Inject lateinit var repository: FollowListRepository

    /**
     * Set before subscribing and cleared on success or error; calls made while it is true are
     * dropped, not queued.
     */
    private var loading = false

    /**
     * As a PublishSubject it passes only emissions made after a subscriber attaches, so a list
     * emitted before the screen subscribes is lost.
     */
    val listSubject = PublishSubject.create<List<OnlineSnackFollowItemDataSource>>()
    val errorSubject = PublishSubject.create<Throwable>()

    /**
     * Holds the load subscriptions and the guest lookups started by clicks, so onDestroy can
     * dispose all of them.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val selfUser: DineUser

    init {
        onlineSnackFollowListComponent.inject(this)
        // The !! makes construction throw a NullPointerException if getSelfData yields null.
        selfUser = getSelfData(preference)!!
    }

    /**
     * Only followingKey decides the title; extraKey plays no part.
     */
    fun getTitle() : String {
        return if (followingKey != null) {
            "フォロー"
        } else {
            "フォロワー"
        }
    }



    /**
     * No schedulers are set on this subscription, so its threads are whatever getSnackFollows
     * returns.
     */
    fun loadSnackFollows(snackKey: String){
        if (loading) {
            return
        }
        loading = true

        disposables.add(
                repository.getSnackFollows(snackKey).subscribe(
                { followList ->
                    var dataSourceList =  followList.filter { it.follower_digest != null }.map {
                        // Captured outside the click lambda so that each item's click looks up its
                        // own follower.
                        val followerDigest = it.follower_digest!!
                        OnlineSnackFollowItemDataSource(
                            key = it.key,
                            onClickListener = { it ->
                                disposables.add(
                                        repository.getGuestUser(followerDigest.key, false)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ it ->
                                                val snackKey = it.to_user?.snack_key
                                                // The snack opens only when the fetched guest user
                                                // has a to_user with a snack_key; otherwise the
                                                // click does nothing.
                                                if (snackKey != null) {
                                                    view.openSnack(snackKey)
                                                }

                                            }, { errorSubject.onNext(it) })
                                )
                            },
                            imageUrl = followerDigest.image_url,
                            firstName = followerDigest.first_name,
                            snackName = ""
                        )
                    }.toMutableList()

                    // a full page means more entries may follow
                    if (followList.size >= 10) {
                        // The threshold counts raw entries before filtering: 10 entries with 3
                        // lacking a digest give 7 items plus this load-more item, 8 in all.
                        dataSourceList.add(
                            OnlineSnackFollowItemDataSource(
                                imageUrl = "",
                                key = "",
                                firstName = "",
                                snackName = "",
                                loadMoreAction = {
                                    loadSnackFollows(snackKey)
                                },
                                onClickListener = { }
                            )
                        )
                    }

                    // Cleared before emitting, so a subscriber that reacts to the list can start
                    // another load.
                    loading = false
                    listSubject.onNext(dataSourceList)
                },
                {
                    // Clearing here lets a later call retry after a failure.
                    loading = false
                    errorSubject.onNext(it)

                }
            )
        )
    }


    fun loadUserFollows(userKey: String){
        if (loading) {
            return
        }
        loading = true

        disposables.add(
                repository.getUserFollows(userKey).subscribe(
                        { followList ->
                            var dataSourceList = followList.filter { it.snack_digest != null }.map {
                                // Entries without snack_digest are skipped; a missing owner digest
                                // falls back to empty image and name.
                                val snackDigest = it.snack_digest!!
                                val onwerDigest = snackDigest.owner_digest
                                OnlineSnackFollowItemDataSource(
                                        key = it.key,
                                        onClickListener = { _ ->
                                            view.openSnack(it.snack_key)
                                        },
                                        imageUrl = onwerDigest?.image_url ?: "",
                                        firstName = onwerDigest?.first_name ?: "",
                                        snackName = snackDigest.name
                                )
                            }.toMutableList()

                        // a full page means more entries may follow
                        if (followList.size >= 10) {
                            dataSourceList.add(
                                OnlineSnackFollowItemDataSource(
                                        imageUrl = "",
                                        key = "",
                                        firstName = "",
                                        snackName = "",
                                        loadMoreAction = {
                                            loadUserFollows(userKey)
                                        },
                                        onClickListener = { }
                                )
                            )
                        }

                        loading = false
                        listSubject.onNext(dataSourceList)
                    },
                    {
                        loading = false
                        errorSubject.onNext(it)

                    }
                )
        )
    }


    fun onDestroy() {
        // Every subscription added so far is cancelled, including pending click lookups.
        disposables.dispose()
    }

    fun onBackClicked(view: View) {
        // Forwards to the navigator; the View argument is ignored.
        this.view.onBack()
    }


    /**
     * Implemented by the screen, which handles going back and opening a snack by key.
     */
    interface FollowListNavigator {
        fun onBack()


        fun openSnack(key: String)

    }

}
