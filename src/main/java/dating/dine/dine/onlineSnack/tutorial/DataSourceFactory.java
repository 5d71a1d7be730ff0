/*
 * Builds an OnlineSnackTutorialRepositoryImpl around the OnlineSnackService from its provider,
 * creating a new instance on every get() with no caching of its own. The static provideDataSource
 * builds the same object from a client that is already resolved.
 */
package dating.dine.dine.onlineSnack.tutorial;

import javax.inject.Provider;

import api.OnlineSnackService;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DataSourceFactory implements dagger.internal.Provider<OnlineSnackTutorialRepositoryImpl> {
    private final Provider<OnlineSnackService> apiClientProvider;

    public DataSourceFactory(Provider<OnlineSnackService> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public OnlineSnackTutorialRepositoryImpl get() {
        return provideDataSource(apiClientProvider.get());
    }

    public static DataSourceFactory create(Provider<OnlineSnackService> apiClientProvider) {
        return new DataSourceFactory(apiClientProvider);
    }

    public static OnlineSnackTutorialRepositoryImpl provideDataSource(OnlineSnackService apiClient) {
        return new OnlineSnackTutorialRepositoryImpl(apiClient);
    }
}
