/*
 * Fills the reservationRepository field of an EditReservationScheduleViewModel that has already
 * been built, as a dagger MembersInjector. The provider is kept at construction, and each
 * injectMembers call asks it for a value and hands that value to the static setter.
 */
package dating.dine.dine.message.reservations;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditReservationScheduleViewModel_MembersInjector implements MembersInjector<EditReservationScheduleViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public EditReservationScheduleViewModel_MembersInjector(Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  public static MembersInjector<EditReservationScheduleViewModel> create(Provider<ReservationRepository> reservationRepositoryProvider) {
    return new EditReservationScheduleViewModel_MembersInjector(reservationRepositoryProvider);
  }

  /**
   * Writes the field directly with no null check, so the target field must be visible from this
   * package rather than private.
   */
  public static void injectReservationRepository(EditReservationScheduleViewModel instance,
      ReservationRepository reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }

  @Override
  public void injectMembers(EditReservationScheduleViewModel instance) {
    injectReservationRepository(instance, reservationRepositoryProvider.get());
  }
}
