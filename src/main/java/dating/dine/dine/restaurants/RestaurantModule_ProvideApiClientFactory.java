package dating.dine.dine.restaurants;

import android.content.SharedPreferences;

import fe.c_2;

import okhttp3.OkHttpClient;

/**
 * Makes a RestaurantService on every get(). The OkHttp client and preferences are fetched from
 * their providers at that moment.
 */
public final class RestaurantModule_ProvideApiClientFactory implements c_2<RestaurantService> {

    private final RestaurantModule module;

    private final kg.a_2<OkHttpClient> okHttpClientProvider;

    private final kg.a_2<SharedPreferences> preferenceProvider;

    public RestaurantModule_ProvideApiClientFactory(RestaurantModule module, kg.a_2<OkHttpClient> okHttpClientProvider, kg.a_2<SharedPreferences> preferenceProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public RestaurantService get() {
        return provideApiClient(module, okHttpClientProvider.get(), preferenceProvider.get());
    }

    public static RestaurantModule_ProvideApiClientFactory create(RestaurantModule module, kg.a_2<OkHttpClient> okHttpClientProvider, kg.a_2<SharedPreferences> preferenceProvider) {
        return new RestaurantModule_ProvideApiClientFactory(module, okHttpClientProvider, preferenceProvider);
    }

    /**
     * Static form for callers that already hold the arguments. The module's result passes through
     * fe.b_2.d before being returned.
     */
    public static RestaurantService provideApiClient(RestaurantModule instance, OkHttpClient okHttpClient, SharedPreferences preference) {
        return fe.b_2.d(instance.provideApiClient(okHttpClient, preference));
    }
}
