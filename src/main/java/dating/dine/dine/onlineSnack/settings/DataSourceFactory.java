/*
 * Builds a SnackSettingsRepositoryImpl from an OnlineSnackService and an Android Context, both
 * pulled from providers on every get(). Nothing is cached here, so each call constructs a new
 * instance. The static provideDataSource builds the same object from values that are already
 * resolved.
 */
package dating.dine.dine.onlineSnack.settings;

import android.content.Context;

import javax.inject.Provider;

import api.OnlineSnackService;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DataSourceFactory implements dagger.internal.Provider<SnackSettingsRepositoryImpl> {
    private final Provider<OnlineSnackService> apiClientProvider;

    private final Provider<Context> contextProvider;

    public DataSourceFactory(Provider<OnlineSnackService> apiClientProvider,
                             Provider<Context> contextProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SnackSettingsRepositoryImpl get() {
        // The API client provider is asked before the context provider. In the settings component
        // the former is cached and the latter is not.
        return provideDataSource(apiClientProvider.get(), contextProvider.get());
    }

    public static DataSourceFactory create(Provider<OnlineSnackService> apiClientProvider,
                                           Provider<Context> contextProvider) {
        return new DataSourceFactory(apiClientProvider, contextProvider);
    }

    public static SnackSettingsRepositoryImpl provideDataSource(OnlineSnackService apiClient,
                                                                Context context) {
        return new SnackSettingsRepositoryImpl(apiClient, context);
    }
}
