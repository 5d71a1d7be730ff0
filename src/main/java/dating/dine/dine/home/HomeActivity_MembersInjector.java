package dating.dine.dine.home;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;

import dating.dine.dine.dinegold.DineGoldRepository;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty;
import dating.dine.dine.message.reservations.ReservationRepository;
import dating.dine.dine.onlineSnack.home.OnlineSnackHomeRepository;
import dating.dine.dine.tonight.TonightRepository;
import dagger.MembersInjector;

/**
 * Static setters only, and each writes a single field. DaggerHomeComponent decides the order and
 * where each value comes from.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivityViewModel> {
  public static void injectContext(HomeActivityViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(HomeActivityViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * This name has two overloads. Java picks one by the argument's declared type, and this one
   * writes loginRepository.
   */
  public static void injectUserRepository(HomeActivityViewModel instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  /**
   * This overload writes userRepository, a field separate from loginRepository, so both can be set
   * on the same instance.
   */
  public static void injectUserRepository(HomeActivityViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDineGoldRepository(HomeActivityViewModel instance,
      DineGoldRepository dineGoldRepository) {
    instance.dineGoldRepository = dineGoldRepository;
  }

  public static void injectReservationRepository(HomeActivityViewModel instance,
      ReservationRepository reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }

  public static void injectTonightRepository(HomeActivityViewModel instance,
      TonightRepository tonightRepository) {
    instance.tonightRepository = tonightRepository;
  }

  public static void injectSuggestionRepository(HomeActivityViewModel instance,
      AutoSuggestionReposiroty autoSuggestionRepository) {
    instance.autoSuggestionRepository = autoSuggestionRepository;
  }

  public static void injectCardRepository(HomeActivityViewModel instance,
      OnlineSnackHomeRepository onlineSnackHomeRepository) {
    instance.onlineSnackHomeRepository = onlineSnackHomeRepository;
  }
}
