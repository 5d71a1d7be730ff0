/*
 * Assembles the dependency graph for CashExchangeViewModel. The builder requires a
 * DineAppComponent and makes a default exchange module if none is given. ExchangeComponentImpl
 * then links providers so that one cached service API feeds two branches: the exchange repository
 * and the bank selection repository. The module builds that API from the app's OkHttpClient and
 * preferences. inject writes the context, preferences and both repositories into the view model.
 */
package dating.dine.dine.onlineSnack.cash.exchange;

import android.content.SharedPreferences;

import api.OnlineSnackService;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.onlineSnack.cash.selectbank.ModelProvider;
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository;
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepositoryImpl;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the component that wires the cash exchange screen's dependencies.
 */
public final class DaggerOnlineSnackCashExchangeComponent {
  public static ExchangeComponentBuilder builder() {
    // The null marker only selects the marker-typed constructor, which delegates to the
    // no-argument one.
    return new ExchangeComponentBuilder(null);
  }

  public static final class ExchangeComponentBuilder {
    public OnlineSnackCashExchangeModule exchangeModule;

    public DineAppComponent dineAppComponent;

    public ExchangeComponentBuilder(EmptyExchangeHolder marker) {
      this();
    }

    public ExchangeComponentBuilder() {}

    public OnlineSnackCashExchangeComponent build() {
      if (exchangeModule == null) {
        // A missing module is replaced by a new default one; exchangeModule(...) only matters to
        // substitute another.
        this.exchangeModule = new OnlineSnackCashExchangeModule();
      }
      // Throws IllegalStateException when dineAppComponent(...) was never called.
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      return new ExchangeComponentImpl(exchangeModule, dineAppComponent, null);
    }

    public ExchangeComponentBuilder dineAppComponent(
        DineAppComponent dineAppComponent) {
      // Rejects null immediately with a NullPointerException.
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    public ExchangeComponentBuilder exchangeModule(
        OnlineSnackCashExchangeModule exchangeModule) {
      this.exchangeModule = Preconditions.checkNotNull(exchangeModule);
      return this;
    }
  }

  public static final class ExchangeComponentImpl implements OnlineSnackCashExchangeComponent {
    public final ExchangeComponentImpl self = this;

    public final DineAppComponent dineAppComponent;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<OnlineSnackService> apiProvider;

    public Provider<OnlineSnackCashExchangeRepositoryImpl> serviceProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<OnlineSnackCashExchangeRepository> repositoryProvider;

    public Provider<SelectBankRepositoryImpl> bankServiceProvider;

    public Provider<SelectBankRepository> bankProvider;

    public ExchangeComponentImpl(OnlineSnackCashExchangeModule exchangeModule,
        DineAppComponent dineAppComponent) {
      this.dineAppComponent = dineAppComponent;
      initialize(exchangeModule, dineAppComponent);

    }

    public ExchangeComponentImpl(OnlineSnackCashExchangeModule exchangeModule,
        DineAppComponent dineAppComponent, EmptyExchangeComponentHolder marker) {
      this(exchangeModule, dineAppComponent);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final OnlineSnackCashExchangeModule exchangeModule,
        final DineAppComponent dineAppComponent) {
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);
      this.preferencesProvider = new PreferencesProvider(dineAppComponent);
      // The cached API is shared by both branches below, so the exchange and bank repositories are
      // built on the same service instance.
      this.apiProvider = DoubleCheck.provider(ExchangeApiProvider.create(exchangeModule, okHttpClientProvider, preferencesProvider));
      // Every get on this provider builds a new OnlineSnackCashExchangeRepositoryImpl. The cached
      // repositoryProvider below asks for one when it first builds the repository.
      this.serviceProvider = ExchangeServiceProvider.create(apiProvider);
      this.repositoryProvider = DoubleCheck.provider(ExchangeRepositoryProvider.create(exchangeModule, serviceProvider));
      // ModelProvider builds the bank service from the same apiProvider, and BankProvider then
      // passes that service to the module.
      this.bankServiceProvider = ModelProvider.create(apiProvider);
      // Cached like the exchange repository, so every view model injected by this component gets
      // the same SelectBankRepository.
      this.bankProvider = DoubleCheck.provider(BankProvider.create(exchangeModule, bankServiceProvider));
    }

    @Override
    public void inject(CashExchangeViewModel target) {
      injectFields(target);
    }

    public final CashExchangeViewModel injectFields(CashExchangeViewModel instance) {
      // Context and preferences are taken directly from the app component on each injection. A
      // null from either throws NullPointerException.
      ExchangeScreenInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      ExchangeScreenInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      // The first repository request in this component builds the shared API. Here that is the
      // exchange repository, before the bank repository.
      ExchangeScreenInjector.injectRepository(instance, repositoryProvider.get());
      ExchangeScreenInjector.injectBankProvider(instance, bankProvider.get());
      return instance;
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // Fetches the client from the app component on each call, rejecting null.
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
        // Fetches preferences from the app component on each call, rejecting null.
        return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
      }
    }
  }
}
