/*
 * Assigns the ReservationRepository, Context and SharedPreferences that a
 * ReservationInfoEditViewModel holds, after the object has been built, as a dagger
 * MembersInjector. Each field has its own static setter that writes the value directly, so those
 * fields cannot be private. injectMembers ties the setters together, asking each stored provider
 * for one value per call. Injecting the same instance twice overwrites all three fields with fresh
 * provider results.
 */
package dating.dine.dine.message.reservations;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReservationInfoEditViewModel_MembersInjector implements MembersInjector<ReservationInfoEditViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public ReservationInfoEditViewModel_MembersInjector(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferenceProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ReservationInfoEditViewModel> create(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferenceProvider) {
    return new ReservationInfoEditViewModel_MembersInjector(reservationRepositoryProvider, contextProvider, preferenceProvider);
  }

  public static void injectContext(ReservationInfoEditViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreference(ReservationInfoEditViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectReservationRepository(ReservationInfoEditViewModel instance,
      ReservationRepository reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }

  /**
   * Order is repository, then context, then preference; if a get call throws, the fields after it
   * keep their old values.
   */
  @Override
  public void injectMembers(ReservationInfoEditViewModel instance) {
    injectReservationRepository(instance, reservationRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }
}
