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

public final class TonightComponent {
  /**
   * The null marker only selects the one-argument Builder constructor, which then runs the
   * no-argument one.
   */
  public static Builder builder() {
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

    public Builder setTonightModule(TonightModule tonightModule) {
      this.tonightModule = fe.b_2.b(tonightModule);
      return this;
    }

    public Builder setFeatureModule(ApiModule featureModule) {
      this.featureModule = fe.b_2.b(featureModule);
      return this;
    }

    public Builder setAppComponent(DineAppComponent appComponent) {
      this.appComponent = fe.b_2.b(appComponent);
      return this;
    }

    /**
     * Missing modules get fresh default instances. The app component is never created here and has
     * to come from setAppComponent.
     */
    public TonightComponent2 build() {
      if (tonightModule == null) {
       this.tonightModule=new TonightModule();
      }
      if (featureModule == null) {
        this.featureModule=new ApiModule();
      }
      fe.b_2.a(appComponent, DineAppComponent.class);
      return new ComponentImpl(tonightModule, featureModule, appComponent, null);
    }
  }

  public static final class ComponentImpl implements TonightComponent2 {
    public final DineAppComponent appComponent;

    public final ComponentImpl self = this;

    /**
     * Go by the type arguments: sessionProvider yields TonightRepositoryImpl, userServiceProvider
     * the TonightRepository and serviceProvider the TonightApi. featureProvider,
     * featureServiceProvider and injectorProvider carry the ApiModule chain.
     */
    public fe.c_2<TonightRepositoryImpl> sessionProvider;

    public fe.c_2<TonightRepository> userServiceProvider;

    public fe.c_2<TonightApi> serviceProvider;

    public fe.c_2<OkHttpClient> okHttpClientProvider;

    public fe.c_2<SharedPreferences> sharedPreferencesProvider;

    public fe.c_2<UserRepositoryImpl> featureServiceProvider;

    public fe.c_2<UserRepository> injectorProvider;

    public fe.c_2<ApiService> featureProvider;

    public ComponentImpl(TonightModule tonightModule, ApiModule featureModule,
        DineAppComponent appComponentParam) {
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
     * preferences providers. sessionProvider is stored without fe.a_2.a, so each get on it builds
     * a new TonightRepositoryImpl.
     */
    public final void initialize(final TonightModule tonightModule, final ApiModule featureModule,
        final DineAppComponent appComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
      this.serviceProvider = fe.a_2.a(TonightServiceFactory.create(tonightModule, okHttpClientProvider, sharedPreferencesProvider));
      this.sessionProvider = TonightSessionFactory.create(serviceProvider);
      this.userServiceProvider = fe.a_2.a(TonightSessionServiceFactory.create(tonightModule, sessionProvider));
      this.featureProvider = fe.a_2.a(ApiServiceFactory.create(featureModule, okHttpClientProvider, sharedPreferencesProvider));
      this.featureServiceProvider = fe.a_2.a(RepositoryFactory.create(featureProvider));
      this.injectorProvider = fe.a_2.a(DataSourceFactory.create(featureModule, featureServiceProvider));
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
     * The request view model receives both repositories. Context and preferences come straight
     * from the app component, not from sharedPreferencesProvider.
     */
    public final TonightRequestViewModel injectTonightRequestViewModel(
        TonightRequestViewModel instance) {
      TonightMembersInjector.injectService(instance, userServiceProvider.get());
      TonightMembersInjector.injectSessionService(instance, injectorProvider.get());
      TonightMembersInjector.injectPreferences(instance, fe.b_2.c(appComponent.preference()));
      TonightMembersInjector.injectContext(instance, fe.b_2.c(appComponent.context()));
      return instance;
    }

    /**
     * The presenter gets only the Tonight repository and preferences, with no context or
     * UserRepository.
     */
    public final TonightPresenter injectTonightPresenter(TonightPresenter instance) {
      TonightViewMembersInjector.injectService(instance, userServiceProvider.get());
      TonightViewMembersInjector.injectPreferences(instance, fe.b_2.c(appComponent.preference()));
      return instance;
    }

    /**
     * This holds the app component, not the client, so okHttpClient() is queried on every get.
     */
    public static final class OkHttpClientProvider implements fe.c_2<OkHttpClient> {
      public final DineAppComponent appComponent;

      public OkHttpClientProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        return fe.b_2.c(appComponent.okHttpClient());
      }
    }

    public static final class SharedPreferencesProvider implements fe.c_2<SharedPreferences> {
      public final DineAppComponent appComponent;

      public SharedPreferencesProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SharedPreferences get() {
        return fe.b_2.c(appComponent.preference());
      }
    }
  }
}
