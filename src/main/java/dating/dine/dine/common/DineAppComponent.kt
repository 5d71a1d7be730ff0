/*
 * Singleton Dagger component built from DineAppModule, so each provided object exists once per
 * component, which DinApplication creates in onCreate. The four provision methods let other code
 * pull the context, preferences, Picasso and OkHttpClient straight from the component. Each inject
 * method fills the @Inject fields of one listed Activity, Fragment, view or the application.
 */
package dating.dine.dine.common

import android.content.Context
import android.content.SharedPreferences
import com.squareup.picasso.Picasso
import dagger.Component
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.home.nomorecard.RequestDoneView
import dating.dine.dine.login.LoginActivity
import dating.dine.dine.restaurants.RestaurantSelectView
import dating.dine.dine.tutorial.TutorialActivity
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.videochat.VideoChatFragment
import me.OfferedUserCardView
import okhttp3.OkHttpClient
import app.schedule.HomeScheduleCardView
import app.tonight.view.TonightListingCard
import javax.inject.Singleton

@Singleton
@Component(modules = [DineAppModule::class])
interface DineAppComponent {
    /**
     * Provision methods return the same instances the inject methods use.
     */
    fun context(): Context
    fun preference(): SharedPreferences
    fun picasso(): Picasso
    fun okHttpClient(): OkHttpClient
    fun inject(application: DinApplication)
    fun inject(activity: BaseActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: TutorialActivity)
    fun inject(fragment: VideoChatFragment)
    fun inject(view: RestaurantSelectView)
    fun inject(view: UserDetailView)
    fun inject(view: RequestDoneView)
    fun inject(view: OfferedUserCardView)
    fun inject(view: HomeScheduleCardView)
    fun inject(view: TonightListingCard)
}
