/*
 * Assembles the dependency graph for the coin conversion presenter. The builder collects a
 * required DineAppComponent and an optional conversion module, then creates
 * ConversionComponentImpl. Its initialize links the providers into a chain: the app-level
 * OkHttpClient and preferences feed the module's API, the API feeds the repository implementation,
 * and that feeds the module's repository. inject then writes preferences and the repository into a
 * presenter.
 */
package dating.dine.dine.onlineSnack.cash.conversion;

import android.content.SharedPreferences;

import api.OnlineSnackService;
import dating.dine.dine.common.DineAppComponent;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the component that wires the coin conversion screen's dependencies.
 */
public final class DaggerCoinConversionComponent {
  public static ConversionComponentBuilder builder() {
    // The null marker only picks the marker-typed constructor, which delegates to the no-argument
    // one.
    return new ConversionComponentBuilder(null);
  }

  public static final class ConversionComponentBuilder {
    public OnlineSnackCashCoinConversionModule conversionModule;

    public DineAppComponent dineAppComponent;

    public ConversionComponentBuilder(EmptyConversionHolder marker) {
      this();
    }

    public ConversionComponentBuilder() {}

    public CoinConversionComponent build() {
      // Without an explicit module the builder makes a default one, so conversionModule(...) is
      // only needed to substitute a different module.
      if (conversionModule == null) {
        this.conversionModule = new OnlineSnackCashCoinConversionModule();
      }
      // Throws IllegalStateException if dineAppComponent(...) was never called.
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      // The null marker selects the three-argument constructor, which forwards to the two-argument
      // one.
      return new ConversionComponentImpl(conversionModule, dineAppComponent, null);
    }

    public ConversionComponentBuilder dineAppComponent(
        DineAppComponent dineAppComponent) {
      // A null is rejected at once with a NullPointerException rather than at build time.
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    public ConversionComponentBuilder conversionModule(
        OnlineSnackCashCoinConversionModule conversionModule) {
      this.conversionModule = Preconditions.checkNotNull(conversionModule);
      return this;
    }
  }

  public static final class ConversionComponentImpl implements CoinConversionComponent {
    public final ConversionComponentImpl self = this;

    public final DineAppComponent dineAppComponent;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<OnlineSnackService> apiProvider;

    public Provider<CashConversionRepositoryImpl> serviceProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<OnlineSnackCashCoinConversionRepository> repositoryProvider;

    public ConversionComponentImpl(OnlineSnackCashCoinConversionModule conversionModule,
        DineAppComponent dineAppComponent) {
      this.dineAppComponent = dineAppComponent;
      initialize(conversionModule, dineAppComponent);

    }

    public ConversionComponentImpl(OnlineSnackCashCoinConversionModule conversionModule,
        DineAppComponent dineAppComponent, EmptyConversionComponentHolder marker) {
      this(conversionModule, dineAppComponent);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final OnlineSnackCashCoinConversionModule conversionModule,
        final DineAppComponent dineAppComponent) {
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);
      this.preferencesProvider = new PreferencesProvider(dineAppComponent);
      // DoubleCheck caches the first API the module returns, so later serviceProvider.get calls in
      // this component receive that same API.
      this.apiProvider = DoubleCheck.provider(ConversionApiProvider.create(conversionModule, okHttpClientProvider, preferencesProvider));
      // This one is not passed through DoubleCheck.provider, unlike the API and repository providers around
      // it.
      this.serviceProvider = ConversionServiceProvider.create(apiProvider);
      // This wrapper also caches. serviceProvider therefore runs when the repository is first
      // successfully built, and every injection from this component shares that one repository.
      this.repositoryProvider = DoubleCheck.provider(ConversionRepositoryProvider.create(conversionModule, serviceProvider));
    }

    @Override
    public void inject(OnlineSnackCashCoinConversionPresenter target) {
      injectFields(target);
    }

    public final OnlineSnackCashCoinConversionPresenter injectFields(OnlineSnackCashCoinConversionPresenter instance) {
      // Preferences come straight from dineAppComponent.preference(), not from
      // preferencesProvider. A null from the app component throws NullPointerException.
      ConversionScreenInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      // The first call here triggers the whole chain: client, preferences, module API, repository
      // implementation, then the module repository.
      ConversionScreenInjector.injectRepository(instance, repositoryProvider.get());
      return instance;
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // Delegates to the app component on every call and fails with NullPointerException if it
        // yields null.
        return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
      }
    }

    public static final class PreferencesProvider implements Provider<SharedPreferences> {
      public final DineAppComponent dineAppComponent;

      public PreferencesProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        // Same delegation as OkHttpClientProvider, for the app component's preferences.
        return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
      }
    }
  }
}
