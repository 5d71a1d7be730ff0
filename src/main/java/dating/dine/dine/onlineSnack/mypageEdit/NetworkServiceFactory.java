/*
 * Builds an OnlineSnackService by handing an OkHttpClient and SharedPreferences to
 * MypageEditModule.provideOnlineSnackService. create() stores the module and the two providers.
 * Each get() fetches both inputs and calls the static provideNetworkService, and the MypageEdit
 * component wraps the factory in DoubleCheck so the service is made once per component.
 */
package dating.dine.dine.onlineSnack.mypageEdit;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceFactory implements dagger.internal.Provider<OnlineSnackService> {
    public final MypageEditModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public NetworkServiceFactory(
            final MypageEditModule module,
            final Provider<OkHttpClient> okHttpClientProvider,
            final Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Fetches the client first and then the preferences; if either provider throws, the module is
     * never called.
     */
    @Override
    public OnlineSnackService get() {
        return provideNetworkService(module, okHttpClientProvider.get(), sharedPreferencesProvider.get());
    }

    public static NetworkServiceFactory create(
            final MypageEditModule module,
            final Provider<OkHttpClient> okHttpClientProvider,
            final Provider<SharedPreferences> sharedPreferencesProvider) {
        return new NetworkServiceFactory(module, okHttpClientProvider, sharedPreferencesProvider);
    }


    /**
     * Fails with a NullPointerException when the module returns null, so callers of this method
     * never receive a null service.
     */
    public static OnlineSnackService provideNetworkService(
            final MypageEditModule instance,
            final OkHttpClient okHttpClient,
            final SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideOnlineSnackService(okHttpClient, preferences));
    }
}
