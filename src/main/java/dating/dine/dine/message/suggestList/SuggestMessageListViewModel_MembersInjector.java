/*
 * Fills the seven injectable fields of SuggestMessageListViewModel after the object exists, since
 * the view model gets its repositories, Context and SharedPreferences by field assignment rather
 * than through a constructor. Each dependency has its own provider, held from construction.
 * injectMembers pulls one value from each provider and writes it through the matching static
 * inject method. The static methods also let a caller set a single field with a value it already
 * has, without creating this injector.
 */
package dating.dine.dine.message.suggestList;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.message.MessageReposiroty;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty;
import dating.dine.dine.message.reservations.ReservationRepository;
import dating.dine.dine.user.schedules.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestMessageListViewModel_MembersInjector implements MembersInjector<SuggestMessageListViewModel> {
  /**
   * Providers are stored unresolved, so building the injector creates no repository; nothing is
   * fetched until injectMembers runs.
   */
  private final Provider<MessageReposiroty> messageRepositoryProvider;

  private final Provider<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public SuggestMessageListViewModel_MembersInjector(
      Provider<MessageReposiroty> messageRepositoryProvider,
      Provider<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.autoSuggestionReposirotyProvider = autoSuggestionReposirotyProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SuggestMessageListViewModel> create(
      Provider<MessageReposiroty> messageRepositoryProvider,
      Provider<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new SuggestMessageListViewModel_MembersInjector(messageRepositoryProvider, autoSuggestionReposirotyProvider, loginRepositoryProvider, reservationRepositoryProvider, scheduleRepositoryProvider, contextProvider, preferenceProvider);
  }

  /**
   * The static setters assign the view model's fields directly, so those fields must be
   * non-private and visible from this package. Making any of them private breaks these assignments
   * at compile time.
   */
  public static void injectAutoSuggestionReposiroty(SuggestMessageListViewModel instance,
      AutoSuggestionReposiroty autoSuggestionReposiroty) {
    instance.autoSuggestionReposiroty = autoSuggestionReposiroty;
  }

  public static void injectContext(SuggestMessageListViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectLoginRepository(SuggestMessageListViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectMessageRepository(SuggestMessageListViewModel instance,
      MessageReposiroty messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectPreference(SuggestMessageListViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectReservationRepository(SuggestMessageListViewModel instance,
      ReservationRepository reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }

  public static void injectScheduleRepository(SuggestMessageListViewModel instance,
      ScheduleRepository scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }

  @Override
  public void injectMembers(SuggestMessageListViewModel instance) {
    // Fields are set in a fixed order, message repository first and preferences last. If a
    // provider throws, the fields set before it stay assigned and the later ones stay unset.
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectAutoSuggestionReposiroty(instance, autoSuggestionReposirotyProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectReservationRepository(instance, reservationRepositoryProvider.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    // Context comes from its own provider like every other dependency. No setter checks for null,
    // so a null from any provider is stored as it is.
    injectContext(instance, contextProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }
}
