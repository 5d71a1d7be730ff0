/*
 * Creates an OnlineSnackService for the my-page graph by giving an OkHttpClient and
 * SharedPreferences to OnlineSnackMyPageModule.provideApi. The providers are stored unresolved at
 * construction and read on each get(). Any caching comes from a wrapper, such as the DoubleCheck
 * used in DaggerMypageComponent.
 */
package dating.dine.dine.onlineSnack.mypage;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MypageClientFactory implements dagger.internal.Provider<OnlineSnackService> {

    public final OnlineSnackMyPageModule networkModule;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public MypageClientFactory(OnlineSnackMyPageModule networkModule,
                               Provider<OkHttpClient> okHttpClientProvider,
                               Provider<SharedPreferences> sharedPreferencesProvider) {
        this.networkModule = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Each call resolves both providers, client first, and asks the module again, so without a
     * wrapper repeated calls repeat the module work.
     */
    @Override
    public OnlineSnackService get() {
        return provideClientRepository(networkModule, okHttpClientProvider.get(), sharedPreferencesProvider.get());
    }

    /**
     * Equivalent to the constructor; no provider is resolved until get().
     */
    public static MypageClientFactory create(
            OnlineSnackMyPageModule networkModule,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MypageClientFactory(networkModule, okHttpClientProvider, sharedPreferencesProvider);
    }

    /**
     * Static path that bypasses the providers. The result of provideApi passes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static OnlineSnackService provideClientRepository(OnlineSnackMyPageModule networkModule,
                                                    OkHttpClient okHttpClient, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(
                networkModule.provideApi(okHttpClient, sharedPreferences));
    }
}
