package dating.dine.dine.onlineSnack.mypage;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;

/**
 * Creates OnlineSnackService through OnlineSnackMyPageModule.provideApi. Every get() reads the
 * client and preferences providers again, in that order.
 */
public final class MypageClientFactory implements fe.c_2<OnlineSnackService> {

    public final OnlineSnackMyPageModule networkModule;

    public final kg.a_2<OkHttpClient> okHttpClientProvider;

    public final kg.a_2<SharedPreferences> sharedPreferencesProvider;

    public MypageClientFactory(OnlineSnackMyPageModule networkModule,
                               kg.a_2<OkHttpClient> okHttpClientProvider,
                               kg.a_2<SharedPreferences> sharedPreferencesProvider) {
        this.networkModule = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public OnlineSnackService get() {
        return provideClientRepository(networkModule, okHttpClientProvider.get(), sharedPreferencesProvider.get());
    }

    public static MypageClientFactory create(
            OnlineSnackMyPageModule networkModule,
            kg.a_2<OkHttpClient> okHttpClientProvider,
            kg.a_2<SharedPreferences> sharedPreferencesProvider) {
        return new MypageClientFactory(networkModule, okHttpClientProvider, sharedPreferencesProvider);
    }

    /**
     * Static path that bypasses the providers. The result of provideApi passes through fe.b_2.d
     * before it is returned.
     */
    public static OnlineSnackService provideClientRepository(OnlineSnackMyPageModule networkModule,
                                                    OkHttpClient okHttpClient, SharedPreferences sharedPreferences) {
        return fe.b_2.d(
                networkModule.provideApi(okHttpClient, sharedPreferences));
    }
}
