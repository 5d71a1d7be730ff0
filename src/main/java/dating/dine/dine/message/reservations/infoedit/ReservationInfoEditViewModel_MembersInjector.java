/*
 * Fills the reservation repository, context and shared-preferences fields of an existing
 * ReservationInfoEditViewModel for Dagger. The constructor or create captures three providers.
 * injectMembers asks each provider for one value and hands it to the matching static setter, which
 * writes straight into the view model's field.
 */
package dating.dine.dine.message.reservations.infoedit;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.message.reservations.ReservationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state but the three providers, so one injector can fill any number of view models. Each
 * injectMembers call asks the providers again; whether that gives shared or fresh objects depends
 * on them.
 */
public final class ReservationInfoEditViewModel_MembersInjector implements MembersInjector<ReservationInfoEditViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public ReservationInfoEditViewModel_MembersInjector(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ReservationInfoEditViewModel> create(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new ReservationInfoEditViewModel_MembersInjector(reservationRepositoryProvider, contextProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(ReservationInfoEditViewModel instance) {
    // Values are fetched and set in a fixed order: repository, then context, then preferences. A
    // provider that throws leaves the fields after it unset.
    injectReservationRepository(instance, reservationRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectReservationRepository(ReservationInfoEditViewModel instance,
      ReservationRepository reservationRepository) {
    // A direct field write, so the view model's field must stay visible to this package. There is
    // no null check; a null from the provider is stored as is.
    instance.reservationRepository = reservationRepository;
  }

  public static void injectContext(ReservationInfoEditViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreference(ReservationInfoEditViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }
}
