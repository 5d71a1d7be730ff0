package dating.dine.dine.restaurants;

import fe.c_2;

/**
 * Makes a RestaurantRepository from the module on every get(), using whatever the impl provider
 * returns then.
 */
public final class RestaurantModule_ProvideRestaurantRepositoryFactory implements c_2<RestaurantRepository> {

    private final RestaurantModule module;

    private final kg.a_2<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    public RestaurantModule_ProvideRestaurantRepositoryFactory(RestaurantModule module, kg.a_2<RestaurantRepositoryImpl> restaurantRepositoryImplProvider) {
        this.module = module;
        this.restaurantRepositoryImplProvider = restaurantRepositoryImplProvider;
    }

    @Override
    public RestaurantRepository get() {
        return provideRestaurantRepository(module, restaurantRepositoryImplProvider.get());
    }

    public static RestaurantModule_ProvideRestaurantRepositoryFactory create(RestaurantModule module, kg.a_2<RestaurantRepositoryImpl> restaurantRepositoryImplProvider) {
        return new RestaurantModule_ProvideRestaurantRepositoryFactory(module, restaurantRepositoryImplProvider);
    }

    /**
     * Static form for callers that already hold the impl. The module's result passes through
     * fe.b_2.d.
     */
    public static RestaurantRepository provideRestaurantRepository(RestaurantModule instance, RestaurantRepositoryImpl restaurantRepositoryImpl) {
        return fe.b_2.d(instance.provideRestaurantRepository(restaurantRepositoryImpl));
    }
}
