/*
 * Assigns the ReservationRepository field of an EditReservationScheduleViewModel. The component
 * injects by calling the static injectReservationRepository, which writes the field directly.
 * injectMembers instead draws a repository from the provider given at creation.
 */
package dating.dine.dine.message.reservations.editschedule;

import dating.dine.dine.message.reservations.ReservationRepository;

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
     * Writes straight to the field, so the field must be accessible from this package; any
     * previous value is overwritten without checks, including with null.
     */
    public static void injectReservationRepository(EditReservationScheduleViewModel instance, ReservationRepository reservationRepository) {
        instance.reservationRepository = reservationRepository;
    }

    public void injectMembers(EditReservationScheduleViewModel instance) {
        // Calls the provider on every injection, so the instance received depends on that
        // provider's caching.
        injectReservationRepository(instance, this.reservationRepositoryProvider.get());
    }
}
