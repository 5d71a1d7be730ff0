/*
 * Produces a ReservationService by asking ReservationModule to build it from an OkHttpClient and
 * SharedPreferences. get pulls both inputs from their providers on each call and passes them to
 * the static provideApiClient. The component wraps this factory in DoubleCheck, so this runs once
 * per component.
 */
package dating.dine.dine.message.reservations;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;


import okhttp3.OkHttpClient;
import dagger.internal.Provider;

public final class ReservationModule_ProvideApiClientFactory implements dagger.internal.Provider {
    private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private final javax.inject.Provider<SharedPreferences> preferenceProvider;
    private final ReservationModule reservationModule;

    public ReservationModule_ProvideApiClientFactory(ReservationModule reservationModule, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<SharedPreferences> preferenceProvider) {
        this.reservationModule = reservationModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static ReservationModule_ProvideApiClientFactory create(ReservationModule reservationModule, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<SharedPreferences> preferenceProvider) {
        return new ReservationModule_ProvideApiClientFactory(reservationModule, okHttpClientProvider, preferenceProvider);
    }

    /**
     * Static so the module call can be made without a factory instance; a null return from the
     * module raises NullPointerException instead of reaching callers.
     */
    public static ReservationService provideApiClient(ReservationModule reservationModule, OkHttpClient okHttpClient, SharedPreferences preference) {
        return Preconditions.checkNotNullFromProvides(reservationModule.provideApiClient(okHttpClient, preference));
    }

    @Override
    public ReservationService get() {
        // The client is fetched before the preferences; a failure in either provider propagates
        // out of get before the module is called.
        return provideApiClient(this.reservationModule, this.okHttpClientProvider.get(), this.preferenceProvider.get());
    }
}
