/*
 * Holds the context, preferences and repositories that the home screen uses, all filled by
 * HomeComponent.inject during construction. Reading a lateinit field before that injection would
 * throw. HomeViewModel builds one of these and reads its repositories straight away.
 */
package dating.dine.dine.home

import android.content.Context
import android.content.SharedPreferences
import app.injection.UserRepository
import dating.dine.dine.dinegold.DineGoldRepository
import dating.dine.dine.login.LoginRepository
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty
import dating.dine.dine.message.reservations.ReservationRepository
import dating.dine.dine.onlineSnack.home.OnlineSnackHomeRepository
import dating.dine.dine.tonight.TonightRepository
import javax.inject.Inject

/**
 * HomeActivity's view model: the home component fills its repositories (HomeActivity_MembersInjector).
 */
class HomeActivityViewModel(homeComponent: HomeComponent) {
    @Inject lateinit var context: Context
    @Inject lateinit var preferences: SharedPreferences
    @Inject lateinit var loginRepository: LoginRepository
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var dineGoldRepository: DineGoldRepository
    @Inject lateinit var reservationRepository: ReservationRepository
    @Inject lateinit var tonightRepository: TonightRepository
    @Inject lateinit var autoSuggestionRepository: AutoSuggestionReposiroty
    @Inject lateinit var onlineSnackHomeRepository: OnlineSnackHomeRepository

    /**
     * Injection has to happen in init, because these fields have no other setter and callers use
     * them as soon as the constructor returns.
     */
    init {
        homeComponent.inject(this)
    }
}
