/*
 * Creates a new ReservationRepositoryImpl on every get, constructing it with the
 * ReservationService obtained from the supplied provider; sharing is decided by whatever wraps
 * this factory.
 */
package dating.dine.dine.message.reservations;

import dagger.internal.Provider;



public final class ReservationRepositoryImpl_Factory implements dagger.internal.Provider {
    private final javax.inject.Provider<ReservationService> reservationServiceProvider;

    public ReservationRepositoryImpl_Factory(javax.inject.Provider<ReservationService> reservationServiceProvider) {
        this.reservationServiceProvider = reservationServiceProvider;
    }

    public static ReservationRepositoryImpl_Factory create(javax.inject.Provider<ReservationService> reservationServiceProvider) {
        return new ReservationRepositoryImpl_Factory(reservationServiceProvider);
    }

    /**
     * Static construction path, so a caller that already holds a service can build the impl
     * without a provider.
     */
    public static ReservationRepositoryImpl newInstance(ReservationService reservationService) {
        return new ReservationRepositoryImpl(reservationService);
    }

    @Override
    public ReservationRepositoryImpl get() {
        return newInstance(this.reservationServiceProvider.get());
    }
}
