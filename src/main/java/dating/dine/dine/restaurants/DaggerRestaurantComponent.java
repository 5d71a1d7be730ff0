package dating.dine.dine.restaurants;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;

import fe.c_2;

import okhttp3.OkHttpClient;

/**
 * Cannot be instantiated. Components are built through builder().
 */
public final class DaggerRestaurantComponent {
    private DaggerRestaurantComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private RestaurantModule restaurantModule;
        private DineAppComponent dineAppComponent;

        private Builder() {
        }

        public Builder restaurantModule(RestaurantModule restaurantModule) {
            this.restaurantModule = fe.b_2.b(restaurantModule);
            return this;
        }

        public Builder dineAppComponent(DineAppComponent dineAppComponent) {
            this.dineAppComponent = fe.b_2.b(dineAppComponent);
            return this;
        }

        /**
         * Only restaurantModule gets a default instance. dineAppComponent is passed to fe.b_2.a
         * with its class and must have been set.
         */
        public RestaurantComponent build() {
            if (this.restaurantModule == null) {
                this.restaurantModule = new RestaurantModule();
            }

            fe.b_2.a(this.dineAppComponent, DineAppComponent.class);
            return new RestaurantComponentImpl(this.restaurantModule, this.dineAppComponent);
        }
    }

    /**
     * Supplies RestaurantSelectViewModel with a RestaurantRepository and SharedPreferences. Each
     * build() makes a new graph.
     */
    public static final class RestaurantComponentImpl implements RestaurantComponent {
        private final RestaurantComponentImpl restaurantComponentImpl;
        private c_2<SharedPreferences> preferenceProvider;
        private c_2<RestaurantService> provideApiClientProvider;
        private c_2<RestaurantRepository> provideRestaurantRepositoryProvider;
        private c_2<OkHttpClient> okHttpClientProvider;
        private c_2<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;
        private final DineAppComponent dineAppComponent;

        private RestaurantComponentImpl(RestaurantModule restaurantModule, DineAppComponent dineAppComponent) {
            this.restaurantComponentImpl = this;
            this.dineAppComponent = dineAppComponent;
            this.initialize(restaurantModule, dineAppComponent);
        }

        /**
         * Each create call receives the provider fields as they are at that moment, so the
         * assignments must stay in dependency order. Here the repository impl provider is also
         * passed through fe.a_2.a.
         */
        private void initialize(final RestaurantModule restaurantModule, final DineAppComponent dineAppComponent) {
            this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);
            this.preferenceProvider = new PreferenceProvider(dineAppComponent);
            this.provideApiClientProvider = fe.a_2.a(RestaurantModule_ProvideApiClientFactory.create(restaurantModule, this.okHttpClientProvider, this.preferenceProvider));
            this.restaurantRepositoryImplProvider = fe.a_2.a(RestaurantRepositoryImpl_Factory.create(this.provideApiClientProvider));
            this.provideRestaurantRepositoryProvider = fe.a_2.a(RestaurantModule_ProvideRestaurantRepositoryFactory.create(restaurantModule, this.restaurantRepositoryImplProvider));
        }

        /**
         * The repository comes from the provider chain. Preferences are read from dineAppComponent
         * directly.
         */
        private RestaurantSelectViewModel injectRestaurantSelectViewModel(RestaurantSelectViewModel instance) {
            RestaurantSelectViewModel_MembersInjector.injectRepository(instance, this.provideRestaurantRepositoryProvider.get());
            RestaurantSelectViewModel_MembersInjector.injectPreference(instance, fe.b_2.c(this.dineAppComponent.preference()));
            return instance;
        }

        @Override
        public void inject(RestaurantSelectViewModel restaurantSelectViewModel) {
            this.injectRestaurantSelectViewModel(restaurantSelectViewModel);
        }

        /**
         * Holds no client itself. Every get() asks the app component again.
         */
        public static final class OkHttpClientProvider implements c_2<OkHttpClient> {
            private final DineAppComponent dineAppComponent;

            public OkHttpClientProvider(DineAppComponent dineAppComponent) {
                this.dineAppComponent = dineAppComponent;
            }

            @Override
            public OkHttpClient get() {
                return fe.b_2.c(this.dineAppComponent.okHttpClient());
            }
        }

        /**
         * Holds no preferences itself. Every get() asks the app component again.
         */
        public static final class PreferenceProvider implements c_2<SharedPreferences> {
            private final DineAppComponent dineAppComponent;

            public PreferenceProvider(DineAppComponent dineAppComponent) {
                this.dineAppComponent = dineAppComponent;
            }

            @Override
            public SharedPreferences get() {
                return fe.b_2.c(this.dineAppComponent.preference());
            }
        }
    }
}
