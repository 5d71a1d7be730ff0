/*
 * Builds the object graph for the online snack home screen and injects it into
 * OnlineSnackHomePresenter. The Builder requires a DineAppComponent and defaults the login and
 * home modules. HomeComponentImpl wraps the app component's Context, OkHttpClient and
 * SharedPreferences accessors as providers and chains them into three memoized branches: the home
 * repository (service, then store, then repository), the ranking repository, and the login
 * repository. inject then sets five presenter fields: two come straight from the app component and
 * three from those branches.
 */
package dating.dine.dine.onlineSnack.home;

import android.content.Context;
import android.content.SharedPreferences;

import api.OnlineSnackService;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;
import dating.dine.dine.login.LoginApi;
import dating.dine.dine.login.LoginApiFactory;
import dating.dine.dine.login.LoginModule;
import dating.dine.dine.login.LoginRemoteDataSource;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.login.LoginRepositoryFactory;
import dating.dine.dine.login.LoginServiceFactory;
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRankingRepository;
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRepositoryImpl;
import dating.dine.dine.onlineSnack.ranking.RankingRepositoryFactory;

import okhttp3.OkHttpClient;

public final class DaggerOnlineSnackComponent {
  public static Builder builder() {
    return new Builder(null);
  }

  /**
   * One instance owns one graph, so every object behind a DoubleCheck is shared by all presenters
   * injected through the same instance.
   */
  public static final class HomeComponentImpl implements OnlineSnackComponent {
    public final HomeComponentImpl self = this;

    public Provider<Context> contextProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<OnlineSnackService> retrofit;

    public Provider<OnlineSnackRepository> storeProvider;

    public Provider<OnlineSnackHomeRepository> homeRepositoryProvider;

    public Provider<OnlineSnackRepositoryImpl> rankingApiProvider;

    public Provider<OnlineSnackRankingRepository> rankingServiceProvider;

    public Provider<LoginApi> loginServiceProvider;

    public Provider<LoginRemoteDataSource> loginApiProvider;

    public Provider<LoginRepository> loginRepositoryProvider;

    public final DineAppComponent component;

    public HomeComponentImpl(LoginModule loginModule, OnlineSnackHomeModule homeModule,
        DineAppComponent component) {
      this.component = component;
      initialize(loginModule, homeModule, component);
    }

    public HomeComponentImpl(LoginModule loginModule, OnlineSnackHomeModule homeModule,
        DineAppComponent component, HomeHolder holder) {
      this(loginModule, homeModule, component);
    }

    public final void initialize(final LoginModule loginModule, final OnlineSnackHomeModule homeModule,
        final DineAppComponent component) {
      // Order matters because each create call captures the current value of the provider fields
      // it receives. A provider must therefore be assigned before any factory that depends on it,
      // for example retrofit before the store and the ranking API.
      this.contextProvider = new ContextProvider(component);
      this.okHttpClientProvider = new OkHttpClientProvider(component);
      this.preferencesProvider = new SharedPreferencesProvider(component);
      // The same memoized service feeds both the store and the ranking API, so both branches work
      // through one OnlineSnackService instance.
      this.retrofit = DoubleCheck.provider(HomeRetrofitFactory
          .create(homeModule,
              okHttpClientProvider,
              preferencesProvider));
      this.storeProvider = DoubleCheck.provider(HomeStoreFactory
          .create(contextProvider,
              retrofit));
      this.homeRepositoryProvider = DoubleCheck.provider(HomeRepositoryFactory
          .create(homeModule,
              storeProvider));
      // This provider is left unmemoized; within this class it is read only through
      // rankingServiceProvider, whose DoubleCheck calls it once.
      this.rankingApiProvider = RankingRepositoryFactory.create(retrofit, contextProvider);
      this.rankingServiceProvider = DoubleCheck.provider(RankingServiceFactory
          .create(homeModule,
              rankingApiProvider));
      // The login branch does not use retrofit. It takes the OkHttpClient and preferences
      // providers directly and combines them with LoginModule.
      this.loginServiceProvider = DoubleCheck.provider(LoginApiFactory.create(loginModule, okHttpClientProvider, preferencesProvider));
      // Each of the three login providers is wrapped in DoubleCheck, so whatever each factory
      // builds is created at most once per component.
      this.loginApiProvider = DoubleCheck.provider(LoginServiceFactory.create(loginServiceProvider));
      this.loginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory
          .create(loginModule, loginApiProvider));
    }

    @Override
    public void inject(OnlineSnackHomePresenter mainActivity) {
      injectFields(mainActivity);
    }

    public final OnlineSnackHomePresenter injectFields(OnlineSnackHomePresenter instance) {
      // Context and preferences are read from the app component directly, not through
      // contextProvider or preferencesProvider. A null from either accessor throws
      // NullPointerException before any repository is built.
      HomeInjector.setContext(instance, Preconditions.checkNotNullFromComponent(component.context()));
      HomeInjector.setPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
      // The first inject builds the home, ranking and login graphs in this order; later injects
      // reuse the cached instances.
      HomeInjector.setHomeRepository(instance, homeRepositoryProvider.get());
      HomeInjector.setRankingService(instance, rankingServiceProvider.get());
      HomeInjector.setLoginRepository(instance, loginRepositoryProvider.get());
      return instance;
    }

    /**
     * These are pass-through providers for the app component accessors: each get() calls the
     * component again and rejects null with NullPointerException.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final DineAppComponent component;

      public ContextProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(component.context());
      }
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent component;

      public OkHttpClientProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(component.okHttpClient());
      }
    }

    public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      public final DineAppComponent component;

      public SharedPreferencesProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(component.preference());
      }
    }
  }

  public static final class Builder {
    public OnlineSnackHomeModule homeModule;

    public LoginModule loginModule;

    public DineAppComponent component;

    public Builder() {
    }

    public Builder(HomeMarker marker) {
      this();
    }

    public Builder setLoginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder setComponent(DineAppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; it is only checked for null.
     */
    @Deprecated
    public Builder setFireStoreModule(FireStoreModule firestoreModule) {
      Preconditions.checkNotNull(firestoreModule);
      return this;
    }

    /**
     * No Builder method sets homeModule, so unless the public field is assigned directly, build
     * always uses a fresh OnlineSnackHomeModule.
     */
    public OnlineSnackComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (homeModule == null) {
        this.homeModule = new OnlineSnackHomeModule();
      }
      // The DineAppComponent is the only required input; without setComponent this throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
      return new HomeComponentImpl(loginModule, homeModule, component, null);
    }
  }
}
