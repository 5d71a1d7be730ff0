/*
 * Builds the dependency graph behind the home screen view models. The Builder takes optional
 * modules and a required DineAppComponent, and build fills in default modules before constructing
 * HomeComponentImpl. Its initialize method wires a service-then-repository chain for login, user
 * data, DineGold, reservations, tonight, auto suggestion and online snack, starting from the app
 * component's OkHttpClient, SharedPreferences and Context. Three inject methods then copy a subset
 * of those repositories and app-level values into HomeActivityViewModel, HomeViewModel or
 * TutorialRequestUserCardViewModel through their members injector helpers.
 */
package dating.dine.dine.home;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;
import dating.dine.dine.dinegold.DineGoldModule;
import dating.dine.dine.dinegold.DineGoldModule_ProvideApiClientFactory;
import dating.dine.dine.dinegold.DineGoldModule_ProvideRepositoryFactory;
import dating.dine.dine.dinegold.DineGoldRepository;
import dating.dine.dine.dinegold.DineGoldRepositoryImpl;
import dating.dine.dine.dinegold.DineGoldRepositoryImpl_Factory;
import dating.dine.dine.dinegold.DineGoldService;
import dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel;
import dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel_MembersInjector;
import dating.dine.dine.login.LoginApiFactory;
import dating.dine.dine.login.LoginModule;
import dating.dine.dine.login.LoginRemoteDataSource;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.login.LoginRepositoryFactory;
import dating.dine.dine.login.LoginServiceFactory;
import dating.dine.dine.message.inbox.suggestion.AutoScheduleService;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionModule;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionModule_ProvideApiClientFactory;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionRepositoryImpl;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionRepositoryImpl_Factory;
import dating.dine.dine.message.reservations.ReservationModule;
import dating.dine.dine.message.reservations.ReservationModule_ProvideApiClientFactory;
import dating.dine.dine.message.reservations.ReservationModule_ProvideReservationRepositoryFactory;
import dating.dine.dine.message.reservations.ReservationRepository;
import dating.dine.dine.message.reservations.ReservationRepositoryImpl;
import dating.dine.dine.message.reservations.ReservationRepositoryImpl_Factory;
import dating.dine.dine.message.reservations.ReservationService;
import dating.dine.dine.onlineSnack.home.HomeRepositoryFactory;
import dating.dine.dine.onlineSnack.home.HomeRetrofitFactory;
import dating.dine.dine.onlineSnack.home.HomeStoreFactory;
import dating.dine.dine.onlineSnack.home.OnlineSnackHomeModule;
import dating.dine.dine.onlineSnack.home.OnlineSnackHomeRepository;
import dating.dine.dine.onlineSnack.home.OnlineSnackRepository;
import dating.dine.dine.tonight.TonightApi;
import dating.dine.dine.tonight.TonightModule;
import dating.dine.dine.tonight.TonightRepository;
import dating.dine.dine.tonight.TonightRepositoryImpl;
import dating.dine.dine.tonight.TonightServiceFactory;
import dating.dine.dine.tonight.TonightSessionFactory;
import dating.dine.dine.tonight.TonightSessionServiceFactory;

import okhttp3.OkHttpClient;

import api.OnlineSnackService;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DaggerHomeComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public LoginModule loginModule;

    public ApiModule apiModule;

    public DineGoldModule dineGoldModule;

    public ReservationModule reservationModule;

    public TonightModule tonightModule;

    public AutoSuggestionModule autoSuggestionModule;

    public OnlineSnackHomeModule onlineSnackHomeModule;

    public DineAppComponent dineAppComponent;

    public Builder() {
    }

    /**
     * Sets the login module, and a null argument throws NullPointerException immediately.
     */
    public Builder userModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Stores the ApiModule used by the user service and data source chain.
     */
    public Builder scopeModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Checks that the argument is not null but keeps nothing, so the graph made by build is the
     * same whether or not this is called.
     */
    @Deprecated
    public Builder fireStoreModule(FireStoreModule fireStoreModule) {
      Preconditions.checkNotNull(fireStoreModule);
      return this;
    }

    public Builder dineGoldModule(DineGoldModule dineGoldModule) {
      this.dineGoldModule = Preconditions.checkNotNull(dineGoldModule);
      return this;
    }

    public Builder tonightModule(TonightModule tonightModule) {
      this.tonightModule = Preconditions.checkNotNull(tonightModule);
      return this;
    }

    public Builder autoSuggestionModule(AutoSuggestionModule autoSuggestionModule) {
      this.autoSuggestionModule = Preconditions.checkNotNull(autoSuggestionModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    /**
     * Each module left null is replaced by a default instance, so every module is optional. Only
     * dineAppComponent is required, and checkBuilderRequirement throws IllegalStateException when
     * it is missing. reservationModule and onlineSnackHomeModule have no setter method, so callers
     * of the fluent methods get the defaults for those two.
     */
    public HomeComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dineGoldModule == null) {
        this.dineGoldModule = new DineGoldModule();
      }
      if (reservationModule == null) {
        this.reservationModule = new ReservationModule();
      }
      if (tonightModule == null) {
        this.tonightModule = new TonightModule();
      }
      if (autoSuggestionModule == null) {
        this.autoSuggestionModule = new AutoSuggestionModule();
      }
      if (onlineSnackHomeModule == null) {
        this.onlineSnackHomeModule = new OnlineSnackHomeModule();
      }
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      return new HomeComponentImpl(loginModule, apiModule, dineGoldModule, reservationModule, tonightModule, autoSuggestionModule, onlineSnackHomeModule, dineAppComponent);
    }
  }

  /**
   * Holds one provider per binding. The providers wrapped in DoubleCheck return the same object
   * for every get on this component instance, so all view models injected through it share those
   * repositories.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    /**
     * Kept so the inject methods can read context and preferences from the app component directly
     * rather than through the provider fields.
     */
    public final DineAppComponent appComponent;

    public final HomeComponentImpl self = this;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<dating.dine.dine.login.LoginApi> loginApiProvider;

    public Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

    public Provider<LoginRepository> loginRepositoryProvider;

    public Provider<ApiService> apiServiceProvider;

    public Provider<UserRepositoryImpl> userRepositoryImplProvider;

    public Provider<UserRepository> userRepositoryProvider;

    public Provider<DineGoldService> dineGoldServiceProvider;

    public Provider<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider;

    public Provider<DineGoldRepository> dineGoldRepositoryProvider;

    public Provider<ReservationService> reservationServiceProvider;

    public Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider;

    public Provider<ReservationRepository> reservationRepositoryProvider;

    public Provider<TonightApi> tonightApiProvider;

    public Provider<TonightRepositoryImpl> tonightRepositoryImplProvider;

    public Provider<TonightRepository> tonightRepositoryProvider;

    public Provider<Context> contextProvider;

    public Provider<AutoScheduleService> autoScheduleServiceProvider;

    public Provider<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider;

    public Provider<AutoSuggestionReposiroty> autoSuggestionRepositoryProvider;

    public Provider<OnlineSnackService> onlineSnackServiceProvider;

    public Provider<OnlineSnackRepository> onlineSnackRepositoryProvider;

    public Provider<OnlineSnackHomeRepository> onlineSnackHomeRepositoryProvider;

    public HomeComponentImpl(LoginModule loginModule, ApiModule apiModule,
        DineGoldModule dineGoldModule, ReservationModule reservationModule,
        TonightModule tonightModule, AutoSuggestionModule autoSuggestionModule,
        OnlineSnackHomeModule onlineSnackHomeModule, DineAppComponent dineAppComponentParam) {
      this.appComponent = dineAppComponentParam;
      initialize(loginModule, apiModule, dineGoldModule, reservationModule, tonightModule, autoSuggestionModule, onlineSnackHomeModule, dineAppComponentParam);
    }

    /**
     * Not cached: each get calls appComponent.okHttpClient again, and a null result throws
     * NullPointerException.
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

    /**
     * Supplies the app component's Context to the auto suggestion implementation factory and the
     * online snack store factory.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final DineAppComponent appComponent;

      public ContextProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    /**
     * Order is required: every create call stores the provider references it receives, so each
     * field passed in must already be assigned. Moving a line above the one that sets its input
     * would capture null and fail on the first get. Most features follow the same pattern: a
     * cached service built from the client and preferences, then an implementation, then a cached
     * repository made by a module method.
     */
    public final void initialize(final LoginModule loginModule, final ApiModule apiModule,
        final DineGoldModule dineGoldModule, final ReservationModule reservationModule,
        final TonightModule tonightModule, final AutoSuggestionModule autoSuggestionModule,
        final OnlineSnackHomeModule onlineSnackHomeModule,
        final DineAppComponent dineAppComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
      this.preferencesProvider = new SharedPreferencesProvider(dineAppComponentParam);
      // The login chain runs from API to remote data source to repository, with each step cached,
      // so HomeActivityViewModel gets one LoginRepository per component.
      this.loginApiProvider = DoubleCheck.provider(LoginApiFactory.create(loginModule, okHttpClientProvider, preferencesProvider));
      this.loginRemoteDataSourceProvider = DoubleCheck.provider(LoginServiceFactory.create(loginApiProvider));
      this.loginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModule, loginRemoteDataSourceProvider));
      // The user data chain shares the login chain's OkHttpClient and preferences providers but
      // builds its service through ApiModule.
      this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(apiModule, okHttpClientProvider, preferencesProvider));
      // This RepositoryFactory is the user repository's (app.injection), not the one in dinepass.
      // It takes only the ApiService provider.
      this.userRepositoryImplProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
      this.userRepositoryProvider = DoubleCheck.provider(DataSourceFactory.create(apiModule, userRepositoryImplProvider));
      this.dineGoldServiceProvider = DoubleCheck.provider(DineGoldModule_ProvideApiClientFactory.create(dineGoldModule, okHttpClientProvider, preferencesProvider));
      // The implementation factories for DineGold, reservations, tonight and auto suggestion are
      // not wrapped, so they would build a new implementation on every get. The DoubleCheck around
      // each following repository factory limits that to one call per component.
      this.dineGoldRepositoryImplProvider = DineGoldRepositoryImpl_Factory.create(dineGoldServiceProvider);
      this.dineGoldRepositoryProvider = DoubleCheck.provider(DineGoldModule_ProvideRepositoryFactory.create(dineGoldModule, dineGoldRepositoryImplProvider));
      this.reservationServiceProvider = DoubleCheck.provider(ReservationModule_ProvideApiClientFactory.create(reservationModule, okHttpClientProvider, preferencesProvider));
      this.reservationRepositoryImplProvider = ReservationRepositoryImpl_Factory.create(reservationServiceProvider);
      this.reservationRepositoryProvider = DoubleCheck.provider(ReservationModule_ProvideReservationRepositoryFactory.create(reservationModule, reservationRepositoryImplProvider));
      this.tonightApiProvider = DoubleCheck.provider(TonightServiceFactory.create(tonightModule, okHttpClientProvider, preferencesProvider));
      this.tonightRepositoryImplProvider = TonightSessionFactory.create(tonightApiProvider);
      this.tonightRepositoryProvider = DoubleCheck.provider(TonightSessionServiceFactory.create(tonightModule, tonightRepositoryImplProvider));
      // Assigned here, before the auto suggestion implementation factory and the online snack
      // store factory that both capture it.
      this.contextProvider = new ContextProvider(dineAppComponentParam);
      this.autoScheduleServiceProvider = DoubleCheck.provider(AutoSuggestionModule_ProvideApiClientFactory.create(autoSuggestionModule, okHttpClientProvider, preferencesProvider));
      this.autoSuggestionRepositoryImplProvider = AutoSuggestionRepositoryImpl_Factory.create(autoScheduleServiceProvider, contextProvider);
      this.autoSuggestionRepositoryProvider = DoubleCheck.provider(AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory.create(autoSuggestionModule, autoSuggestionRepositoryImplProvider));
      this.onlineSnackServiceProvider = DoubleCheck.provider(HomeRetrofitFactory.create(onlineSnackHomeModule, okHttpClientProvider, preferencesProvider));
      // Unlike the other chains, the online snack store is itself cached and takes the Context
      // plus the service directly, with no module argument.
      this.onlineSnackRepositoryProvider = DoubleCheck.provider(HomeStoreFactory.create(contextProvider, onlineSnackServiceProvider));
      this.onlineSnackHomeRepositoryProvider = DoubleCheck.provider(HomeRepositoryFactory.create(onlineSnackHomeModule, onlineSnackRepositoryProvider));
    }

    /**
     * Each inject overload only delegates, and the overload chosen depends on the static type of
     * the argument passed in.
     */
    @Override
    public void inject(HomeViewModel model) {
      injectHomeViewModel(model);
    }

    @Override
    public void inject(TutorialRequestUserCardViewModel tutorialRequestUserCardViewModel) {
      injectTutorialRequestUserCardViewModel(tutorialRequestUserCardViewModel);
    }

    @Override
    public void inject(HomeActivityViewModel homeActivity) {
      injectHomeActivityViewModel(homeActivity);
    }

    /**
     * Context and preferences are read from the app component on every injection, while the seven
     * repositories come from the cached providers. The two injectUserRepository calls resolve to
     * different overloads by argument type. The LoginRepository goes to loginRepository and the
     * UserRepository to userRepository, so neither overwrites the other.
     */
    public final HomeActivityViewModel injectHomeActivityViewModel(
        HomeActivityViewModel instance) {
      HomeActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      HomeActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      HomeActivity_MembersInjector.injectUserRepository(instance, loginRepositoryProvider.get());
      HomeActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      HomeActivity_MembersInjector.injectDineGoldRepository(instance, dineGoldRepositoryProvider.get());
      HomeActivity_MembersInjector.injectReservationRepository(instance, reservationRepositoryProvider.get());
      HomeActivity_MembersInjector.injectTonightRepository(instance, tonightRepositoryProvider.get());
      HomeActivity_MembersInjector.injectSuggestionRepository(instance, autoSuggestionRepositoryProvider.get());
      HomeActivity_MembersInjector.injectCardRepository(instance, onlineSnackHomeRepositoryProvider.get());
      return instance;
    }

    /**
     * HomeViewModel receives only preferences and the auto suggestion repository, through
     * NewsFragment_MembersInjector's static helpers.
     */
    public final HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      NewsFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      NewsFragment_MembersInjector.injectSuggestionRepository(instance, autoSuggestionRepositoryProvider.get());
      return instance;
    }

    /**
     * Takes the cached UserRepository, the same instance this component gives
     * HomeActivityViewModel, plus the app preferences.
     */
    public final TutorialRequestUserCardViewModel injectTutorialRequestUserCardViewModel(
        TutorialRequestUserCardViewModel instance) {
      TutorialRequestUserCardViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      TutorialRequestUserCardViewModel_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      return instance;
    }
  }
}
