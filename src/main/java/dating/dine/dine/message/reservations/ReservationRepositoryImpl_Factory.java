package dating.dine.dine.message.reservations;

import fe.Provider;

import kg.ProviderDelegate;

/**
 * Creates ReservationRepositoryImpl through its constructor, with the service as the only
 * dependency.
 */
public final class ReservationRepositoryImpl_Factory implements Provider {
    private final ProviderDelegate<ReservationService> reservationServiceProvider;

    public ReservationRepositoryImpl_Factory(ProviderDelegate<ReservationService> reservationServiceProvider) {
        this.reservationServiceProvider = reservationServiceProvider;
    }

    public static ReservationRepositoryImpl_Factory create(ProviderDelegate<ReservationService> reservationServiceProvider) {
        return new ReservationRepositoryImpl_Factory(reservationServiceProvider);
    }

    public static ReservationRepositoryImpl newInstance(ReservationService reservationService) {
        return new ReservationRepositoryImpl(reservationService);
    }

    @Override // fe.Provider
    public ReservationRepositoryImpl get() {
        // Builds a new repository on every call. This class does no caching.
        return newInstance(this.reservationServiceProvider.get());
    }
}
