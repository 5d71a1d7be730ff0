/*
 * Connects the tutorial screens to the injected repositories. Click handlers pass straight through
 * to the TutorialView. Each network action subscribes on the computation scheduler, observes on
 * the main thread and reports either success or the error back to the view. All subscriptions
 * share one CompositeDisposable, which destroy() clears.
 */
package dating.dine.dine.tutorial

import android.content.SharedPreferences
import android.view.View

import androidx.databinding.BaseObservable

import app.injection.UserRepository

import dating.dine.dine.common.saveSelfData
import dating.dine.dine.common.setSelfData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.restaurants.RestaurantRepository

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.schedulers.Schedulers

class TutorialViewModel(tutorialComponent:TutorialComponent, private val view:TutorialView): BaseObservable() {

    lateinit var preregistrationRepository: PreregistrationRepository
    lateinit var userRepository: UserRepository
    lateinit var restaurantRepository: RestaurantRepository
    lateinit var preference: SharedPreferences

    private val disposables = CompositeDisposable()
    private var restaurantsUpdatable = true

    init {
        // Fills the lateinit repository and preference fields; touching any of them before this
        // runs throws UninitializedPropertyAccessException.
        tutorialComponent.inject(this)
    }
    interface TutorialView{
        fun navigateBack2()
        fun navigateBack3()
        fun showNextStep()
        fun showPreRegistrationSuccess()
        fun showUserRestaurants(user: DineUser)
        fun onError(t: Throwable)
        fun showProfileUpdated(user: DineUser)
    }


    fun destroy(){
        // clear() disposes the pending subscriptions but leaves the container usable, so later
        // requests can still be added to it.
        disposables.clear()
    }

    fun onStartClick(v:View){
        view.showNextStep()
    }

    fun onSkipClick(v:View){
        view.navigateBack2()
    }

    fun onBackClick(v:View){
        view.navigateBack3()
    }

    fun preRegistration(email:String,prefecture: String){
        // The order of subscribeOn after observeOn does not matter here: the repository work still
        // runs on the computation scheduler, and the callbacks still arrive on the main thread.
        val preRegistration = preregistrationRepository.submitPreregistration(email,prefecture)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())

        disposables.add(preRegistration
            .subscribe({
                view.showPreRegistrationSuccess()
            },{
                view.onError(it)
            }))
    }

    fun updateBasicProfile(firstName:String,birthday:String,gender:String,email:String){
        val submit = userRepository.updateBasicInfoExtended(firstName,birthday,gender,email)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())

        disposables.add(
            submit.subscribe({
                // The returned user is saved into the shared preferences before the view is told
                // about the update.
                saveSelfData(it.user,preference)
                view.showProfileUpdated(it.user)
            },{
                view.onError(it)
            })
        )
    }

    fun updateRestaurantsByLocation(stateCodeKey:String){
        // A call made while an update is still running is dropped, not queued. For example, two
        // quick calls with different keys run only the first.
        if(restaurantsUpdatable) {
            restaurantsUpdatable = false
            val udpate = restaurantRepository.updateUserRestaurantsByLocation(stateCodeKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())

            disposables.add(udpate
                .subscribe({
                    view.showUserRestaurants(it.user)
                    setSelfData(it.user, preference)
                    restaurantsUpdatable = true
                }, {
                    view.onError(it)
                    // The flag is also reset on error; otherwise one failed request would block
                    // every later update.
                    restaurantsUpdatable = true
                })
            )
        }
    }
}
