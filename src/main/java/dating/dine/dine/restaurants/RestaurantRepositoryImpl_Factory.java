/*
 * Dagger factory that builds a RestaurantRepositoryImpl around a RestaurantService taken from
 * apiProvider. get() builds a new impl on every call, and newInstance serves callers that already
 * hold a service.
 */
package dating.dine.dine.restaurants;

import javax.inject.Provider;

public final class RestaurantRepositoryImpl_Factory implements dagger.internal.Provider<RestaurantRepositoryImpl> {

    private final Provider<RestaurantService> apiProvider;

    public RestaurantRepositoryImpl_Factory(Provider<RestaurantService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RestaurantRepositoryImpl get() {
        return newInstance(apiProvider.get());
    }

    public static RestaurantRepositoryImpl_Factory create(Provider<RestaurantService> apiProvider) {
        return new RestaurantRepositoryImpl_Factory(apiProvider);
    }

    public static RestaurantRepositoryImpl newInstance(RestaurantService api) {
        return new RestaurantRepositoryImpl(api);
    }

}
