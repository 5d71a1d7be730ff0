/*
 * Dagger factory that turns a RestaurantRepositoryImpl into the RestaurantRepository the module
 * exposes. get() asks the impl provider for a value on each call and hands it to the static
 * provideRestaurantRepository. Caching is left to whatever wraps this factory.
 */
package dating.dine.dine.restaurants;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestaurantModule_ProvideRestaurantRepositoryFactory implements dagger.internal.Provider<RestaurantRepository> {

    private final RestaurantModule module;

    private final Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    public RestaurantModule_ProvideRestaurantRepositoryFactory(RestaurantModule module, Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider) {
        this.module = module;
        this.restaurantRepositoryImplProvider = restaurantRepositoryImplProvider;
    }

    @Override
    public RestaurantRepository get() {
        // With an uncached impl provider, each call would yield a new impl and a new repository.
        return provideRestaurantRepository(module, restaurantRepositoryImplProvider.get());
    }

    /**
     * Stores references only; neither the module nor the provider is called here.
     */
    public static RestaurantModule_ProvideRestaurantRepositoryFactory create(RestaurantModule module, Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider) {
        return new RestaurantModule_ProvideRestaurantRepositoryFactory(module, restaurantRepositoryImplProvider);
    }

    /**
     * Static form for callers that already hold the impl. The module's result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static RestaurantRepository provideRestaurantRepository(RestaurantModule instance, RestaurantRepositoryImpl restaurantRepositoryImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideRestaurantRepository(restaurantRepositoryImpl));
    }
}
