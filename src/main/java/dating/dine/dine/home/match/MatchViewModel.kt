/*
 * Supplies data binding for the match overlay: the message, the rotating match photo and the
 * user's own photo. In init it builds its own Dagger component to inject its dependencies and
 * reads the action label. startRotation, called after the cards settle, starts a two-second timer
 * when there are several matches, marks every match as notified and sends all match keys to
 * checkMultiAnimation; the response is only logged. Both subscriptions go into a
 * CompositeDisposable that destroy clears. Close and message clicks report back through
 * MatchListener.
 */
package dating.dine.dine.home.match

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.navigateToMessageDetail
import dating.dine.dine.common.saveMatchNotifiedData
import dating.dine.dine.common.utils.unwrap
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchAnimationResponse
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.home.HomeActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class MatchViewModel(
    matches: List<Match>,
    private val currentUser: DineUser,
    private val context: Context,
    private val listener: MatchListener
) :
    BaseObservable() {

    /**
     * MatchView.setData replaces this list and then calls notifyChange.
     */
    var matches: List<Match> = matches
    @Inject
    lateinit var matchAnimationRepository: MatchAnimationRepository
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var disposables = CompositeDisposable()
    /**
     * Selects the match whose photo getMatchProfileImage returns.
     */
    private var currentIndex = 0
    private val actionLabel: String
    init {
        val component = DaggerDineAppComponent.builder()
            .dineAppModule(DineAppModule(context))
            .build()
        val matchComponent = DaggerMatchComponent.builder().dineAppComponent(component).matchModule(
            MatchModule()
        ).build()
        matchComponent.injectDependencies(this)
        actionLabel = context.getString(R.string.matched_action_button)
    }

    /** Stops the timers and requests; the container stays usable, as MatchView reuses this model. */
    fun destroy() {
        disposables.clear()
    }

    @Bindable
    fun getActionLabelText() = actionLabel

    fun onClose(view: View) {
        listener.onDismiss()
    }

    fun startRotation() {
        // With three matches, the index moves 0, 1, 2, 0 every two seconds; a single match gets no
        // timer.
        if (matches.size > 1) {
            val disposable = Observable.interval(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    currentIndex = (currentIndex + 1) % matches.size
                    notifyChange()
                }
            disposables.add(disposable)
        }
        // Matches are marked as notified before the request, whatever its outcome.
        matches.forEach {
            saveMatchNotifiedData(it.key, true)  // Mark matches as notified
        }
        disposables.add(
            matchAnimationRepository.checkMultiAnimation(matches.map { it.key })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleAnimationResponse, this::onError)
        )
    }

    private fun onError(e: Throwable) {
        Timber.e(e)
    }

    fun handleAnimationResponse(response: MatchAnimationResponse) {
        Timber.i("animationAPI success")
    }

    @Bindable
    fun getMessage(): String {
        val matchUser: DineUser
        val message: String
        // Expects at least one match. With three matches, the message holds the first match's
        // first name and the number 2.
        if (matches.size > 1) {
            matchUser = matches.first().user
            message = context.getString(R.string.matched_multi_message)
            return String.format(message, matchUser.first_name, matches.size - 1)
        } else {
            matchUser = matches.first().user
            message = context.getString(R.string.matched_message)
            return String.format(message, matchUser.first_name)
        }
    }

    @Bindable
    fun getMatchProfileImage(): ProfileImage {
        // Follows the rotation index; a user with no images gets a ProfileImage built from their
        // gender.
        val user = matches[currentIndex].user
        val profileImages: MutableList<ProfileImage>? = user.profile_images
        if (!profileImages.isNullOrEmpty()) {
            return profileImages.first()
        }
        return ProfileImage(user.gender)
    }

    @Bindable
    fun getSelfProfileImage(): ProfileImage {
        val profileImages: MutableList<ProfileImage>? = currentUser.profile_images
        if (!profileImages.isNullOrEmpty()) {
            return profileImages.first()
        }
        return ProfileImage(currentUser.gender)
    }

    fun onMessageClick(view: View) {
        // An empty list does nothing, not even dismiss.
        if (matches.isEmpty()) {
            return
        }
        listener.onDismiss()
        // The overlay is dismissed first, so when the context is not a FragmentActivity the method
        // only closes the overlay.
        val activity = context.unwrap() as? FragmentActivity ?: return
        // Several matches switch HomeActivity to tab 2; a single match opens its message detail.
        if (matches.size > 1) {
            (activity as? HomeActivity)?.selectTab(2)
        } else {
            activity.navigateToMessageDetail(matches.first(), currentUser)
        }
    }

    /**
     * Implemented by MatchView, which fades out when onDismiss is called.
     */
    interface MatchListener {
        fun onDismiss()
    }
}
