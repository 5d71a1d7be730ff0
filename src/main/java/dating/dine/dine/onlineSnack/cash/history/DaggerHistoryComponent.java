/*
 * Wires the Dagger graph that fills a CashHistoryItemViewModel. build() needs a DineAppComponent
 * and defaults the HistoryModule. initialize() then chains providers: the app component's
 * OkHttpClient and SharedPreferences feed one cached OnlineSnackService, which feeds a
 * CashHistoryRepositoryImpl, which feeds one cached CashHistoryRepository. inject() writes that
 * repository and the preferences into the view model through HistoryMembersInjector.
 */
package dating.dine.dine.onlineSnack.cash.history;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;

import api.OnlineSnackService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DaggerHistoryComponent {
  public static HistoryComponentBuilder builder() {
    return new HistoryComponentBuilder();
  }

  public static final class HistoryComponentBuilder {
    public DineAppComponent component;

    public HistoryModule module;

    public HistoryComponentBuilder setComponent(DineAppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public HistoryComponentBuilder setModule(HistoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public HistoryComponent build() {
      if (module == null) {
        module = new HistoryModule();
      }
      // Throws IllegalStateException if setComponent was never called; only the module has a
      // default.
      Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
      return new HistoryComponentImpl(module, component);
    }
  }

  private static final class HistoryComponentImpl implements HistoryComponent {
    private Provider<CashHistoryRepositoryImpl> localSourceProvider;

    private final HistoryComponentImpl self;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<OnlineSnackService> apiServiceProvider;

    private Provider<CashHistoryRepository> repositoryProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private final DineAppComponent component;

    private HistoryComponentImpl(HistoryModule module, DineAppComponent component) {
      this.self = this;
      this.component = component;
      initialize(module, component);
    }

    private void initialize(HistoryModule module, DineAppComponent component) {
      // Each create call captures the provider fields assigned above it, so reordering these lines
      // would pass a still-null provider into the chain.
      this.okHttpClientProvider = new OkHttpClientProvider(component);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(component);
      // DoubleCheck builds the service on first get and returns that same instance afterwards,
      // once per component.
      this.apiServiceProvider = DoubleCheck.provider(
          HistoryApiServiceProvider.create(module, this.okHttpClientProvider, this.sharedPreferencesProvider));
      // Not cached, but its only consumer is the cached repository below, so in practice one
      // source is built per component.
      this.localSourceProvider = HistoryLocalSourceProvider.create(this.apiServiceProvider);
      this.repositoryProvider = DoubleCheck.provider(HistoryRepositoryProvider.create(module, this.localSourceProvider));
    }

    @Override
    public void inject(CashHistoryItemViewModel viewModel) {
      injectFields(viewModel);
    }

    private CashHistoryItemViewModel injectFields(CashHistoryItemViewModel instance) {
      // Preferences are re-read from the app component on each injection, and a null throws
      // NullPointerException. The repository is the cached instance, shared by every view model
      // this component injects.
      HistoryMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
      HistoryMembersInjector.injectRepository(instance, repositoryProvider.get());
      return instance;
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final DineAppComponent component;

      OkHttpClientProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public OkHttpClient get() {
        // Reached only when the cached service is first built, so okHttpClient() runs once per
        // component.
        return Preconditions.checkNotNullFromComponent(component.okHttpClient());
      }
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final DineAppComponent component;

      SharedPreferencesProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(component.preference());
      }
    }
  }
}
