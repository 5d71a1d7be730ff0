/*
 * Supplies the settings screen's OnlineSnackService by handing an OkHttpClient and
 * SharedPreferences to SettingsModule.provideOnlineSnackService. Each get() pulls both values
 * fresh from their providers and calls the module again, because this factory caches nothing. The
 * settings component wraps it in DoubleCheck, so the module method runs once per component. The
 * static provideApiClient lets a caller reach the module directly, without building a factory.
 */
package dating.dine.dine.onlineSnack.settings;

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
    private final SettingsModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public ApiClientFactory(SettingsModule module, Provider<OkHttpClient> okHttpClientProvider,
                            Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public OnlineSnackService get() {
        // The client is resolved before the preferences, so a failure in the OkHttpClient provider
        // stops before preferences are requested.
        return provideApiClient(module, okHttpClientProvider.get(), preferencesProvider.get());
    }

    public static ApiClientFactory create(SettingsModule module,
                                          Provider<OkHttpClient> okHttpClientProvider,
                                          Provider<SharedPreferences> preferencesProvider) {
        return new ApiClientFactory(module, okHttpClientProvider, preferencesProvider);
    }

    public static OnlineSnackService provideApiClient(SettingsModule instance,
                                                      OkHttpClient okHttpClient, SharedPreferences preferences) {
        // A null return from the module method throws here instead of reaching the data source.
        return Preconditions.checkNotNullFromProvides(instance.provideOnlineSnackService(okHttpClient, preferences));
    }
}
