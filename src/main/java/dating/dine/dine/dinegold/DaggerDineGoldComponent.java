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

import fe.a_2;
import fe.b_2;
import fe.c_2;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;

import okhttp3.OkHttpClient;

/**
 * Call builder(), supply dineAppComponent and optionally the modules, then call build().
 */
public final class DaggerDineGoldComponent {
  private DaggerDineGoldComponent() {
  }

  public static Builder builder() {
    // The tag is passed as null. The tag constructor never reads it.
    return new Builder(null);
  }

  public static final class Builder {
    private DineAppComponent dineAppComponent;

    private LoginModule loginModule;

    private DineGoldModule dineGoldModule;

    private ApiModule userModule;

    private Builder() {}

    /**
     * The tag only makes this constructor distinct from the private one. It is never read, so null
     * is fine.
     */
    public Builder(BuilderAccessTag tag) {
      this();
    }

    public Builder dineGoldModule(DineGoldModule dineGoldModule) {
      this.dineGoldModule = b_2.b(dineGoldModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = b_2.b(loginModule);
      return this;
    }

    public Builder userModule(ApiModule userModule) {
      this.userModule = b_2.b(userModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = b_2.b(dineAppComponent);
      return this;
    }

    /**
     * Each of the three modules gets a new default instance when unset. dineAppComponent has no
     * default and is passed straight through.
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
      b_2.a(dineAppComponent, DineAppComponent.class);
      // The trailing null is the ComponentAccessTag, which is never read either.
      return new DineGoldComponentImpl(loginModule, dineGoldModule, userModule, dineAppComponent, null);
    }
  }

  public static final class DineGoldComponentImpl implements DineGoldComponent {
    private final DineAppComponent dineAppComponent;

    private final DineGoldComponentImpl dineGoldComponentImpl = this;

    private c_2<SharedPreferences> preferenceProvider;

    private c_2<OkHttpClient> okHttpClientProvider;

    private c_2<DineGoldService> provideApiClientProvider;

    private c_2<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider;

    private c_2<DineGoldRepository> provideRepositoryProvider;

    private c_2<LoginApi> provideApiClientProvider2;

    private c_2<LoginRemoteDataSource> loginRepositoryImplProvider;

    private c_2<LoginRepository> provideLoginRepositoryProvider;

    private c_2<ApiService> provideApiClientProvider3;

    private c_2<UserRepositoryImpl> userRepositoryImplProvider;

    private c_2<UserRepository> provideUserRepositoryProvider;

    private DineGoldComponentImpl(LoginModule loginModule, DineGoldModule dineGoldModule, ApiModule userModule,
        DineAppComponent dineAppComponent) {
      this.dineAppComponent = dineAppComponent;
      initialize(loginModule, dineGoldModule, userModule, dineAppComponent);
    }

    public DineGoldComponentImpl(LoginModule loginModule, DineGoldModule dineGoldModule, ApiModule userModule,
        DineAppComponent dineAppComponent, ComponentAccessTag tag) {
      this(loginModule, dineGoldModule, userModule, dineAppComponent);
    }

    /**
     * Providers are assigned in dependency order. Each factory captures the fields assigned above
     * it, so moving a line above its inputs would give that factory null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(LoginModule loginModule, DineGoldModule dineGoldModule, ApiModule userModule,
        DineAppComponent dineAppComponent) {

      // These two base providers must come first, because every API client factory below takes
      // them.
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);

      this.preferenceProvider = new PreferenceProvider(dineAppComponent);

      this.provideApiClientProvider = a_2.a(DineGoldModule_ProvideApiClientFactory.create(dineGoldModule, okHttpClientProvider, preferenceProvider));

      this.dineGoldRepositoryImplProvider = DineGoldRepositoryImpl_Factory.create(provideApiClientProvider);

      this.provideRepositoryProvider = a_2.a(DineGoldModule_ProvideRepositoryFactory.create(dineGoldModule, dineGoldRepositoryImplProvider));

      // The login and user chains reuse the same OkHttp and preference providers, each built as
      // API client, then implementation, then repository.
      this.provideApiClientProvider2 = a_2.a(LoginApiFactory.create(loginModule, okHttpClientProvider, preferenceProvider));

      this.loginRepositoryImplProvider = a_2.a(LoginServiceFactory.create(provideApiClientProvider2));

      this.provideLoginRepositoryProvider = a_2.a(LoginRepositoryFactory.create(loginModule, loginRepositoryImplProvider));

      this.provideApiClientProvider3 = a_2.a(ApiServiceFactory.create(userModule, okHttpClientProvider, preferenceProvider));

      this.userRepositoryImplProvider = a_2.a(RepositoryFactory.create(provideApiClientProvider3));

      this.provideUserRepositoryProvider = a_2.a(DataSourceFactory.create(userModule, userRepositoryImplProvider));
    }

    /**
     * Repositories come from the providers and preferences and context from dineAppComponent, all
     * at call time. A second inject overwrites the fields.
     */
    private UnlockViewModel injectUnlockViewModel(UnlockViewModel instance) {
      UnlockViewModel_MembersInjector.injectDineGoldRepository(instance, provideRepositoryProvider.get());
      UnlockViewModel_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      UnlockViewModel_MembersInjector.injectPreferences(instance, b_2.c(dineAppComponent.preference()));
      UnlockViewModel_MembersInjector.injectContext(instance, b_2.c(dineAppComponent.context()));
      return instance;
    }

    @Override
    public void inject(UnlockViewModel unlockViewModel) {
      injectUnlockViewModel(unlockViewModel);
    }

    private CoinHistoryViewModel injectCoinHistoryViewModel(CoinHistoryViewModel instance) {
      CoinHistoryViewModel_MembersInjector.injectContext(instance, b_2.c(dineAppComponent.context()));
      CoinHistoryViewModel_MembersInjector.injectPreferences(instance, b_2.c(dineAppComponent.preference()));
      CoinHistoryViewModel_MembersInjector.injectDineGoldRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CoinHistoryViewModel coinHistoryViewModel) {
      injectCoinHistoryViewModel(coinHistoryViewModel);
    }

    /**
     * Unlike the other view models, ShopViewModel gets no context.
     */
    private ShopViewModel injectShopViewModel(ShopViewModel instance) {
      ShopViewModel_MembersInjector.injectDineGoldRepository(instance, provideRepositoryProvider.get());
      ShopViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ShopViewModel_MembersInjector.injectPreferences(instance, b_2.c(dineAppComponent.preference()));
      return instance;
    }

    @Override
    public void inject(ShopViewModel shopViewModel) {
      injectShopViewModel(shopViewModel);
    }

    private SubscriptionListViewModel injectSubscriptionListViewModel(SubscriptionListViewModel instance) {
      SubscriptionsMembersInjector.injectContext(instance, b_2.c(dineAppComponent.context()));
      SubscriptionsMembersInjector.injectPreferences(instance, b_2.c(dineAppComponent.preference()));
      SubscriptionsMembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SubscriptionListViewModel subscriptionListViewModel) {
      injectSubscriptionListViewModel(subscriptionListViewModel);
    }

    /**
     * Asks dineAppComponent on every get() and keeps nothing itself.
     */
    public static final class OkHttpClientProvider implements c_2<OkHttpClient> {
      private final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return b_2.c(dineAppComponent.okHttpClient());
      }
    }

    public static final class PreferenceProvider implements c_2<SharedPreferences> {
      private final DineAppComponent dineAppComponent;

      public PreferenceProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return b_2.c(dineAppComponent.preference());
      }
    }
  }
}
