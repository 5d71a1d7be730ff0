/*
 * Builds the login graph and fills a LoginViewModel's fields from it. A Builder must get a
 * DineAppComponent and defaults the LoginModule when none is set. build() returns a
 * LoginComponentImpl whose initialize wires the app component's OkHttpClient and SharedPreferences
 * into a LoginApi, a LoginRemoteDataSource and a LoginRepository, each cached once per component.
 * inject then passes that repository, together with the app's preferences and context, to the view
 * model. The graph objects are created only on the first inject.
 */
package dating.dine.dine.login;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dating.dine.dine.common.DineAppComponent;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent {
  // The builder starts with both fields null.
  public static Builder builder() {
    return new Builder(null);
  }

  // View models injected by one instance share its LoginApi, data source and repository; a second
  // component builds its own.
  public static final class LoginComponentImpl implements LoginComponent {
    public final LoginComponentImpl loginComponentImpl = this;

    public final DineAppComponent appComponent;

    /**
     * Not cached, but the DoubleCheck on the API factory means it is read once per component.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<LoginApi> loginApiProvider;

    public Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

    public Provider<LoginRepository> loginRepositoryProvider;

    public LoginComponentImpl(LoginModule loginModuleParam,
                              DineAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(loginModuleParam, appComponentParam);

    }

    /**
     * Each factory gets providers assigned on the lines above it, so the order here must follow
     * the dependency chain.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final LoginModule loginModuleParam,
                                 final DineAppComponent appComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
      // All three graph objects are wrapped in DoubleCheck, so each module or constructor call
      // happens once per component, on first use.
      this.loginApiProvider = DoubleCheck.provider(LoginApiFactory.create(loginModuleParam, okHttpClientProvider, sharedPreferencesProvider));
      this.loginRemoteDataSourceProvider = DoubleCheck.provider(LoginServiceFactory.create(loginApiProvider));
      this.loginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModuleParam, loginRemoteDataSourceProvider));
    }

    @Override
    public void inject(LoginViewModel baseLoginActivity) {
      injectBase(baseLoginActivity);
    }

    /**
     * The repository is set first. A null preferences or context from the app component then
     * throws NullPointerException with the repository already assigned.
     */
    public final LoginViewModel injectBase(LoginViewModel instance) {
      // The first call builds the LoginApi, then the LoginRemoteDataSource, then the
      // LoginRepository.
      BaseLoginActivityMembersInjector.injectRepository(instance, loginRepositoryProvider.get());
      BaseLoginActivityMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      BaseLoginActivityMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      return instance;
    }

    // The marker argument is unused; it only selects this overload.
    public LoginComponentImpl(LoginModule loginModuleParam, DineAppComponent appComponentParam,
                              LoginStubTwo stubTwo) {
      this(loginModuleParam, appComponentParam);
    }

    /**
     * Reads the app component on each get() and throws NullPointerException on null; the OkHttp
     * adapter below works the same way.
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
  }

  // Setters reject null at once, so a null field at build() time means its setter was never
  // called.
  public static final class Builder {
    public LoginModule loginModule;
    public DineAppComponent appComponent;

    public Builder() {
    }

    // The marker argument is unused; it only selects this overload.
    public Builder(LoginStub stub) {
      this();
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
    public Builder appComponent(DineAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing app component makes checkBuilderRequirement throw IllegalStateException; a missing
     * module is replaced with a new LoginModule.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, DineAppComponent.class);
      // The null marker selects the overload that delegates to the two-argument constructor.
      return new LoginComponentImpl(loginModule, appComponent, null);
    }
  }
}
