/*
 * Fills the dependency fields of a MessageDetailViewModel through Dagger's MembersInjector
 * contract. The constructor or create stores one Provider per dependency. injectMembers asks each
 * provider for a value at the moment of injection and hands it to the matching static setter. The
 * setters write straight to fields of the view model, so those fields must be reachable from this
 * package.
 */
package dating.dine.dine.message.chat;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.dinegold.DineGoldRepository;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.message.MessageReposiroty;
import dating.dine.dine.message.reservations.ReservationRepository;
import dating.dine.dine.user.schedules.ScheduleRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds seven providers, resolved only inside injectMembers, so building this injector creates
 * none of the repositories.
 */
public final class MessageDetailViewModel_MembersInjector implements MembersInjector<MessageDetailViewModel> {
  private final Provider<MessageReposiroty> messageRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<DineGoldRepository> dineGoldRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public MessageDetailViewModel_MembersInjector(Provider<MessageReposiroty> messageRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<DineGoldRepository> dineGoldRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferenceProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.dineGoldRepositoryProvider = dineGoldRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps the same argument order, which differs
   * from nothing else here but must match the constructor's.
   */
  public static MembersInjector<MessageDetailViewModel> create(
      Provider<MessageReposiroty> messageRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<DineGoldRepository> dineGoldRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferenceProvider) {
    return new MessageDetailViewModel_MembersInjector(messageRepositoryProvider, loginRepositoryProvider, scheduleRepositoryProvider, reservationRepositoryProvider, dineGoldRepositoryProvider, contextProvider, preferenceProvider);
  }

  /**
   * Fields are set in this fixed order; if a provider throws, the fields before it stay set and
   * the ones after it keep their old values. Each call queries every provider again, so whether a
   * second call gets the same instances depends on the providers' scoping.
   */
  @Override
  public void injectMembers(MessageDetailViewModel instance) {
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    injectReservationRepository(instance, reservationRepositoryProvider.get());
    injectDineGoldRepository(instance, dineGoldRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * The static setters need no injector instance, so a single field can be filled directly with a
   * ready value.
   */
  public static void injectMessageRepository(MessageDetailViewModel instance,
      MessageReposiroty messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectLoginRepository(MessageDetailViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectScheduleRepository(MessageDetailViewModel instance,
      ScheduleRepository scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }

  public static void injectReservationRepository(MessageDetailViewModel instance,
      ReservationRepository reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }

  public static void injectDineGoldRepository(MessageDetailViewModel instance,
      DineGoldRepository dineGoldRepository) {
    instance.dineGoldRepository = dineGoldRepository;
  }

  /**
   * Stores whatever Context the provider yields; its kind and lifetime are decided by the
   * provider, not here.
   */
  public static void injectContext(MessageDetailViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreference(MessageDetailViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }
}
