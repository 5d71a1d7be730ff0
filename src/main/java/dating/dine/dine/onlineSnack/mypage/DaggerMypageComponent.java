/*
 * Assembles the dependencies for OnlineSnackMyPagePresenter. DaggerMypageComponentBuilder takes an
 * optional OnlineSnackMyPageModule and a required DineAppComponent. MypageComponentImpl then wires
 * a chain from parent-backed OkHttpClient, SharedPreferences and Context providers to an
 * OnlineSnackService, an OnlineSnackRepositoryImpl and finally a cached
 * OnlineSnackMyPageRepository. inject assigns that repository, plus the parent's Context and
 * SharedPreferences, onto the presenter. Every presenter injected through one component receives
 * the same repository instance.
 */
package dating.dine.dine.onlineSnack.mypage;

import android.content.Context;
import android.content.SharedPreferences;

import api.OnlineSnackService;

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
public final class DaggerMypageComponent {

    // Each call returns an independent builder.
    public static DaggerMypageComponentBuilder builder() {
        return new DaggerMypageComponentBuilder();
    }

    // All provider fields are set by initialize before the constructor returns.
    public static final class MypageComponentImpl implements OnlineSnackMyPageComponent {
        public Provider<OnlineSnackRepositoryImpl> repositoryProvider;

        public Provider<OkHttpClient> okHttpClientProvider;

        public Provider<SharedPreferences> sharedPreferencesProvider;

        public Provider<OnlineSnackService> clientRepository;

        public Provider<Context> contextProvider;

        public Provider<OnlineSnackMyPageRepository> myPageRepositoryProvider;

        public final MypageComponentImpl mypageComponentImpl = this;

        /**
         * Kept for the injection helper, which reads Context and SharedPreferences from it
         * directly on each call.
         */
        public final DineAppComponent dineAppComponent;

        public MypageComponentImpl(OnlineSnackMyPageModule networkModule,
                DineAppComponent dineAppComponentParam) {
          this.dineAppComponent = dineAppComponentParam;
          initialize(networkModule, dineAppComponentParam);

        }

        /**
         * Fields must be assigned in this order because each factory captures the provider fields
         * passed to it at creation. Swapping lines would hand a null provider to a factory, which
         * would then fail on its first get().
         */
        public final void initialize(final OnlineSnackMyPageModule networkModule,
            final DineAppComponent dineAppComponentParam) {
          this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
          this.sharedPreferencesProvider = new SharedPreferencesProvider(dineAppComponentParam);
          // DoubleCheck keeps the first OnlineSnackService, so the parent's client and preferences
          // are read only once for it.
          this.clientRepository = DoubleCheck.provider(MypageClientFactory.create(networkModule, okHttpClientProvider, sharedPreferencesProvider));
          this.contextProvider = new ContextProvider(dineAppComponentParam);
          // Needs clientRepository and contextProvider from above. It is not passed through
          // DoubleCheck.provider, so each get() builds a new OnlineSnackRepositoryImpl.
          this.repositoryProvider = MypageSnackFactory.create(clientRepository, contextProvider);
          // Caching here means repositoryProvider's new-instance factory runs only on the first
          // get() through this provider.
          this.myPageRepositoryProvider = DoubleCheck.provider(MypageRepositoryFactory.create(networkModule, repositoryProvider));
        }

        @Override
        public void inject(OnlineSnackMyPagePresenter target) {
          injectMembers(target);
        }

        /**
         * A null Context or SharedPreferences from the parent throws NullPointerException. The
         * repository comes from the cached provider. Returns the same instance it was given.
         */
        public final OnlineSnackMyPagePresenter injectMembers(OnlineSnackMyPagePresenter instance) {
          MypageMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
          MypageMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
          MypageMembersInjector.injectService(instance, myPageRepositoryProvider.get());
          return instance;
        }

        /**
         * The MypageStubC argument is ignored; this overload delegates to the two-argument
         * constructor.
         */
        public MypageComponentImpl(OnlineSnackMyPageModule networkModule,
                DineAppComponent dineAppComponentParam, MypageStubC marker) {
          this(networkModule, dineAppComponentParam);
        }

        /**
         * Asks the parent on every get() without caching and rejects null with
         * NullPointerException. The two classes below follow the same pattern.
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

    // Setters reject null and return this for chaining; calling one twice keeps the last value.
    public static final class DaggerMypageComponentBuilder {
        public OnlineSnackMyPageModule networkModule;

        public DineAppComponent dineAppComponent;

        public DaggerMypageComponentBuilder() {
        }

        /**
         * The MypageStubA argument is ignored; behaves like the no-argument constructor.
         */
        public DaggerMypageComponentBuilder(MypageStubA marker) {
          this();
        }

        /**
         * The argument goes to Preconditions.checkNotNull but is never stored, so it has no effect on the component.
         */
        @Deprecated
        public DaggerMypageComponentBuilder fireStoreModule(FireStoreModule fireStoreModule) {
          Preconditions.checkNotNull(fireStoreModule);
          return this;
        }

        public DaggerMypageComponentBuilder appComponent(
            DineAppComponent dineAppComponent) {
          this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
          return this;
        }

        public DaggerMypageComponentBuilder networkModule(OnlineSnackMyPageModule networkModule) {
          this.networkModule = Preconditions.checkNotNull(networkModule);
          return this;
        }

        /**
         * A missing module is replaced by a new default and stored on the builder. A missing
         * DineAppComponent makes build fail. Each call produces a separate component with its own
         * caches.
         */
        public OnlineSnackMyPageComponent build() {
          if (networkModule == null) {
            this.networkModule = new OnlineSnackMyPageModule();
          }
          // dineAppComponent has no default. It is handed to Preconditions.checkBuilderRequirement with its class before
          // construction.
          Preconditions.checkBuilderRequirement(this.dineAppComponent, DineAppComponent.class);
          return new MypageComponentImpl(networkModule, dineAppComponent);
        }
    }
}
