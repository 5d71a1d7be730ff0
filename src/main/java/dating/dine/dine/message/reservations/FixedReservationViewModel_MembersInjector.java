/*
 * Supplies a FixedReservationViewModel with a ReservationRepository, a Context and
 * SharedPreferences after the object exists, as a dagger MembersInjector. The three providers are
 * stored when the injector is built. Each injectMembers call pulls one value from each provider
 * and passes it to the matching static setter. The static setters can also be called on their own
 * to set a single field by hand.
 */
package dating.dine.dine.message.reservations;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FixedReservationViewModel_MembersInjector implements MembersInjector<FixedReservationViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public FixedReservationViewModel_MembersInjector(Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferenceProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<FixedReservationViewModel> create(Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferenceProvider) {
    return new FixedReservationViewModel_MembersInjector(reservationRepositoryProvider, contextProvider, preferenceProvider);
  }

  /**
   * Plain field assignment: whatever is passed, null included, is stored as is.
   */
  public static void injectContext(FixedReservationViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreference(FixedReservationViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectReservationRepository(FixedReservationViewModel instance,
      ReservationRepository reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }

  /**
   * Runs the repository, context and preference steps in that order, so a provider that throws
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(FixedReservationViewModel instance) {
    injectReservationRepository(instance, reservationRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }
}
