/*
 * Fills a RestaurantSelectViewModel with a restaurant repository and SharedPreferences using
 * Dagger providers. Builder takes a RestaurantModule and a DineAppComponent.
 * RestaurantComponentImpl chains the OkHttp client and preferences from DineAppComponent into the
 * restaurant API client, then RestaurantRepositoryImpl, then the module's RestaurantRepository,
 * caching each link. inject reads the repository from that chain and reads preferences straight
 * from DineAppComponent.
 */
package dating.dine.dine.restaurants;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerRestaurantComponent {
    /**
     * Private constructor: the class only hosts builder(), Builder and the implementation.
     */
    private DaggerRestaurantComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The setters reject null, so these fields are null only when the matching setter was
         * never called.
         */
        private RestaurantModule restaurantModule;
        private DineAppComponent dineAppComponent;

        private Builder() {
        }

        public Builder restaurantModule(RestaurantModule restaurantModule) {
            this.restaurantModule = Preconditions.checkNotNull(restaurantModule);
            return this;
        }

        public Builder dineAppComponent(DineAppComponent dineAppComponent) {
            this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
            return this;
        }

        /**
         * Only restaurantModule gets a default instance. dineAppComponent is passed to Preconditions.checkBuilderRequirement
         * with its class and must have been set.
         */
        public RestaurantComponent build() {
            if (this.restaurantModule == null) {
                this.restaurantModule = new RestaurantModule();
            }

            Preconditions.checkBuilderRequirement(this.dineAppComponent, DineAppComponent.class);
            return new RestaurantComponentImpl(this.restaurantModule, this.dineAppComponent);
        }
    }

    /**
     * The private constructor makes Builder.build() the way to create one; its cached providers
     * are scoped to this instance.
     */
    public static final class RestaurantComponentImpl implements RestaurantComponent {
        private final RestaurantComponentImpl restaurantComponentImpl;
        private Provider<SharedPreferences> preferenceProvider;
        private Provider<RestaurantService> provideApiClientProvider;
        /**
         * The value inject hands out. It is cached, so every view model injected by this component
         * shares one repository.
         */
        private Provider<RestaurantRepository> provideRestaurantRepositoryProvider;
        /**
         * Bridge to dineAppComponent.okHttpClient(); uncached, and read only when the cached API
         * client is first built.
         */
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;
        private final DineAppComponent dineAppComponent;

        private RestaurantComponentImpl(RestaurantModule restaurantModule, DineAppComponent dineAppComponent) {
            this.restaurantComponentImpl = this;
            this.dineAppComponent = dineAppComponent;
            // initialize runs inside the constructor so all provider fields are set before inject
            // can be called.
            this.initialize(restaurantModule, dineAppComponent);
        }

        /**
         * Each create call receives the provider fields as they are at that moment, so the
         * assignments must stay in dependency order. Here the repository impl provider is also
         * passed through DoubleCheck.provider.
         */
        private void initialize(final RestaurantModule restaurantModule, final DineAppComponent dineAppComponent) {
            this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);
            this.preferenceProvider = new PreferenceProvider(dineAppComponent);
            this.provideApiClientProvider = DoubleCheck.provider(RestaurantModule_ProvideApiClientFactory.create(restaurantModule, this.okHttpClientProvider, this.preferenceProvider));
            // Wrapped so one RestaurantRepositoryImpl exists per component, whoever asks for it.
            this.restaurantRepositoryImplProvider = DoubleCheck.provider(RestaurantRepositoryImpl_Factory.create(this.provideApiClientProvider));
            this.provideRestaurantRepositoryProvider = DoubleCheck.provider(RestaurantModule_ProvideRestaurantRepositoryFactory.create(restaurantModule, this.restaurantRepositoryImplProvider));
        }

        /**
         * The first call triggers the whole chain: repository, impl, API client, then the OkHttp
         * client and preferences. A null preference() throws NullPointerException.
         */
        private RestaurantSelectViewModel injectRestaurantSelectViewModel(RestaurantSelectViewModel instance) {
            RestaurantSelectViewModel_MembersInjector.injectRepository(instance, this.provideRestaurantRepositoryProvider.get());
            RestaurantSelectViewModel_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(this.dineAppComponent.preference()));
            return instance;
        }

        @Override
        public void inject(RestaurantSelectViewModel restaurantSelectViewModel) {
            // Discards the return value; the caller's instance is filled in place.
            this.injectRestaurantSelectViewModel(restaurantSelectViewModel);
        }

        /**
         * Uncached bridge: each get() calls okHttpClient() again and throws NullPointerException
         * on null.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            private final DineAppComponent dineAppComponent;

            public OkHttpClientProvider(DineAppComponent dineAppComponent) {
                this.dineAppComponent = dineAppComponent;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(this.dineAppComponent.okHttpClient());
            }
        }

        /**
         * Same bridging for preference(). The API client factory reads it, while injection
         * bypasses it.
         */
        public static final class PreferenceProvider implements Provider<SharedPreferences> {
            private final DineAppComponent dineAppComponent;

            public PreferenceProvider(DineAppComponent dineAppComponent) {
                this.dineAppComponent = dineAppComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(this.dineAppComponent.preference());
            }
        }
    }
}
