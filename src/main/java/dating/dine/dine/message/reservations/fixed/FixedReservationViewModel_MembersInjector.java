/*
 * Sets three fields of a FixedReservationViewModel: its ReservationRepository, Context and
 * SharedPreferences. Each static inject method assigns one field directly, and these are what the
 * component uses. injectMembers instead draws all three values from the providers supplied to
 * create and assigns them in turn.
 */
package dating.dine.dine.message.reservations.fixed;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.message.reservations.ReservationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixedReservationViewModel_MembersInjector implements MembersInjector<FixedReservationViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferenceProvider;
    private final Provider<ReservationRepository> reservationRepositoryProvider;

    /**
     * Constructor parameters come in the order repository, context, preferences, unlike the field
     * declarations; callers must match this parameter order.
     */
    public FixedReservationViewModel_MembersInjector(Provider<ReservationRepository> reservationRepositoryProvider, Provider<Context> contextProvider, Provider<SharedPreferences> preferenceProvider) {
        this.reservationRepositoryProvider = reservationRepositoryProvider;
        this.contextProvider = contextProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<FixedReservationViewModel> create(Provider<ReservationRepository> reservationRepositoryProvider, Provider<Context> contextProvider, Provider<SharedPreferences> preferenceProvider) {
        return new FixedReservationViewModel_MembersInjector(reservationRepositoryProvider, contextProvider, preferenceProvider);
    }

    /**
     * These setters do no null checks; the component null-checks context and preferences before
     * passing them in.
     */
    public static void injectContext(FixedReservationViewModel instance, Context context) {
        instance.context = context;
    }

    public static void injectPreference(FixedReservationViewModel instance, SharedPreferences preferences) {
        instance.preference = preferences;
    }

    public static void injectReservationRepository(FixedReservationViewModel instance, ReservationRepository reservationRepository) {
        instance.reservationRepository = reservationRepository;
    }

    /**
     * The repository is fetched and set first, then the context, then the preferences; if a
     * provider throws, fields set before it stay assigned and the rest keep their previous values.
     */
    public void injectMembers(FixedReservationViewModel instance) {
        injectReservationRepository(instance, this.reservationRepositoryProvider.get());
        injectContext(instance, this.contextProvider.get());
        injectPreference(instance, this.preferenceProvider.get());
    }
}
