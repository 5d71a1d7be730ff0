package dating.dine.dine.tutorial;

import android.content.SharedPreferences;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.restaurants.RestaurantModule;
import dating.dine.dine.restaurants.RestaurantModule_ProvideApiClientFactory;
import dating.dine.dine.restaurants.RestaurantModule_ProvideRestaurantRepositoryFactory;
import dating.dine.dine.restaurants.RestaurantRepository;
import dating.dine.dine.restaurants.RestaurantRepositoryImpl;
import dating.dine.dine.restaurants.RestaurantRepositoryImpl_Factory;
import dating.dine.dine.restaurants.RestaurantService;

import fe.a_2;
import fe.b_2;
import fe.c_2;

import okhttp3.OkHttpClient;

/**
 * Entry point for building a TutorialComponent. The class only exposes builder() and cannot be
 * instantiated.
 */
public final class DaggerTutorialComponent {
  private DaggerTutorialComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules and the parent component before build(). Each setter passes its argument
   * through b_2.b before storing it.
   */
  public static final class Builder {
    public PreregistrationModule preregistrationModule;

    public ApiModule ApiModule;

    /**
     * There is no setter for this field. Unless it is assigned directly, build() always creates a
     * new RestaurantModule.
     */
    public RestaurantModule restaurantModule;

    public DineAppComponent dineAppComponent;

    private Builder() {
    }

    public Builder preregistrationModule(PreregistrationModule preregistrationModule) {
      this.preregistrationModule = b_2.b(preregistrationModule);
      return this;
    }

    /**
     * Despite its name, this setter fills the ApiModule field.
     */
    public Builder tutorialModule(ApiModule ApiModule) {
      this.ApiModule = b_2.b(ApiModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = b_2.b(dineAppComponent);
      return this;
    }

    /**
     * Each module left unset is replaced by a new default instance. dineAppComponent has no
     * default; it is handed to b_2.a together with its class before the component is created.
     */
    public TutorialComponent build() {
      if (preregistrationModule == null) {
        this.preregistrationModule = new PreregistrationModule();
      }
      if (ApiModule == null) {
        this.ApiModule = new ApiModule();
      }
      if (restaurantModule == null) {
        this.restaurantModule = new RestaurantModule();
      }
      b_2.a(dineAppComponent, DineAppComponent.class);
      return new TutorialComponentImpl(preregistrationModule, ApiModule, restaurantModule, dineAppComponent);
    }
  }

  /**
   * Holds the provider graph for one component instance and writes the dependencies into
   * TutorialViewModel.
   */
  public static final class TutorialComponentImpl implements TutorialComponent {
    public final DineAppComponent dineAppComponent;

    public final TutorialComponentImpl tutorialComponentImpl = this;

    public c_2<PreregistrationService> preregistrationApiClient;

    public c_2<PreregistrationRepositoryImpl> preregistrationRepositoryImpl;

    public c_2<PreregistrationRepository> preregistrationRepository;

    public c_2<UserRepositoryImpl> userDetailPreferencesProvider;

    public c_2<UserRepository> userDetailMembersProvider;

    public c_2<RestaurantService> restaurantService;

    public c_2<RestaurantRepositoryImpl> restaurantRepositoryImpl;

    public c_2<RestaurantRepository> restaurantRepository;

    public c_2<OkHttpClient> okHttpClientProvider;

    public c_2<SharedPreferences> preferenceProvider;

    public c_2<ApiService> userDetailProvider;

    /**
     * The parent component is stored before initialize(). Injection later reads preferences from
     * it directly.
     */
    public TutorialComponentImpl(PreregistrationModule preregistrationModuleParam, ApiModule ApiModuleParam, RestaurantModule restaurantModuleParam, DineAppComponent dineAppComponentParam) {

      this.dineAppComponent = dineAppComponentParam;
      initialize(preregistrationModuleParam, ApiModuleParam, restaurantModuleParam, dineAppComponentParam);

    }

    /**
     * Order matters. Each create() call receives the current value of the fields it is given, so a
     * provider must be assigned before any factory that takes it. Moving the first two lines lower
     * would pass null to the API client factories.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final PreregistrationModule preregistrationModuleParam,
        final ApiModule ApiModuleParam, final RestaurantModule restaurantModuleParam,
        final DineAppComponent dineAppComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
      this.preferenceProvider = new PreferenceProvider(dineAppComponentParam);
      this.preregistrationApiClient = a_2.a(PreregistrationModule_ProvideApiClientFactory.create(preregistrationModuleParam, okHttpClientProvider, preferenceProvider));
      // Unlike its neighbours, this binding is not passed through a_2.a. Its factory builds a new
      // PreregistrationRepositoryImpl on every get().
      this.preregistrationRepositoryImpl = PreregistrationRepositoryImpl_Factory.create(preregistrationApiClient);
      this.preregistrationRepository = a_2.a(PreregistrationModule_ProvideRepositoryFactory.create(preregistrationModuleParam, preregistrationRepositoryImpl));
      this.userDetailProvider = a_2.a(ApiServiceFactory.create(ApiModuleParam, okHttpClientProvider, preferenceProvider));
      this.userDetailPreferencesProvider = a_2.a(RepositoryFactory.create(userDetailProvider));
      // The UserRepository depends on the ApiService from the line above via RepositoryFactory.
      // Both ApiService and the UserRepository come from the same ApiModule instance.
      this.userDetailMembersProvider = a_2.a(DataSourceFactory.create(ApiModuleParam, userDetailPreferencesProvider));
      this.restaurantService = a_2.a(RestaurantModule_ProvideApiClientFactory.create(restaurantModuleParam, okHttpClientProvider, preferenceProvider));
      this.restaurantRepositoryImpl = a_2.a(RestaurantRepositoryImpl_Factory.create(restaurantService));
      this.restaurantRepository = a_2.a(RestaurantModule_ProvideRestaurantRepositoryFactory.create(restaurantModuleParam, restaurantRepositoryImpl));
    }

    @Override
    public void inject(TutorialViewModel target) {
      injectTutorialViewModel(target);
    }

    /**
     * Fields are filled in this order on every call, and each value is fetched again from its
     * provider. Preferences come straight from dineAppComponent, not from preferenceProvider.
     */
    public final TutorialViewModel injectTutorialViewModel(TutorialViewModel instance) {
      TutorialViewModel_MembersInjector.injectPreregistrationRepository(instance, preregistrationRepository.get());
      TutorialViewModel_MembersInjector.injectDetailHelper(instance, userDetailMembersProvider.get());
      TutorialViewModel_MembersInjector.injectRestaurantRepository(instance, restaurantRepository.get());
      TutorialViewModel_MembersInjector.injectPreferences(instance, b_2.c(dineAppComponent.preference()));
      return instance;
    }

    /**
     * Caches nothing itself. Each get() asks the parent component again and passes the result
     * through b_2.c.
     */
    public static final class OkHttpClientProvider implements c_2<OkHttpClient> {
      public final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return b_2.c(dineAppComponent.okHttpClient());
      }
    }

    /**
     * Like OkHttpClientProvider, this reads the parent component on every get().
     */
    public static final class PreferenceProvider implements c_2<SharedPreferences> {
      public final DineAppComponent dineAppComponent;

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
