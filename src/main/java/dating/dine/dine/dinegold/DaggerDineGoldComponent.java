/*
 * Builds and wires a dependency graph for four view models. The Builder gathers a required
 * DineAppComponent and optional LoginModule, DineGoldModule and ApiModule; build() fills in
 * defaults and creates DineGoldComponentImpl. Its initialize step chains providers from the
 * parent's OkHttpClient and SharedPreferences, through the API clients, to the repositories, and
 * wraps most of them in DoubleCheck so each component instance keeps one copy. Each inject method
 * then assigns those repositories into the given view model's fields through static injector
 * methods, adding preferences and context from the parent where that view model needs them.
 */
package dating.dine.dine.dinegold;

import android.content.SharedPreferences;

import dating.dine.dine.abouts.subscriptions.SubscriptionListViewModel;
import dating.dine.dine.abouts.subscriptions.SubscriptionsMembersInjector;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.dinegold.coins.CoinHistoryViewModel;
import dating.dine.dine.dinegold.coins.CoinHistoryViewModel_MembersInjector;
import dating.dine.dine.dinegold.shop.ShopViewModel;
import dating.dine.dine.dinegold.shop.ShopViewModel_MembersInjector;
import dating.dine.dine.login.LoginApi;
import dating.dine.dine.login.LoginApiFactory;
import dating.dine.dine.login.LoginModule;
import dating.dine.dine.login.LoginRemoteDataSource;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.login.LoginRepositoryFactory;
import dating.dine.dine.login.LoginServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;

import okhttp3.OkHttpClient;

public final class DaggerDineGoldComponent {
  private DaggerDineGoldComponent() {
  }

  /**
   * Passes null as the BuilderAccessTag; the constructor ignores the value, so nothing else is
   * needed.
   */
  public static Builder builder() {
    return new Builder(null);
  }

  public static final class Builder {
    private DineAppComponent dineAppComponent;

    private LoginModule loginModule;

    private DineGoldModule dineGoldModule;

    /**
     * Holds an ApiModule under the name userModule; it feeds the user API client and the user
     * repository.
     */
    private ApiModule userModule;

    private Builder() {}

    /**
     * The tag is used only for its type. The argument is discarded and the work is delegated to
     * the private no-argument constructor.
     */
    public Builder(BuilderAccessTag tag) {
      this();
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull and returns this, so the calls
     * can be chained.
     */
    public Builder dineGoldModule(DineGoldModule dineGoldModule) {
      this.dineGoldModule = Preconditions.checkNotNull(dineGoldModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder userModule(ApiModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    /**
     * A LoginModule, DineGoldModule or ApiModule that was never set is replaced by a new default
     * instance. DineAppComponent has no default, so checkBuilderRequirement fails here if it was
     * never supplied.
     */
    public DineGoldComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (dineGoldModule == null) {
        this.dineGoldModule = new DineGoldModule();
      }
      if (userModule == null) {
        this.userModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      return new DineGoldComponentImpl(loginModule, dineGoldModule, userModule, dineAppComponent, null);
    }
  }

  public static final class DineGoldComponentImpl implements DineGoldComponent {
    private final DineAppComponent dineAppComponent;

    private final DineGoldComponentImpl dineGoldComponentImpl = this;

    /**
     * All provider fields are null until initialize assigns them, and they are never reassigned
     * afterwards.
     */
    private Provider<SharedPreferences> preferenceProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<DineGoldService> provideApiClientProvider;

    private Provider<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider;

    private Provider<DineGoldRepository> provideRepositoryProvider;

    /**
     * Login gets its own API client, built from the same OkHttpClient and SharedPreferences
     * providers as the DineGold client.
     */
    private Provider<LoginApi> provideApiClientProvider2;

    private Provider<LoginRemoteDataSource> loginRepositoryImplProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<ApiService> provideApiClientProvider3;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    /**
     * The parent component is stored because the inject methods read preferences and context from
     * it directly, outside the provider chain.
     */
    private DineGoldComponentImpl(LoginModule loginModule, DineGoldModule dineGoldModule, ApiModule userModule,
        DineAppComponent dineAppComponent) {
      this.dineAppComponent = dineAppComponent;
      initialize(loginModule, dineGoldModule, userModule, dineAppComponent);
    }

    /**
     * Accepts a ComponentAccessTag only for its type and ignores the value; build() passes null.
     */
    public DineGoldComponentImpl(LoginModule loginModule, DineGoldModule dineGoldModule, ApiModule userModule,
        DineAppComponent dineAppComponent, ComponentAccessTag tag) {
      this(loginModule, dineGoldModule, userModule, dineAppComponent);
    }

    /**
     * The order matters. Each factory receives the current value of an earlier provider field, so
     * creating a provider before the one it depends on would pass null into it. For example,
     * dineGoldRepositoryImplProvider needs provideApiClientProvider to be assigned first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(LoginModule loginModule, DineGoldModule dineGoldModule, ApiModule userModule,
        DineAppComponent dineAppComponent) {

      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);

      this.preferenceProvider = new PreferenceProvider(dineAppComponent);

      // DoubleCheck caches the first result, so one DineGoldService exists per component instance.
      this.provideApiClientProvider = DoubleCheck.provider(DineGoldModule_ProvideApiClientFactory.create(dineGoldModule, okHttpClientProvider, preferenceProvider));

      // This one has no DoubleCheck, so each get() builds a new impl. Its only reader is the
      // cached provider on the next line, so in practice the impl is built once.
      this.dineGoldRepositoryImplProvider = DineGoldRepositoryImpl_Factory.create(provideApiClientProvider);

      this.provideRepositoryProvider = DoubleCheck.provider(DineGoldModule_ProvideRepositoryFactory.create(dineGoldModule, dineGoldRepositoryImplProvider));

      this.provideApiClientProvider2 = DoubleCheck.provider(LoginApiFactory.create(loginModule, okHttpClientProvider, preferenceProvider));

      // Produces a LoginRemoteDataSource from the login API client. The LoginModule then exposes
      // it as a LoginRepository.
      this.loginRepositoryImplProvider = DoubleCheck.provider(LoginServiceFactory.create(provideApiClientProvider2));

      this.provideLoginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModule, loginRepositoryImplProvider));

      this.provideApiClientProvider3 = DoubleCheck.provider(ApiServiceFactory.create(userModule, okHttpClientProvider, preferenceProvider));

      // Builds a UserRepositoryImpl from the user API client. DataSourceFactory then exposes it
      // through userModule as a UserRepository.
      this.userRepositoryImplProvider = DoubleCheck.provider(RepositoryFactory.create(provideApiClientProvider3));

      this.provideUserRepositoryProvider = DoubleCheck.provider(DataSourceFactory.create(userModule, userRepositoryImplProvider));
    }

    /**
     * The repositories come from cached providers and are shared across injections. Preferences
     * and context are fetched from the parent on every call, and checkNotNullFromComponent throws
     * if the parent returns null.
     */
    private UnlockViewModel injectUnlockViewModel(UnlockViewModel instance) {
      UnlockViewModel_MembersInjector.injectDineGoldRepository(instance, provideRepositoryProvider.get());
      UnlockViewModel_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      UnlockViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      UnlockViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      return instance;
    }

    /**
     * Returns nothing: the view model passed in is filled in place.
     */
    @Override
    public void inject(UnlockViewModel unlockViewModel) {
      injectUnlockViewModel(unlockViewModel);
    }

    private CoinHistoryViewModel injectCoinHistoryViewModel(CoinHistoryViewModel instance) {
      CoinHistoryViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      CoinHistoryViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      CoinHistoryViewModel_MembersInjector.injectDineGoldRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CoinHistoryViewModel coinHistoryViewModel) {
      injectCoinHistoryViewModel(coinHistoryViewModel);
    }

    /**
     * ShopViewModel is the only view model here that also receives the UserRepository, and it gets
     * no context.
     */
    private ShopViewModel injectShopViewModel(ShopViewModel instance) {
      ShopViewModel_MembersInjector.injectDineGoldRepository(instance, provideRepositoryProvider.get());
      ShopViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ShopViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      return instance;
    }

    @Override
    public void inject(ShopViewModel shopViewModel) {
      injectShopViewModel(shopViewModel);
    }

    /**
     * The same DineGold repository singleton goes to this view model, through
     * SubscriptionsMembersInjector.
     */
    private SubscriptionListViewModel injectSubscriptionListViewModel(SubscriptionListViewModel instance) {
      SubscriptionsMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      SubscriptionsMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      SubscriptionsMembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SubscriptionListViewModel subscriptionListViewModel) {
      injectSubscriptionListViewModel(subscriptionListViewModel);
    }

    /**
     * Asks the parent for the client on every get() and caches nothing itself. Sharing comes from
     * the DoubleCheck wrappers around the providers that consume it.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
      }
    }

    /**
     * Like the client provider, it delegates each get() to the parent, which must not return null.
     */
    public static final class PreferenceProvider implements Provider<SharedPreferences> {
      private final DineAppComponent dineAppComponent;

      public PreferenceProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
      }
    }
  }
}
