/*
 * Converts a ReservationRepositoryImpl into the ReservationRepository type by delegating to
 * ReservationModule.provideReservationRepository. get fetches the impl from its provider on each
 * call and hands it to the static helper, which null-checks the module's result.
 */
package dating.dine.dine.message.reservations;

import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class ReservationModule_ProvideReservationRepositoryFactory implements dagger.internal.Provider {
    private final javax.inject.Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider;
    private final ReservationModule reservationModule;

    public ReservationModule_ProvideReservationRepositoryFactory(ReservationModule reservationModule, javax.inject.Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider) {
        this.reservationModule = reservationModule;
        this.reservationRepositoryImplProvider = reservationRepositoryImplProvider;
    }

    public static ReservationModule_ProvideReservationRepositoryFactory create(ReservationModule reservationModule, javax.inject.Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider) {
        return new ReservationModule_ProvideReservationRepositoryFactory(reservationModule, reservationRepositoryImplProvider);
    }

    /**
     * A null returned by the module throws NullPointerException here, so view models never receive
     * a null repository from this path.
     */
    public static ReservationRepository provideReservationRepository(ReservationModule reservationModule, ReservationRepositoryImpl repositoryImpl) {
        return Preconditions.checkNotNullFromProvides(reservationModule.provideReservationRepository(repositoryImpl));
    }

    @Override
    public ReservationRepository get() {
        // Each call asks the impl provider for an instance; single-instance behaviour comes from
        // the DoubleCheck wrapper the component puts around this factory.
        return provideReservationRepository(this.reservationModule, this.reservationRepositoryImplProvider.get());
    }
}
