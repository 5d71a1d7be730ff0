/*
 * Builds the object graph that fills a PlanSelectViewModel, using Dagger providers. Builder
 * collects a DineGoldModule, an ApiModule and a DineAppComponent. DineGoldComponentImpl then wires
 * providers in initialize: the OkHttp client and SharedPreferences come from DineAppComponent.
 * They feed two branches, one building the DineGold API client and repository, the other building
 * ApiService, UserRepositoryImpl and UserRepository. inject takes one value from each branch, plus
 * preferences, and writes them into the view model through PlanSelectView_MembersInjector's static
 * setters.
 */
package dating.dine.dine.planSelect;

import android.content.SharedPreferences;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.dinegold.DineGoldModule;
import dating.dine.dine.dinegold.DineGoldModule_ProvideApiClientFactory;
import dating.dine.dine.dinegold.DineGoldModule_ProvideRepositoryFactory;
import dating.dine.dine.dinegold.DineGoldRepository;
import dating.dine.dine.dinegold.DineGoldRepositoryImpl;
import dating.dine.dine.dinegold.DineGoldRepositoryImpl_Factory;
import dating.dine.dine.dinegold.DineGoldService;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Static holder for Builder and the component implementation; builder() is the entry point.
 */
public final class DaggerPlanSelectComponent {

    /**
     * Returns a new, empty Builder on each call, so builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Owns the providers for one component instance. Providers wrapped by DoubleCheck cache their
     * first result, so each such dependency is created once per component, not once per injection.
     */
    public static final class DineGoldComponentImpl implements PlanSelectComponent {
        /**
         * Cached DineGold repository as the module exposes it; its first get() also triggers
         * creation of the DineGold API client.
         */
        public Provider<DineGoldRepository> provideRepositoryProvider;

        /**
         * Unscoped, but its only reader is the cached repository provider, which asks it once.
         */
        public Provider<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider;

        public Provider<SharedPreferences> preferenceProvider;

        public Provider<DineGoldService> provideApiClientProvider;

        /**
         * Not cached: each get() asks dineAppComponent again. Both the DineGold API client factory
         * and the ApiService factory read it.
         */
        public Provider<OkHttpClient> okHttpClientProvider;

        public Provider<ApiService> apiServiceProvider;

        public Provider<UserRepositoryImpl> repositoryProvider;

        /**
         * UserRepository built from networkModule and the cached UserRepositoryImpl; injected as
         * the view model's settings.
         */
        public Provider<UserRepository> dataSourcesProvider;

        public final DineAppComponent dineAppComponent;

        public final DineGoldComponentImpl dineGoldComponentImpl = this;

        /**
         * Keeps dineAppComponent because injection reads preferences from it directly; initialize
         * then fills every provider field before the constructor returns.
         */
        public DineGoldComponentImpl(DineGoldModule dineGoldModule, ApiModule networkModule, DineAppComponent dineAppComponent) {
            this.dineAppComponent = dineAppComponent;

            initialize(dineGoldModule, networkModule, dineAppComponent);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final DineGoldModule dineGoldModule, final ApiModule networkModule, final DineAppComponent dineAppComponent) {
            // The two bridge providers must exist first, because the later create calls capture
            // these fields' current values.
            this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);
            this.preferenceProvider = new PreferenceProvider(dineAppComponent);
            this.provideApiClientProvider =
                    DoubleCheck.provider(
                            DineGoldModule_ProvideApiClientFactory.create(
                                    dineGoldModule, okHttpClientProvider, preferenceProvider));
            // Unlike its neighbours, this provider is not passed through DoubleCheck.provider; the factory is
            // stored as returned.
            this.dineGoldRepositoryImplProvider =
                    DineGoldRepositoryImpl_Factory.create(provideApiClientProvider);
            // Cached, so the module's repository, and through it one DineGoldRepositoryImpl, is
            // made once per component.
            this.provideRepositoryProvider =
                    DoubleCheck.provider(
                            DineGoldModule_ProvideRepositoryFactory.create(
                                    dineGoldModule, dineGoldRepositoryImplProvider));
            // Second branch, independent of the DineGold one; the two share only the client and
            // preference providers.
            this.apiServiceProvider =
                    DoubleCheck.provider(
                            ApiServiceFactory.create(networkModule, okHttpClientProvider, preferenceProvider));
            // Order matters here too: repositoryProvider must be assigned before
            // DataSourceFactory.create captures it.
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
            this.dataSourcesProvider =
                    DoubleCheck.provider(
                            DataSourceFactory.create(networkModule, repositoryProvider));
        }

        @Override
        public void inject(PlanSelectViewModel planChooseViewModel) {
            // Delegates and drops the returned instance; the caller's object is filled in place.
            injectPlanChooseViewModel(planChooseViewModel);
        }

        /**
         * The get() calls on cached providers build the graph lazily on the first injection; later
         * injections reuse the same repository and UserRepository.
         */
        public final PlanSelectViewModel injectPlanChooseViewModel(PlanSelectViewModel instance) {
            PlanSelectView_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
            PlanSelectView_MembersInjector.injectPresenter(instance, dataSourcesProvider.get());
            // Preferences come straight from dineAppComponent rather than preferenceProvider; a
            // null result throws NullPointerException from checkNotNullFromComponent.
            PlanSelectView_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
            return instance;
        }

        /**
         * Adapts DineAppComponent.okHttpClient() to a Provider without caching, so each get()
         * calls through again; a null client throws NullPointerException.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final DineAppComponent dineAppComponent;

            public OkHttpClientProvider(DineAppComponent dineAppComponent) {
                this.dineAppComponent = dineAppComponent;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
            }
        }

        /**
         * Same bridging for preference(): no caching, and a null result throws.
         */
        public static final class PreferenceProvider implements Provider<SharedPreferences> {
            public final DineAppComponent dineAppComponent;

            public PreferenceProvider(DineAppComponent dineAppComponent) {
                this.dineAppComponent = dineAppComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
            }
        }
    }

    /**
     * Collects the inputs for build(). Each setter rejects null at once with NullPointerException,
     * so a field stays null only if its setter is never called.
     */
    public static final class Builder {
        public DineGoldModule dineGoldModule;

        public ApiModule networkModule;

        public DineAppComponent dineAppComponent;

        public Builder() {
        }

        public Builder dineGoldModule(DineGoldModule dineGoldModule) {
            this.dineGoldModule = Preconditions.checkNotNull(dineGoldModule);
            return this;
        }

        public Builder networkModule(ApiModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder dineAppComponent(DineAppComponent dineAppComponent) {
            this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
            return this;
        }

        /**
         * Missing modules are replaced by fresh default instances. dineAppComponent has no default
         * and is passed to Preconditions.checkBuilderRequirement together with its class.
         */
        public PlanSelectComponent build() {
            if (dineGoldModule == null) {
                this.dineGoldModule = new DineGoldModule();
            }
            if (networkModule == null) {
                this.networkModule = new ApiModule();
            }
            // Throws IllegalStateException when dineAppComponent was never set; because of the
            // defaults above, it is the only mandatory input.
            Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
            return new DineGoldComponentImpl(dineGoldModule, networkModule, dineAppComponent);
        }
    }
}
