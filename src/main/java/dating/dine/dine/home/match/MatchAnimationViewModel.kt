/*
 * Backs the match banner layout with the other user's first name and both users' first profile
 * images. When a user has no images, it falls back to a ProfileImage built from that user's
 * gender. The init block builds its own Dagger graph to inject the repository, so checkAnimation
 * can be called right after construction. checkAnimation marks the match key as notified locally
 * and then posts it to the server; the response is only logged. updateUsers swaps both users and
 * notifies the bindings, so one instance can serve later matches.
 */
package dating.dine.dine.home.match

import android.content.Context
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.saveMatchNotifiedData
import dating.dine.dine.data.matches.MatchAnimationResponse
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MatchAnimationViewModel(private var user: DineUser, private var `self`: DineUser, private val context: Context) : BaseObservable() {
    @Inject
    lateinit var matchAnimationRepository: MatchAnimationRepository

    val message : String
    get() {
        // The first name fills the placeholder in the matched_message string.
        return String.format(context.getString(R.string.matched_message), user.first_name)
    }

    init {
        val dependencyComponent = DaggerDineAppComponent.builder()
                .dineAppModule(DineAppModule(context))
                .build()
        DaggerMatchComponent.builder()
                .dineAppComponent(dependencyComponent)
                .matchModule(MatchModule())
                .build()
                .injectViewModel(this)

    }

    val userImage: ProfileImage
        get() {
            return if (!user.profile_images.isNullOrEmpty()){
                user.profile_images.first()
            }else{
                ProfileImage(user.gender)
            }
        }

    val selfImage: ProfileImage
        get() {
            return if (!`self`.profile_images.isNullOrEmpty()) {
                self.profile_images.first()
            } else {
                ProfileImage(`self`.gender)
            }
        }

    fun checkAnimation(matchKey: String) {
        // The key is marked as notified before the request is made, so the local flag is set even
        // if the request fails.
        saveMatchNotifiedData(matchKey, true)
        matchAnimationRepository.checkAnimation(matchKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({ this.onAnimationSuccess(it) }, { this.onError(it) })
    }

    fun onAnimationSuccess(response: MatchAnimationResponse) {
        Timber.d("animationAPI success")
    }

    fun updateUsers(user: DineUser, self: DineUser) {
        this.user = user
        this.self = self
        notifyChange()
    }

    fun onError(error: Throwable) {
        // Errors are only logged; nothing is shown to the user.
        Timber.e(error)
    }
}
