/*
 * Supplies a ReservationService by passing an OkHttpClient and SharedPreferences to
 * AutoTutorialModule.provideReservationService. The tutorial component wraps it in DoubleCheck,
 * and its single result backs the ReservationRepositoryImpl and, through that, the reservation
 * repository given to TutorialPresenterFactory.
 */
package dating.dine.dine.autoschedule.tutorial;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dating.dine.dine.message.reservations.ReservationService;

import okhttp3.OkHttpClient;

public final class ReservationServiceFactory implements dagger.internal.Provider<ReservationService> {
    public final Provider<OkHttpClient> clientProvider;

    public final Provider<SharedPreferences> preferencesProvider;

    public final AutoTutorialModule module;

    public ReservationServiceFactory(AutoTutorialModule module, Provider<OkHttpClient> clientProvider,
                                     Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ReservationServiceFactory create(AutoTutorialModule module, Provider<OkHttpClient> clientProvider,
                                                   Provider<SharedPreferences> preferencesProvider) {
        return new ReservationServiceFactory(module, clientProvider, preferencesProvider);
    }

    public static ReservationService provideReservationService(AutoTutorialModule instance, OkHttpClient client,
                                                               SharedPreferences preferences) {
        // checkNotNullFromProvides converts a null return from the module into a
        // NullPointerException at this point, so the failure is reported here and not later in the
        // repository that would use the service.
        return checkNotNullFromProvides(instance.provideReservationService(client, preferences));
    }

    /**
     * Both dependencies are fetched each time. Without the component's DoubleCheck wrapper, every
     * call would build a separate service.
     */
    @Override
    public ReservationService get() {
        return provideReservationService(module, clientProvider.get(), preferencesProvider.get());
    }
}
