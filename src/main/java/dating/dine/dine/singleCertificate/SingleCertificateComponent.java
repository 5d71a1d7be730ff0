package dating.dine.dine.singleCertificate;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.login.LoginApi;
import dating.dine.dine.login.LoginApiFactory;
import dating.dine.dine.login.LoginModule;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.login.LoginRemoteDataSource;
import dating.dine.dine.login.LoginRepositoryFactory;
import dating.dine.dine.login.LoginServiceFactory;

import okhttp3.OkHttpClient;

public final class SingleCertificateComponent {
  /**
   * The null marker only selects the one-argument Builder constructor, which then runs the
   * no-argument one.
   */
  public static Builder builder() {
    return new Builder(null);
  }

  public static final class Builder {
    public LoginModule loginModule;

    public SingleCertificateModule serviceModule;

    public DineAppComponent appComponent;

    public Builder(SingleCertificateStubs marker) {
      this();
    }

    public Builder() {}

    public Builder setLoginModule(LoginModule loginModule) {
      this.loginModule = fe.b_2.b(loginModule);
      return this;
    }

    public Builder setServiceModule(SingleCertificateModule serviceModule) {
      this.serviceModule = fe.b_2.b(serviceModule);
      return this;
    }

    public Builder setAppComponent(DineAppComponent appComponent) {
      this.appComponent = fe.b_2.b(appComponent);
      return this;
    }

    /**
     * Missing modules get fresh default instances. The app component is never created here, so it
     * has to come from setAppComponent.
     */
    public SingleCertificateComponent2 build() {
      if (loginModule == null) {
       this.loginModule=new LoginModule();
      }
      if (serviceModule == null) {
        this.serviceModule=new SingleCertificateModule();
      }
      fe.b_2.a(appComponent, DineAppComponent.class);
      return new ComponentImpl(loginModule, serviceModule, appComponent, null);
    }
  }

  public static final class ComponentImpl implements SingleCertificateComponent2 {
    public final DineAppComponent appComponent;

    public final ComponentImpl self = this;

    /**
     * Go by the type arguments, not the names: repositoryProvider yields the service,
     * sessionFactoryProvider the repository implementation, and sessionServiceProvider the
     * repository interface.
     */
    public fe.c_2<SingleCertificateRepositoryImpl> sessionFactoryProvider;

    public fe.c_2<SingleCertificateService> repositoryProvider;

    public fe.c_2<SingleCertificateRepository> sessionServiceProvider;

    public fe.c_2<OkHttpClient> okHttpClientProvider;

    public fe.c_2<SharedPreferences> sharedPreferencesProvider;

    public fe.c_2<LoginRepository> loginManagerProvider;

    public fe.c_2<LoginRemoteDataSource> sessionProvider;

    public fe.c_2<LoginApi> loginServiceProvider;

    public ComponentImpl(LoginModule loginModule, SingleCertificateModule serviceModule,
        DineAppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      initialize(loginModule, serviceModule, appComponentParam);
    }

    public ComponentImpl(LoginModule loginModule, SingleCertificateModule serviceModule,
        DineAppComponent appComponentParam, SingleCertificateExtras marker) {
      this(loginModule, serviceModule, appComponentParam);
    }

    /**
     * Order matters. Each create call captures the field values as they are at that moment, so a
     * provider assigned after the factory that takes it would reach that factory as null.
     * sessionFactoryProvider is stored without fe.a_2.a, so each get on it builds a new
     * SingleCertificateRepositoryImpl.
     */
    public final void initialize(final LoginModule loginModule,
        final SingleCertificateModule serviceModule, final DineAppComponent appComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
      this.repositoryProvider = fe.a_2.a(ServiceFactory.create(serviceModule, okHttpClientProvider, sharedPreferencesProvider));
      this.sessionFactoryProvider = SessionFactory.create(repositoryProvider);
      this.sessionServiceProvider = fe.a_2.a(SessionServiceFactory.create(serviceModule, sessionFactoryProvider));
      this.loginServiceProvider = fe.a_2.a(LoginApiFactory.create(loginModule, okHttpClientProvider, sharedPreferencesProvider));
      this.sessionProvider = fe.a_2.a(LoginServiceFactory.create(loginServiceProvider));
      this.loginManagerProvider = fe.a_2.a(LoginRepositoryFactory.create(loginModule, sessionProvider));
    }

    @Override
    public void inject(SingleCertificateViewModel singleCertificateViewModel) {
      injectSingleCertificateViewModel(singleCertificateViewModel);
    }

    /**
     * sessionServiceProvider.get() walks the whole chain down to the HTTP client and preferences.
     * Context and preferences are read from the app component directly, not through
     * sharedPreferencesProvider.
     */
    public final SingleCertificateViewModel injectSingleCertificateViewModel(
        SingleCertificateViewModel instance) {
      SettingsMembersInjector.injectContext(instance, fe.b_2.c(appComponent.context()));
      SettingsMembersInjector.injectPreferences(instance, fe.b_2.c(appComponent.preference()));
      SettingsMembersInjector.injectUserService(instance, sessionServiceProvider.get());
      SettingsMembersInjector.injectLoginManager(instance, loginManagerProvider.get());
      return instance;
    }

    /**
     * This holds the app component, not the client, so okHttpClient() is queried on every get
     * instead of once at construction.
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
