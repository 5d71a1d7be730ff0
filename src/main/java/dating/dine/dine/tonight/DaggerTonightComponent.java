/*
 * Wires the tonight screens' dependencies. A builder collects TonightModule, ApiModule and a
 * required DineAppComponent, and ComponentImpl builds two independent chains: one from
 * TonightModule to a TonightRepository, the other from ApiModule to a UserRepository. Both chains
 * draw the HTTP client and preferences from the app component. The component injects a
 * TonightRequestViewModel with both repositories, the preferences and the context, and a
 * TonightPresenter with the tonight repository and the preferences only.
 */
package dating.dine.dine.tonight;

import android.content.SharedPreferences;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;

import dating.dine.dine.common.DineAppComponent;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DaggerTonightComponent {
  public static Builder builder() {
    // The null marker is ignored; the marker constructor only delegates to the no-argument one.
    return new Builder(null);
  }

  public static final class Builder {
    public TonightModule tonightModule;

    public ApiModule featureModule;

    public DineAppComponent appComponent;

    public Builder(TonightStubs marker) {
      this();
    }

    public Builder() {}

    /**
     * Setters throw NullPointerException on null at the call and return the builder for chaining;
     * a second call replaces the first value.
     */
    public Builder tonightModule(TonightModule tonightModule) {
      this.tonightModule = Preconditions.checkNotNull(tonightModule);
      return this;
    }

    public Builder apiModule(ApiModule featureModule) {
      this.featureModule = Preconditions.checkNotNull(featureModule);
      return this;
    }

    public Builder appComponent(DineAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Unset modules default to new instances, but build throws IllegalStateException if
     * appComponent was never set.
     */
    public TonightComponent build() {
      if (tonightModule == null) {
       this.tonightModule=new TonightModule();
      }
      if (featureModule == null) {
        this.featureModule=new ApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, DineAppComponent.class);
      return new ComponentImpl(tonightModule, featureModule, appComponent, null);
    }
  }

  /**
   * Each instance owns its own cached providers, so a view model and a presenter injected from the
   * same instance receive the same TonightRepository object.
   */
  public static final class ComponentImpl implements TonightComponent {
    public final DineAppComponent appComponent;

    public final ComponentImpl self = this;

    public Provider<TonightRepositoryImpl> sessionProvider;

    public Provider<TonightRepository> userServiceProvider;

    public Provider<TonightApi> serviceProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<UserRepositoryImpl> featureServiceProvider;

    public Provider<UserRepository> injectorProvider;

    public Provider<ApiService> featureProvider;

    public ComponentImpl(TonightModule tonightModule, ApiModule featureModule,
        DineAppComponent appComponentParam) {
      // Kept as a field because the two inject methods read the context and preferences straight
      // from it.
      this.appComponent = appComponentParam;

      initialize(tonightModule, featureModule, appComponentParam);
    }

    public ComponentImpl(TonightModule tonightModule, ApiModule featureModule,
        DineAppComponent appComponentParam, TonightExtras marker) {
      this(tonightModule, featureModule, appComponentParam);
    }

    /**
     * Each create call captures the current field values, so providers must be assigned before the
     * factories that take them. Two independent chains start from the shared client and
     * preferences providers. sessionProvider is stored without DoubleCheck.provider, so each get on it builds
     * a new TonightRepositoryImpl.
     */
    public final void initialize(final TonightModule tonightModule, final ApiModule featureModule,
        final DineAppComponent appComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
      this.serviceProvider = DoubleCheck.provider(TonightServiceFactory.create(tonightModule, okHttpClientProvider, sharedPreferencesProvider));
      this.sessionProvider = TonightSessionFactory.create(serviceProvider);
      // The DoubleCheck wrapper here means the first get builds one TonightRepositoryImpl through
      // the uncached sessionProvider and caches the resulting TonightRepository; later gets return
      // that cached object.
      this.userServiceProvider = DoubleCheck.provider(TonightSessionServiceFactory.create(tonightModule, sessionProvider));
      // The feature chain shares only the client and preferences adapters with the tonight chain,
      // so a failure building ApiService does not affect TonightRepository.
      this.featureProvider = DoubleCheck.provider(ApiServiceFactory.create(featureModule, okHttpClientProvider, sharedPreferencesProvider));
      this.featureServiceProvider = DoubleCheck.provider(RepositoryFactory.create(featureProvider));
      this.injectorProvider = DoubleCheck.provider(DataSourceFactory.create(featureModule, featureServiceProvider));
    }

    @Override
    public void injectTonightScreen(TonightRequestViewModel requestViewModel) {
      injectTonightRequestViewModel(requestViewModel);
    }

    @Override
    public void injectTonightDetail(TonightPresenter tonightDetail) {
      injectTonightPresenter(tonightDetail);
    }

    /**
     * Fields are set in the order tonight repository, user repository, preferences, context; the
     * repositories come from cached providers, and the last two are fetched from the app component
     * on each call.
     */
    public final TonightRequestViewModel injectTonightRequestViewModel(
        TonightRequestViewModel instance) {
      TonightMembersInjector.injectService(instance, userServiceProvider.get());
      // The first call builds ApiService, then UserRepositoryImpl, then UserRepository through the
      // module, caching each step.
      TonightMembersInjector.injectSessionService(instance, injectorProvider.get());
      TonightMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      TonightMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      return instance;
    }

    /**
     * The presenter gets the same cached TonightRepository as the view model but no UserRepository
     * or context.
     */
    public final TonightPresenter injectTonightPresenter(TonightPresenter instance) {
      TonightViewMembersInjector.injectService(instance, userServiceProvider.get());
      TonightViewMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      return instance;
    }

    /**
     * Not cached; every get calls appComponent.okHttpClient() again and throws
     * NullPointerException if it returns null.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent appComponent;

      public OkHttpClientProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
      }
    }

    /**
     * Adapter for preferences used only by the two factories that take a preferences provider; the
     * inject methods read preferences directly.
     */
    public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      public final DineAppComponent appComponent;

      public SharedPreferencesProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.preference());
      }
    }
  }
}
