/*
 * Produces an OnlineSnackService by passing an OkHttpClient and SharedPreferences, pulled from two
 * providers, to LiveModule.provideApi. It caches nothing itself: every get() resolves both
 * providers and calls the module again. DaggerLiveComponent wraps it in DoubleCheck, so there it
 * runs once per component.
 */
package dating.dine.dine.onlineSnack.live;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveClientFactory implements dagger.internal.Provider<OnlineSnackService> {

    public final LiveModule liveModule;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public LiveClientFactory(LiveModule liveModule,
                             Provider<OkHttpClient> okHttpClientProvider,
                             Provider<SharedPreferences> sharedPreferencesProvider) {
        this.liveModule = liveModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the client is resolved before the
     * preferences. If either provider throws, provideApi is never reached.
     */
    @Override
    public OnlineSnackService get() {
        return provideClientRepository(liveModule, okHttpClientProvider.get(), sharedPreferencesProvider.get());
    }

    /**
     * Equivalent to the constructor; the providers are stored without being resolved.
     */
    public static LiveClientFactory create(
            LiveModule liveModule,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new LiveClientFactory(liveModule, okHttpClientProvider, sharedPreferencesProvider);
    }

    /**
     * The value returned by provideApi passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OnlineSnackService provideClientRepository(LiveModule liveModule,
                                                    OkHttpClient okHttpClient, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(
                liveModule.provideApi(okHttpClient, sharedPreferences));
    }
}
