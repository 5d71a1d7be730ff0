/*
 * Dagger factory that produces a RestaurantService from a RestaurantModule, an OkHttp client and
 * SharedPreferences. get() resolves both input providers on every call and passes them to the
 * static provideApiClient. It therefore builds a new service each time unless a caching provider
 * such as DoubleCheck wraps it.
 */
package dating.dine.dine.restaurants;

import android.content.SharedPreferences;


import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestaurantModule_ProvideApiClientFactory implements dagger.internal.Provider<RestaurantService> {

    private final RestaurantModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<SharedPreferences> preferenceProvider;

    public RestaurantModule_ProvideApiClientFactory(RestaurantModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> preferenceProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public RestaurantService get() {
        // The client is fetched before the preferences; a null from the module throws
        // NullPointerException.
        return provideApiClient(module, okHttpClientProvider.get(), preferenceProvider.get());
    }

    /**
     * Only captures its arguments; nothing is built until get().
     */
    public static RestaurantModule_ProvideApiClientFactory create(RestaurantModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> preferenceProvider) {
        return new RestaurantModule_ProvideApiClientFactory(module, okHttpClientProvider, preferenceProvider);
    }

    /**
     * Static form for callers that already hold the arguments. The module's result passes through
     * Preconditions.checkNotNullFromProvides before being returned.
     */
    public static RestaurantService provideApiClient(RestaurantModule instance, OkHttpClient okHttpClient, SharedPreferences preference) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiClient(okHttpClient, preference));
    }
}
