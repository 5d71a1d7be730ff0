package dating.dine.dine.restaurants;

import fe.c_2;

/**
 * Builds RestaurantRepositoryImpl with the RestaurantService that the provider returns at call
 * time.
 */
public final class RestaurantRepositoryImpl_Factory implements c_2<RestaurantRepositoryImpl> {

    private final kg.a_2<RestaurantService> apiProvider;

    public RestaurantRepositoryImpl_Factory(kg.a_2<RestaurantService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RestaurantRepositoryImpl get() {
        return newInstance(apiProvider.get());
    }

    public static RestaurantRepositoryImpl_Factory create(kg.a_2<RestaurantService> apiProvider) {
        return new RestaurantRepositoryImpl_Factory(apiProvider);
    }

    /**
     * Direct construction, skipping the provider.
     */
    public static RestaurantRepositoryImpl newInstance(RestaurantService api) {
        return new RestaurantRepositoryImpl(api);
    }

}
