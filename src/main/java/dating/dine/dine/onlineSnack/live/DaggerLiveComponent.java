/*
 * Builds and holds the object graph for the live screens. DaggerLiveComponentBuilder collects a
 * LiveModule, an ApiModule and a required DineAppComponent. LiveComponentImpl then wires providers
 * in a fixed order and assigns fields on SnackLiveViewModel and OnlineSnackLiveViewModel.
 * OkHttpClient, SharedPreferences and Context always come from the DineAppComponent, and most
 * other objects are wrapped in DoubleCheck so each is built once per component. Because both
 * inject paths read the same cached viewModelFactory and repository, both view model types get the
 * same SnackLiveApi and UserRepository from one component.
 */
package dating.dine.dine.onlineSnack.live;

import android.content.Context;
import android.content.SharedPreferences;

import api.OnlineSnackService;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLiveComponent {

    // Returns a fresh builder on each call; nothing is shared between builders.
    public static DaggerLiveComponentBuilder builder() {
        return new DaggerLiveComponentBuilder();
    }

    // The constructor runs initialize once, so every provider field is set before any inject call
    // can read it.
    public static final class LiveComponentImpl implements LiveComponent {
        public Provider<UserRepository> repository;

        public Provider<OnlineSnackService> clientRepository;

        /**
         * Cached SnackLiveApi. Its first get() pulls one SnackLiveRepositoryImpl from
         * snackService, and later calls reuse that result.
         */
        public Provider<SnackLiveApi> viewModelFactory;

        public Provider<UserRepositoryImpl> serviceProvider;

        public Provider<OkHttpClient> okHttpClientProvider;

        public Provider<SharedPreferences> sharedPreferencesProvider;

        public Provider<SnackLiveRepositoryImpl> snackService;

        public Provider<Context> contextProvider;

        public Provider<ApiService> dataSourceProvider;

        public final LiveComponentImpl liveComponentImpl = this;

        /**
         * Also read directly by the inject helpers for Context and SharedPreferences, bypassing
         * contextProvider and sharedPreferencesProvider.
         */
        public final DineAppComponent dineAppComponent;

        public LiveComponentImpl(LiveModule liveModule,
                ApiModule networkModule, DineAppComponent dineAppComponentParam) {
          this.dineAppComponent = dineAppComponentParam;
          initialize(liveModule, networkModule, dineAppComponentParam);

        }

        /**
         * Order matters because each factory stores the provider fields passed to it at this
         * moment. A field used below must already be assigned, or the factory would hold null and
         * fail on its first get().
         */
        public final void initialize(final LiveModule liveModule, final ApiModule networkModule,
            final DineAppComponent dineAppComponentParam) {
          this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
          this.sharedPreferencesProvider = new SharedPreferencesProvider(dineAppComponentParam);
          // DoubleCheck caches the first OnlineSnackService, so the parent's client and
          // preferences are read only once for it.
          this.clientRepository = DoubleCheck.provider(LiveClientFactory.create(liveModule, okHttpClientProvider, sharedPreferencesProvider));
          this.contextProvider = new ContextProvider(dineAppComponentParam);
          // Built from the same two parent-backed providers as clientRepository, but cached
          // separately from it.
          this.dataSourceProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule, okHttpClientProvider, sharedPreferencesProvider));
          // Needs clientRepository, contextProvider and dataSourceProvider already set. Unlike its
          // neighbours, this one is not passed through DoubleCheck.provider, so the field is the bare factory.
          // That factory builds a new SnackLiveRepositoryImpl on every get().
          this.snackService = SnackRepositoryFactory.create(clientRepository, contextProvider, dataSourceProvider);
          // Caching here means the unscoped snackService factory runs only on the first get()
          // through this provider.
          this.viewModelFactory = DoubleCheck.provider(LiveViewModelFactory.create(liveModule, snackService));
          // serviceProvider must be set before repository, which takes it as input; both are
          // cached.
          this.serviceProvider = DoubleCheck.provider(RepositoryFactory.create(dataSourceProvider));
          this.repository = DoubleCheck.provider(DataSourceFactory.create(networkModule, serviceProvider));
        }

        @Override
        public void inject(SnackLiveViewModel target) {
          injectFragmentMembers(target);
        }

        /**
         * Context and SharedPreferences are fetched from the parent on every call, and a null from
         * either throws NullPointerException through checkNotNullFromComponent. The other two
         * values come from the cached providers. Returns the same instance it was given.
         */
        public final SnackLiveViewModel injectFragmentMembers(SnackLiveViewModel instance) {
          LiveMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
          LiveMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
          LiveMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
          LiveMembersInjector.injectRepository(instance, repository.get());
          return instance;
        }

        @Override
        public void inject(OnlineSnackLiveViewModel target) {
          injectActivityMembers(target);
        }

        /**
         * Injects the same four values as injectFragmentMembers, through ServiceMembersInjector.
         * repository is assigned before the view model factory here, but each setter writes its
         * own field, so the order does not change the result.
         */
        public final OnlineSnackLiveViewModel injectActivityMembers(OnlineSnackLiveViewModel instance) {
          ServiceMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
          ServiceMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
          ServiceMembersInjector.injectRepository(instance, repository.get());
          ServiceMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
          return instance;
        }

        /**
         * The LiveStubC argument is ignored; this overload only delegates to the three-argument
         * constructor.
         */
        public LiveComponentImpl(LiveModule liveModule, ApiModule networkModule,
                DineAppComponent dineAppComponentParam, LiveStubC marker) {
          this(liveModule, networkModule, dineAppComponentParam);
        }

        /**
         * Unscoped bridge to the parent. Each get() asks dineAppComponent again and throws
         * NullPointerException if it returns null. The two classes below follow the same pattern.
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

        public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
          public final DineAppComponent dineAppComponent;

          public SharedPreferencesProvider(DineAppComponent dineAppComponent) {
            this.dineAppComponent = dineAppComponent;
          }

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
          }
        }

        public static final class ContextProvider implements Provider<Context> {
          public final DineAppComponent dineAppComponent;

          public ContextProvider(DineAppComponent dineAppComponent) {
            this.dineAppComponent = dineAppComponent;
          }

          @Override
          public Context get() {
            return Preconditions.checkNotNullFromComponent(dineAppComponent.context());
          }
        }
    }

    // Setters reject null with NullPointerException and return this for chaining. Calling the same
    // setter twice keeps the last value.
    public static final class DaggerLiveComponentBuilder {
        public ApiModule networkModule;

        public DineAppComponent dineAppComponent;

        public LiveModule liveModule;

        public DaggerLiveComponentBuilder() {
        }

        /**
         * The LiveStubA argument is ignored; behaves like the no-argument constructor.
         */
        public DaggerLiveComponentBuilder(LiveStubA marker) {
          this();
        }

        /**
         * The argument goes to Preconditions.checkNotNull but is never stored, so it has no effect on the built
         * component.
         */
        @Deprecated
        public DaggerLiveComponentBuilder fireStoreModule(FireStoreModule fireStoreModule) {
          Preconditions.checkNotNull(fireStoreModule);
          return this;
        }

        public DaggerLiveComponentBuilder appComponent(
            DineAppComponent dineAppComponent) {
          this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
          return this;
        }

        public DaggerLiveComponentBuilder liveModule(LiveModule liveModule) {
          this.liveModule = Preconditions.checkNotNull(liveModule);
          return this;
        }

        public DaggerLiveComponentBuilder networkModule(ApiModule networkModule) {
          this.networkModule = Preconditions.checkNotNull(networkModule);
          return this;
        }

        /**
         * Unset modules default to new instances, so appComponent is the only mandatory input.
         * Each build() returns a new LiveComponentImpl with its own caches. Defaulted modules stay
         * stored on the builder and are reused by later builds.
         */
        public LiveComponent build() {
          if (liveModule == null) {
            this.liveModule = new LiveModule();
          }
          if (networkModule == null) {
            this.networkModule = new ApiModule();
          }
          // dineAppComponent has no default. It is handed to Preconditions.checkBuilderRequirement with its class before the
          // component is constructed.
          Preconditions.checkBuilderRequirement(this.dineAppComponent, DineAppComponent.class);
          return new LiveComponentImpl(liveModule, networkModule, dineAppComponent);
        }
    }
}
