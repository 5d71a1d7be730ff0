package dating.dine.dine.onlineSnack.mypageEdit;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;

/**
 * Builds the OnlineSnackService through MypageEditModule. The client and preferences are taken
 * from their providers on every get(), not at construction, so this factory keeps no service of
 * its own.
 */
public final class NetworkServiceFactory implements fe.c_2<OnlineSnackService> {
    public final MypageEditModule module;
    public final kg.a_2<OkHttpClient> okHttpClientProvider;
    public final kg.a_2<SharedPreferences> sharedPreferencesProvider;

    public NetworkServiceFactory(
            final MypageEditModule module,
            final kg.a_2<OkHttpClient> okHttpClientProvider,
            final kg.a_2<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public OnlineSnackService get() {
        return provideNetworkService(module, okHttpClientProvider.get(), sharedPreferencesProvider.get());
    }

    public static NetworkServiceFactory create(
            final MypageEditModule module,
            final kg.a_2<OkHttpClient> okHttpClientProvider,
            final kg.a_2<SharedPreferences> sharedPreferencesProvider) {
        return new NetworkServiceFactory(module, okHttpClientProvider, sharedPreferencesProvider);
    }


    /**
     * Static form for callers that already hold a client and preferences. Which service comes back
     * is decided by MypageEditModule.provideOnlineSnackService.
     */
    public static OnlineSnackService provideNetworkService(
            final MypageEditModule instance,
            final OkHttpClient okHttpClient,
            final SharedPreferences preferences) {
        return fe.b_2.d(instance.provideOnlineSnackService(okHttpClient, preferences));
    }
}
