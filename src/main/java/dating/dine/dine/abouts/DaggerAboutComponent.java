/*
 * Builds the object graph that fills a WithdrawViewModel. The Builder collects a LoginModule, an
 * ApiModule and a required DineAppComponent, creating the two modules itself when none were set,
 * and build() hands all three to AboutComponentImpl. That component wires its providers once in
 * initialize: the OkHttp client and preferences come from the app component and feed two chains,
 * login API to remote data source to login repository, and API service to UserRepositoryImpl to
 * UserRepository. inject then takes preferences and context straight from the app component and
 * the repository and session from the cached providers.
 */
package dating.dine.dine.abouts;

import android.content.SharedPreferences;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.login.LoginApi;
import dating.dine.dine.login.LoginApiFactory;
import dating.dine.dine.login.LoginModule;
import dating.dine.dine.login.LoginRemoteDataSource;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.login.LoginRepositoryFactory;
import dating.dine.dine.login.LoginServiceFactory;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Entry point for building a WithdrawComponent through its Builder.
 */
public final class DaggerAboutComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public LoginModule loginModule;

    public ApiModule apiModule;

    public DineAppComponent dineAppComponent;

    public Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // Passing null throws a NullPointerException here instead of leaving the default to build().
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    public WithdrawComponent build() {
      // Missing modules fall back to new instances; the app component is the one argument with no
      // default.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws an IllegalStateException when dineAppComponent() was never called.
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      return new AboutComponentImpl(loginModule, apiModule, dineAppComponent);
    }
  }

  public static final class AboutComponentImpl implements WithdrawComponent {
    public final DineAppComponent appComponent;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<LoginApi> loginApiProvider;

    public Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

    public Provider<LoginRepository> loginRepositoryProvider;

    public Provider<ApiService> apiServiceProvider;

    public Provider<UserRepositoryImpl> userRepositoryImplProvider;

    public Provider<UserRepository> userRepositoryProvider;

    public AboutComponentImpl(LoginModule loginModule, ApiModule apiModule,
        DineAppComponent dineAppComponentParam) {
      this.appComponent = dineAppComponentParam;
      // Runs inside the constructor, so every provider field is set before inject can be called.
      initialize(loginModule, apiModule, dineAppComponentParam);
    }

    /**
     * Asks the app component on every get() with no caching, and checkNotNullFromComponent throws
     * if it returns null.
     */
    public static final class OkHttpClientProvider implements Factory<OkHttpClient> {
      public final DineAppComponent appComponent;

      public OkHttpClientProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
      }
    }

    public static final class SharedPreferencesProvider implements Factory<SharedPreferences> {
      public final DineAppComponent appComponent;

      public SharedPreferencesProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.preference());
      }
    }

    /**
     * Each provider is built from ones assigned above it, so reordering these lines would pass a
     * still-null provider into a factory.
     */
    public final void initialize(final LoginModule loginModule, final ApiModule apiModule,
        final DineAppComponent dineAppComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
      this.preferencesProvider = new SharedPreferencesProvider(dineAppComponentParam);
      // DoubleCheck caches per component: the first get() creates the object and later calls, from
      // any thread, return that same instance.
      this.loginApiProvider = DoubleCheck.provider(LoginApiFactory.create(loginModule, okHttpClientProvider, preferencesProvider));
      this.loginRemoteDataSourceProvider = DoubleCheck.provider(LoginServiceFactory.create(loginApiProvider));
      this.loginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModule, loginRemoteDataSourceProvider));
      this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(apiModule, okHttpClientProvider, preferencesProvider));
      this.userRepositoryImplProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
      // DataSourceFactory receives the cached UserRepositoryImpl provider, so any
      // UserRepositoryImpl it takes from it is this component's single instance.
      this.userRepositoryProvider = DoubleCheck.provider(DataSourceFactory.create(apiModule, userRepositoryImplProvider));
    }

    @Override
    public void inject(WithdrawViewModel viewModel) {
      // Preferences and context skip the provider fields and are asked of the app component on
      // each inject; a null from it throws.
      viewModel.preferences = Preconditions.checkNotNullFromComponent(appComponent.preference());
      viewModel.context = Preconditions.checkNotNullFromComponent(appComponent.context());
      // Repeated injections through one component get the same repository and session objects,
      // because their providers are cached.
      viewModel.userRepository = userRepositoryProvider.get();
      viewModel.session = loginRepositoryProvider.get();
    }
  }
}
