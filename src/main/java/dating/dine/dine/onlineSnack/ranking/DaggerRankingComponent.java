/*
 * Wires a RankingViewModel from a DineAppComponent and a RankingModule. The builder needs a
 * DineAppComponent and falls back to a new RankingModule. build() makes a NetworkComponentImpl
 * whose initialize() chains the app component's OkHttpClient and SharedPreferences into the
 * module's API service. That service and the Context become a new OnlineSnackRepositoryImpl, which
 * the module turns into the ranking repository. inject() writes the cached ranking repository and
 * the app component's preferences into the view model, and the service and ranking repository are
 * each created at most once per component instance.
 */
package dating.dine.dine.onlineSnack.ranking;

import android.content.Context;
import android.content.SharedPreferences;

import api.OnlineSnackService;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DaggerRankingComponent {
  public static NetworkComponentBuilder builder() {
    // The null only picks the placeholder overload, which delegates to the no-argument
    // constructor.
    return new NetworkComponentBuilder(null);
  }

  public static final class NetworkComponentBuilder {


    /**
     * Null until module() or setModule() is called; build() then creates and stores a default
     * module.
     */
    public RankingModule rankingModule;

    /**
     * Required: build() throws IllegalStateException from checkBuilderRequirement while this is
     * null.
     */
    public DineAppComponent networkComponent;

    public NetworkComponentBuilder(RankingPlaceholderA marker) {
      this();
    }

    public NetworkComponentBuilder() {
    }

    /**
     * Throws NullPointerException at once on null and returns this builder for chaining.
     */
    public NetworkComponentBuilder module(RankingModule rankingModule) {
      this.rankingModule = Preconditions.checkNotNull(rankingModule);
      return this;
    }

    public NetworkComponentBuilder component(DineAppComponent dineAppComponent) {
      this.networkComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    /**
     * Checks for null and discards the argument, so no FireStoreModule reaches the component.
     */
    @Deprecated
    public NetworkComponentBuilder fireStoreModule(FireStoreModule fireStoreModule) {
      Preconditions.checkNotNull(fireStoreModule);
      return this;
    }

    /**
     * The module chosen on the first build() is kept and reused by later builds, but each call
     * still makes a new NetworkComponentImpl.
     */
    // The names the ranking fragment and guest live view call the setters by.
    public NetworkComponentBuilder setModule(RankingModule rankingModule) { return module(rankingModule); }
    /**
     * Forwards to component(), keeping its immediate null check.
     */
    public NetworkComponentBuilder setComponent(DineAppComponent dineAppComponent) { return component(dineAppComponent); }
    /**
     * Forwards to the deprecated fireStoreModule(), so it too only checks for null.
     */
    public NetworkComponentBuilder setFireStoreModule(FireStoreModule fireStoreModule) { return fireStoreModule(fireStoreModule); }

    /**
     * With no component set, it throws IllegalStateException before any provider exists, although
     * the default module has already been stored in the builder.
     */
    public RankingComponent build() {
      if (rankingModule == null) {
        this.rankingModule = new RankingModule();
      }
      Preconditions.checkBuilderRequirement(networkComponent, DineAppComponent.class);

      return new NetworkComponentImpl(rankingModule, networkComponent, null);
    }
  }

  /**
   * Owns the ranking provider graph; its fields are assigned once from the constructor and read on
   * every inject().
   */
  public static final class NetworkComponentImpl implements RankingComponent {

    public final DineAppComponent networkComponent;

    public final NetworkComponentImpl rankingComponentImpl = this;

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<SharedPreferences> provideSharedPreferencesProvider;

    public Provider<OnlineSnackService> provideNetworkServiceProvider;
    public Provider<Context> provideContextProvider;
    /**
     * Uncached: every get() builds a new OnlineSnackRepositoryImpl, but in this class its only
     * reader is the cached ranking provider, which asks once.
     */
    public Provider<OnlineSnackRepositoryImpl> rankingRepositoryProvider;

    public Provider<OnlineSnackRankingRepository> provideRankingRepositoryProvider;

    public NetworkComponentImpl(final RankingModule rankingModule,
                                final DineAppComponent networkComponent) {
      this.networkComponent = networkComponent;
      initialize(rankingModule, networkComponent);
    }

    @Override
    public void inject(RankingViewModel rankingViewModel) {
      injectRankingViewModel(rankingViewModel);
    }

    /**
     * Order matters: each create() captures the provider objects current at that moment, so an
     * input must be assigned before the line that uses it, or the chain holds null.
     */
    public final void initialize(final RankingModule rankingModule,
                                 final DineAppComponent networkComponent) {
      this.provideOkHttpClientProvider = new RankingOkHttpClientProvider(networkComponent);
      this.provideSharedPreferencesProvider = new RankingSharedPreferencesProvider(networkComponent);
      // Cached with DoubleCheck, so RankingModule.provideApiService runs at most once per
      // component, even though the repository factory asks for it on each of its own get() calls.
      this.provideNetworkServiceProvider = DoubleCheck.provider(RankingNetworkServiceFactory.create(rankingModule, provideOkHttpClientProvider, provideSharedPreferencesProvider));
      this.provideContextProvider = new RankingContextProvider(networkComponent);
      // ここに対してprovideNetworkServiceProvider,contextProvider引数 を渡してるよ
      this.rankingRepositoryProvider = RankingRepositoryFactory.create(provideNetworkServiceProvider, provideContextProvider);
      this.provideRankingRepositoryProvider = DoubleCheck.provider(RankingViewModelFactory.create(rankingModule, rankingRepositoryProvider));
    }

    /**
     * Writes the repository first, then the preferences. The preferences come straight from the
     * app component on each call and throw NullPointerException if null, by which point the
     * repository field has already been written.
     */
    public final RankingViewModel injectRankingViewModel(RankingViewModel rankingViewModel) {
      RankingMembersInjector.injectRankingViewModel(rankingViewModel, provideRankingRepositoryProvider.get());
      RankingMembersInjector.injectSharedPreferences(rankingViewModel, Preconditions.checkNotNullFromComponent(networkComponent.preference()));
      return rankingViewModel;
    }

    /**
     * The constructor build() uses; the marker is ignored.
     */
    public NetworkComponentImpl(final RankingModule rankingModule,
                                final DineAppComponent networkComponent,
                                final RankingPlaceholderB marker) {
      this(rankingModule, networkComponent);
    }

    /**
     * Each get() calls okHttpClient() again; only the cached service factory reads it, so within
     * one component the call happens when the service is first built.
     */
    public static final class RankingOkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent networkComponent;

      public RankingOkHttpClientProvider(DineAppComponent networkComponent) {
        this.networkComponent = networkComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(networkComponent.okHttpClient());
      }
    }

    /**
     * Follows the same pattern for preference(); injectRankingViewModel bypasses it and calls
     * preference() itself.
     */
    public static final class RankingSharedPreferencesProvider implements Provider<SharedPreferences> {
      public final DineAppComponent networkComponent;

      public RankingSharedPreferencesProvider(DineAppComponent networkComponent) {
        this.networkComponent = networkComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(networkComponent.preference());
      }
    }

    /**
     * Follows the same pattern for context(), which only the repository factory reads.
     */
    public static final class RankingContextProvider implements Provider<Context> {
      public final DineAppComponent networkComponent;

      public RankingContextProvider(DineAppComponent networkComponent) {
        this.networkComponent = networkComponent;
      }
      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(networkComponent.context());
      }
    }
  }
}
