/*
 * Supplies the tutorial screen's OnlineSnackService. On each get() it passes an OkHttpClient and
 * SharedPreferences, taken from their providers, to
 * OnlineSnackTutorialModule.provideOnlineSnackApi. It holds only the module and the two providers.
 * The tutorial component wraps it in DoubleCheck, so the module method runs once per component.
 * The static provideApiClient lets a caller invoke the module without a factory instance.
 */
package dating.dine.dine.onlineSnack.tutorial;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ApiClientFactory implements dagger.internal.Provider<OnlineSnackService> {
    private final OnlineSnackTutorialModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public ApiClientFactory(OnlineSnackTutorialModule module,
                            Provider<OkHttpClient> okHttpClientProvider,
                            Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public OnlineSnackService get() {
        // The client is fetched before the preferences, so an error in the OkHttpClient provider
        // means preferences are never requested.
        return provideApiClient(module, okHttpClientProvider.get(), preferencesProvider.get());
    }

    public static ApiClientFactory create(OnlineSnackTutorialModule module,
                                          Provider<OkHttpClient> okHttpClientProvider,
                                          Provider<SharedPreferences> preferencesProvider) {
        return new ApiClientFactory(module, okHttpClientProvider, preferencesProvider);
    }

    public static OnlineSnackService provideApiClient(OnlineSnackTutorialModule instance,
                                                      OkHttpClient okHttpClient, SharedPreferences preferences) {
        // The module must not return null; if it does, an exception is thrown here rather than
        // passing null on to the data source.
        return Preconditions.checkNotNullFromProvides(instance.provideOnlineSnackApi(okHttpClient, preferences));
    }
}
