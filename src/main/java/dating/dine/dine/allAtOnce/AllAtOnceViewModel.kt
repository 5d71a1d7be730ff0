/*
 * View model for a tutorial screen that fetches a list of suggested users, preselects all of them,
 * and lets the user toggle them before submitting or skipping. loadTutorial starts a 15-second
 * timer and the tutorial request together. Whichever finishes first marks the screen loaded. The
 * bound flags loaded, full and skipEnabled are republished through notifyChange, and full records
 * whether the selection count has reached minOffer. Both submitSelected and sendTutorialOffer copy
 * the returned tutorial_offer onto the cached self user and then call the view, while disposeAll
 * cancels pending work.
 */
package dating.dine.dine.allAtOnce

import android.content.Context
import android.content.SharedPreferences
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import app.injection.UserRepository

import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.data.users.DineUser

import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AllAtOnceViewModel constructor(private val view: AllAtOnceView, component: AllAtOnceComponent) :
    BaseObservable() {
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var preference: SharedPreferences
    @Inject
    lateinit var userRepository: UserRepository

    @Bindable
    var loaded = false
    @Bindable
    var full = false
    @Bindable
    var skipEnabled = false
    // FragmentAllAtOnceBindingImpl's names for the three flags
    fun isLoaded() = loaded
    fun isFull() = full
    fun isSkipEnabled() = skipEnabled

    private val disposables = CompositeDisposable()
    private val selectedKeys = LinkedHashSet<String>()
    private val items = mutableListOf<AllAtOnceItemData>()

    /**
     * Stays 5 until a tutorial response replaces it, so the first description shows 5.
     */
    private var minOffer = 5
    // Fires once if the tutorial list has not arrived in time
    private val timer: Observable<Long> = Observable.timer(15, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())
    private val timerDisposable = CompositeDisposable()

    @Bindable
    var description = ""

    private var selfUser: DineUser? = null

    init {
        component.inject(this)
        // The string needs context, which exists only after the inject call above, so these two
        // lines cannot swap.
        description = context.getString(R.string.all_at_once_description, minOffer)
        selfUser = getSelfData(preference)
    }

    fun submitSelected(v: View) {
        // Sends the keys in the order they were first added, because the LinkedHashSet keeps
        // insertion order.
        val submitDisposable = userRepository.getUsersByKeys(selectedKeys.toList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Updates only the in-memory self user read in init.
                selfUser?.tutorial_offer = it.user.tutorial_offer
                view.onSuccess()
            }, {
                view.onError(it)
            })
        disposables.add(submitDisposable)
    }

    /**
     * The parameter shadows the view field, which is why the body uses this.view. The default null
     * lets loadTutorial call it without arguments.
     */
    fun sendTutorialOffer(view: View? = null) {
        val skipDisposable = userRepository.skipUser().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                selfUser?.tutorial_offer = it.user.tutorial_offer
                this.view.onSuccess()
            }, {
                this.view.onError(it)
            })
        disposables.add(skipDisposable)
    }

    fun disposeAll() {
        // A disposed CompositeDisposable disposes anything added later, so this instance cannot be
        // reused after this call.
        disposables.dispose()
        if (!timerDisposable.isDisposed)
            timerDisposable.dispose()
    }

    private fun removeSelectedKey(key: String) {
        selectedKeys.remove(key)
        // For example, with minOffer 3 and three keys selected, removing one leaves 2 and sets
        // full to false.
        full = selectedKeys.size >= minOffer
        notifyChange()
    }

    private fun addSelectedKey(key: String) {
        selectedKeys.add(key)
        full = selectedKeys.size >= minOffer
        notifyChange()
    }

    fun loadTutorial() {
        val timerSubscription = timer.subscribe {
            // The tutorial response may already have disposed the container, so a late tick does
            // nothing.
            if (timerDisposable.isDisposed)
                return@subscribe
            timerDisposable.dispose()
            // Skipping is unlocked only when the timeout fires before any data has arrived.
            if (!loaded)
                skipEnabled = true
            loaded = true
            notifyChange()
        }
        timerDisposable.add(timerSubscription)

        val tutorialDisposable =
            userRepository.getTutorials().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Disposing cancels the pending timer, so it cannot later enable skipping over
                    // loaded data.
                    timerDisposable.dispose()
                    loaded = true
                    if (it.targetUsers.isNullOrEmpty()) {
                        // With no users the offer is skipped at once, and no notifyChange is sent
                        // here.
                        sendTutorialOffer()
                        return@subscribe
                    }
                    // A missing minimum becomes 0, which makes full true even with nothing
                    // selected.
                    minOffer = it.minOfferNum ?: 0
                    description = context.getString(R.string.all_at_once_description, minOffer)
                    skipEnabled = it.skipEnabled ?: true
                    val receivedItems = it.targetUsers.map { user ->
                        selectedKeys.add(user.key)
                        AllAtOnceItemData(
                            ItemType.TUTORIAL_OFFER_COLLECTION_VIEW_CELL,
                            user.key,
                            user.first_name ?: "",
                            isMale = user.isMale,
                            userImageUrl = user.profile_images?.getOrNull(0)?.image_url
                                ?: "",
                            restaurantImageUrl = user.restaurants.getOrNull(0)?.image_url
                                ?: "",
                            isSelected = true,
                            onClickListener = { key, index ->
                                if (selectedKeys.contains(key)) {
                                    // The index refers to the items list, which is filled from
                                    // this same response.
                                    items[index].isSelected = false
                                    removeSelectedKey(key)
                                } else {
                                    items[index].isSelected = true
                                    addSelectedKey(key)
                                }
                                view.onItemChanged(index)
                            }
                        )
                    }

                    // For example, 4 received users with minOffer 5 gives full false until the
                    // minimum is met.
                    full = selectedKeys.size >= minOffer
                    items.addAll(receivedItems)
                    view.showItems(receivedItems)
                    notifyChange()
                }, {
                    loaded = true
                    // On failure the spinner ends and skipping is allowed, so the user is not
                    // stuck.
                    skipEnabled = true
                    notifyChange()
                    view.onError(it)
                })

        disposables.add(tutorialDisposable)
    }

    interface AllAtOnceView {
        fun onItemChanged(position: Int)
        fun showItems(items: List<AllAtOnceItemData>)
        fun onSuccess()
        fun onError(e: Throwable, message: String? = null)
    }
}
