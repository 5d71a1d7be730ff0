/*
 * Wires the single-certificate screen's dependencies. A builder collects two modules and a
 * required DineAppComponent, and ComponentImpl then links providers into two chains: one runs from
 * the single-certificate module to a SingleCertificateRepository, the other from the login module
 * to a LoginRepository. Both chains take the HTTP client and preferences from the app component
 * through small adapter providers. Callers build the component once and then call inject with a
 * SingleCertificateViewModel, which receives the app context, the preferences and the two cached
 * repositories.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DaggerSingleCertificateComponent {
  public static Builder builder() {
    // Passes null to the marker constructor, which ignores its argument and delegates to the
    // no-argument constructor.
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

    /**
     * Each setter throws NullPointerException on a null argument at the call itself, so a bad
     * value is caught here and not at build; calling a setter twice keeps the last value.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder singleCertificateModule(SingleCertificateModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Modules left unset default to fresh instances, but the app component has no default, so
     * build throws IllegalStateException if dineAppComponent was never called.
     */
    public SingleCertificateComponent build() {
      if (loginModule == null) {
       this.loginModule=new LoginModule();
      }
      if (serviceModule == null) {
        this.serviceModule=new SingleCertificateModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, DineAppComponent.class);
      return new ComponentImpl(loginModule, serviceModule, appComponent, null);
    }
  }

  /**
   * Holds one object graph; the providers wrapped in DoubleCheck.provider cache their first
   * result, so one ComponentImpl hands the same repository objects to every view model it injects.
   */
  public static final class ComponentImpl implements SingleCertificateComponent {
    public final DineAppComponent appComponent;

    public final ComponentImpl self = this;

    /**
     * These provider fields stay null until initialize runs from the constructor.
     */
    public Provider<SingleCertificateRepositoryImpl> sessionFactoryProvider;

    public Provider<SingleCertificateService> repositoryProvider;

    public Provider<SingleCertificateRepository> sessionServiceProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<LoginRepository> loginManagerProvider;

    public Provider<LoginRemoteDataSource> sessionProvider;

    public Provider<LoginApi> loginServiceProvider;

    public ComponentImpl(LoginModule loginModule, SingleCertificateModule serviceModule,
        DineAppComponent appComponentParam) {
      // Stored before initialize because injectSingleCertificateViewModel reads this field
      // directly for the context and preferences; initialize itself uses only the parameter.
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
     * sessionFactoryProvider is stored without DoubleCheck.provider, so each get on it builds a new
     * SingleCertificateRepositoryImpl.
     */
    public final void initialize(final LoginModule loginModule,
        final SingleCertificateModule serviceModule, final DineAppComponent appComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
      this.repositoryProvider = DoubleCheck.provider(ServiceFactory.create(serviceModule, okHttpClientProvider, sharedPreferencesProvider));
      this.sessionFactoryProvider = SessionFactory.create(repositoryProvider);
      // This wrapper keeps the repository to one instance: the first get builds a
      // SingleCertificateRepositoryImpl through the uncached sessionFactoryProvider and caches the
      // result, and later gets never reach that factory again.
      this.sessionServiceProvider = DoubleCheck.provider(SessionServiceFactory.create(serviceModule, sessionFactoryProvider));
      // The login chain reuses the two adapter providers but none of the single-certificate
      // providers, so the two chains do not depend on each other's order.
      this.loginServiceProvider = DoubleCheck.provider(LoginApiFactory.create(loginModule, okHttpClientProvider, sharedPreferencesProvider));
      this.sessionProvider = DoubleCheck.provider(LoginServiceFactory.create(loginServiceProvider));
      this.loginManagerProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModule, sessionProvider));
    }

    @Override
    public void inject(SingleCertificateViewModel singleCertificateViewModel) {
      injectSingleCertificateViewModel(singleCertificateViewModel);
    }

    /**
     * Context and preferences are fetched from the app component on every call, while the two
     * repositories come from cached providers. Example: injecting two view models from one
     * component calls appComponent.context() twice but builds the SingleCertificateRepository
     * once, so both view models share it.
     */
    public final SingleCertificateViewModel injectSingleCertificateViewModel(
        SingleCertificateViewModel instance) {
      // checkNotNullFromComponent throws NullPointerException when the app component returns null,
      // so a null context or null preferences fails here and is never assigned.
      SettingsMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      SettingsMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      SettingsMembersInjector.injectUserService(instance, sessionServiceProvider.get());
      // The first call builds LoginApi, then LoginRemoteDataSource, then LoginRepository, and each
      // step is cached by its DoubleCheck wrapper.
      SettingsMembersInjector.injectLoginManager(instance, loginManagerProvider.get());
      return instance;
    }

    /**
     * Adapts the app component's client accessor to a Provider without caching, so each get asks
     * the app component again and throws NullPointerException if it returns null.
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
     * Same adapter for preferences; the inject method skips it and reads appComponent.preference()
     * directly.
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
