package dating.dine.dine.onlineSnack.live;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;

/**
 * Creates OnlineSnackService through LiveModule.provideApi. Every get() reads the client and
 * preferences providers again before calling it.
 */
public final class LiveClientFactory implements fe.c_2<OnlineSnackService> {

    public final LiveModule liveModule;

    public final kg.a_2<OkHttpClient> okHttpClientProvider;

    public final kg.a_2<SharedPreferences> sharedPreferencesProvider;

    public LiveClientFactory(LiveModule liveModule,
                             kg.a_2<OkHttpClient> okHttpClientProvider,
                             kg.a_2<SharedPreferences> sharedPreferencesProvider) {
        this.liveModule = liveModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public OnlineSnackService get() {
        return provideClientRepository(liveModule, okHttpClientProvider.get(), sharedPreferencesProvider.get());
    }

    public static LiveClientFactory create(
            LiveModule liveModule,
            kg.a_2<OkHttpClient> okHttpClientProvider,
            kg.a_2<SharedPreferences> sharedPreferencesProvider) {
        return new LiveClientFactory(liveModule, okHttpClientProvider, sharedPreferencesProvider);
    }

    /**
     * The value returned by provideApi passes through fe.b_2.d before it is returned.
     */
    public static OnlineSnackService provideClientRepository(LiveModule liveModule,
                                                    OkHttpClient okHttpClient, SharedPreferences sharedPreferences) {
        return fe.b_2.d(
                liveModule.provideApi(okHttpClient, sharedPreferences));
    }
}
