/*
 * Sets nine dependency fields on a HomeActivityViewModel: context, preferences, a login
 * repository, a user repository and the DineGold, reservation, tonight, auto suggestion and online
 * snack home repositories. create stores one provider per field for injectMembers, which asks each
 * provider once and assigns the result through the static helpers. HomeComponentImpl calls those
 * same helpers directly with its own values.
 */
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
import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivityViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  /**
   * Holds the LoginRepository provider; the app.injection UserRepository provider is
   * userRepository2Provider.
   */
  private final Provider<LoginRepository> userRepositoryProvider;
  private final Provider<UserRepository> userRepository2Provider;
  private final Provider<DineGoldRepository> dineGoldRepositoryProvider;
  private final Provider<ReservationRepository> reservationRepositoryProvider;
  private final Provider<TonightRepository> tonightRepositoryProvider;
  private final Provider<AutoSuggestionReposiroty> suggestionRepositoryProvider;
  /**
   * Supplies the value that injectCardRepository stores as onlineSnackHomeRepository.
   */
  private final Provider<OnlineSnackHomeRepository> cardRepositoryProvider;

  public HomeActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginRepository> userRepositoryProvider,
      Provider<UserRepository> userRepository2Provider,
      Provider<DineGoldRepository> dineGoldRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<TonightRepository> tonightRepositoryProvider,
      Provider<AutoSuggestionReposiroty> suggestionRepositoryProvider,
      Provider<OnlineSnackHomeRepository> cardRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userRepository2Provider = userRepository2Provider;
    this.dineGoldRepositoryProvider = dineGoldRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.tonightRepositoryProvider = tonightRepositoryProvider;
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  public static MembersInjector<HomeActivityViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginRepository> userRepositoryProvider,
      Provider<UserRepository> userRepository2Provider,
      Provider<DineGoldRepository> dineGoldRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<TonightRepository> tonightRepositoryProvider,
      Provider<AutoSuggestionReposiroty> suggestionRepositoryProvider,
      Provider<OnlineSnackHomeRepository> cardRepositoryProvider) {
    return new HomeActivity_MembersInjector(contextProvider, preferencesProvider, userRepositoryProvider, userRepository2Provider, dineGoldRepositoryProvider, reservationRepositoryProvider, tonightRepositoryProvider, suggestionRepositoryProvider, cardRepositoryProvider);
  }

  /**
   * Makes one get per provider, nine in all, in declaration order. The two injectUserRepository
   * calls pick overloads by argument type, so the LoginRepository and the UserRepository land in
   * separate fields. A provider that returns null leaves its field null, since the helpers do not
   * check.
   */
  @Override
  public void injectMembers(HomeActivityViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserRepository(instance, userRepository2Provider.get());
    injectDineGoldRepository(instance, dineGoldRepositoryProvider.get());
    injectReservationRepository(instance, reservationRepositoryProvider.get());
    injectTonightRepository(instance, tonightRepositoryProvider.get());
    injectSuggestionRepository(instance, suggestionRepositoryProvider.get());
    injectCardRepository(instance, cardRepositoryProvider.get());
  }

  /**
   * Each helper writes a field directly, so the target fields must be accessible from this
   * package, and a later call replaces the earlier value.
   */
  public static void injectContext(HomeActivityViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(HomeActivityViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Chosen when the argument's static type is LoginRepository. For example,
   * loginRepositoryProvider.get() in HomeComponentImpl resolves here and sets loginRepository,
   * leaving userRepository untouched.
   */
  public static void injectUserRepository(HomeActivityViewModel instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  /**
   * Chosen for a UserRepository argument and writes only userRepository. A bare null argument
   * matches both overloads and does not compile without a cast.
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

  /**
   * Writes the field onlineSnackHomeRepository, which this injector and the component call the
   * card repository.
   */
  public static void injectCardRepository(HomeActivityViewModel instance,
      OnlineSnackHomeRepository onlineSnackHomeRepository) {
    instance.onlineSnackHomeRepository = onlineSnackHomeRepository;
  }
}
