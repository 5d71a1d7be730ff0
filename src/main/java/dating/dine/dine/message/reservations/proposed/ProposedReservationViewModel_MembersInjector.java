/*
 * Fills a ProposedReservationViewModel's reservation repository, context and shared-preferences
 * fields for Dagger. It pulls one value from each of the three providers captured when the
 * injector is made. injectMembers routes each value through a static setter that assigns the view
 * model's field directly, and a caller can also use those setters on their own.
 */
package dating.dine.dine.message.reservations.proposed;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.message.reservations.ReservationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the provider references, so a single instance can inject many view models.
 * Whether they receive the same repository depends on the provider passed in.
 */
public final class ProposedReservationViewModel_MembersInjector implements MembersInjector<ProposedReservationViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public ProposedReservationViewModel_MembersInjector(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ProposedReservationViewModel> create(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new ProposedReservationViewModel_MembersInjector(reservationRepositoryProvider, contextProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(ProposedReservationViewModel instance) {
    // Each call runs all three get() calls and overwrites any values the view model already held.
    injectReservationRepository(instance, reservationRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectReservationRepository(ProposedReservationViewModel instance,
      ReservationRepository reservationRepository) {
    // Plain field assignment: the field must remain reachable from this package, and null is
    // accepted without a check.
    instance.reservationRepository = reservationRepository;
  }

  public static void injectContext(ProposedReservationViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreference(ProposedReservationViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }
}
