/*
 * Loads one snack by key and keeps a three-entry list of previous, current and next snacks for a
 * live screen. Construction injects dependencies, fetches the snack, fills every slot with it,
 * hands the list to the LiveView and starts four change listeners. The listeners refresh the
 * neighbour fields, and the select methods move the current snack among them and restart the
 * listeners. Results arrive on the main thread.
 */
package dating.dine.dine.onlineSnack.live

import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.BaseObservable
import dating.dine.dine.common.setSelfData
import dating.dine.dine.data.onlinesnack.Snacks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.injection.UserRepository
import com.google.firebase.firestore.DocumentChange

class OnlineSnackLiveViewModel(private val liveView: LiveView, snackKey: String, appComponent: LiveComponent) : BaseObservable() {


    @Inject
    lateinit var context: Context
    @Inject
    lateinit var preference: SharedPreferences
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var liveRepository: SnackLiveApi


    private var currentSnacks: Snacks? = null
    private var snacksOne: Snacks? = null
    private var snacksTwo: Snacks? = null
    private var snacksThree: Snacks? = null
    private var snacksFour: Snacks? = null
    private val disposables = CompositeDisposable()
    private val liveDisposables = CompositeDisposable()
    /**
     * Built while the fields are still null, so it holds values rather than the fields, and every
     * later change is written in by index: 0 previous, 1 current, 2 next.
     */
    val snacksList = arrayListOf(snacksOne, currentSnacks, snacksTwo)


    init {
        appComponent.inject(this)

        disposables.add(liveRepository.fetchSnackInfo(snackKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                currentSnacks = it
                snacksOne = it
                snacksTwo = it
                snacksThree = it
                snacksFour = it
                snacksList[0] = currentSnacks
                snacksList[1] = currentSnacks
                snacksList[2] = currentSnacks
                // The view gets this same list object, so later index writes reach it without
                // another callback.
                liveView.onSnacksUpdated(snacksList)
                subscribeToLiveUpdates()
                notifyChange()
            }, {
                liveView.onError(it)
            }))
    }


    fun selectNextSnacks() {
        // Goes to snacksThree when the current snack has snacksFour's key, otherwise to snacksTwo,
        // and keeps current if the target is null; right after loading all slots share one key, so
        // snacksThree is picked.
        currentSnacks = if (currentSnacks?.key == snacksFour?.key) snacksThree ?: currentSnacks else snacksTwo ?: currentSnacks
        snacksList[1] = currentSnacks
        subscribeToLiveUpdates()
    }

    fun selectPreviousSnacks() {
        // Mirrors selectNextSnacks: snacksFour when current matches snacksThree's key, else
        // snacksOne.
        currentSnacks = if (currentSnacks?.key == snacksThree?.key) snacksFour ?: currentSnacks else snacksOne ?: currentSnacks
        snacksList[1] = currentSnacks
        subscribeToLiveUpdates()
    }

    fun clearSubscriptions() {
        // Unlike dispose in onDestroy, clear leaves both containers usable.
        disposables.clear()
        liveDisposables.clear()
    }

    fun subscribeToLiveUpdates() {
        // Clears the previous live-update listeners.
        liveDisposables.clear()
        if (currentSnacks == null) return
        // Without a current snack or its last start time, no listeners start; that time, as a
        // Long, is the argument to both by-id queries.
        val lastSnacksId = currentSnacks?.live_digest?.last_started_unixtime?.toLong() ?: return
        // Listen for changes to the snacks surrounding the current one, the outer ones found by its last start time.
        liveDisposables.addAll(
            liveRepository.fetchLiveSnacks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // Each event pairs a change type with a snack, and a removal or an error falls
                    // back to the current snack. snacksThree and snacksFour never enter snacksList
                    // but serve as fallbacks and selection targets.
                    snacksThree =
                        if (it.first == DocumentChange.Type.REMOVED) currentSnacks
                        else it.second
                },{
                    snacksThree = currentSnacks
                }),

            liveRepository.fetchCurrentSnack()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    snacksFour =
                        if (it.first == DocumentChange.Type.REMOVED) currentSnacks
                        else it.second
                },{
                    snacksFour = currentSnacks
                }),

            liveRepository.fetchSnackByKeyId(lastSnacksId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // A removal or an error falls back to snacksFour, then current, as read when
                    // the event arrives.
                    snacksOne =
                        if (it.first == DocumentChange.Type.REMOVED) snacksFour ?: currentSnacks
                        else it.second
                    snacksList[0] = snacksOne
                },{
                    snacksOne = snacksFour ?: currentSnacks
                    snacksList[0] = snacksOne
                }),

            liveRepository.fetchSnackById(lastSnacksId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    snacksTwo =
                        if (it.first == DocumentChange.Type.REMOVED) snacksThree ?: currentSnacks
                        else it.second
                    snacksList[2] = snacksTwo
                },{
                    snacksTwo = snacksThree ?: currentSnacks
                    snacksList[2] = snacksTwo
                })
        )
    }

    fun loadSelfUser() {
        disposables.add(
        userRepository.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The user is saved only when the response has one, and both outcomes call
                // notifyChange.
                it.user?.let {
                    setSelfData(it, preference)
                }
                notifyChange()
            }, {
                notifyChange()
            }))
    }

    fun onDestroy() {
        // A disposed container also disposes anything added later, so no subscription started
        // after this stays alive.
        disposables.dispose()
        liveDisposables.dispose()
    }

    interface LiveView {
        fun onSnacksUpdated(list : ArrayList<Snacks?>)
        fun onError(error : Throwable)
    }

}
