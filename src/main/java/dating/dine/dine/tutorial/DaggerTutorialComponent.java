/*
 * Builds the object graph for the tutorial screen's view model. builder() collects the modules and
 * the parent DineAppComponent, and build() fills in default modules and creates
 * TutorialComponentImpl, whose constructor wires every provider once in initialize(). The parent
 * component supplies the OkHttpClient and SharedPreferences that the preregistration, user-detail
 * and restaurant service factories consume, and each service in turn feeds the repository chain
 * assigned after it. inject() then resolves the three repositories and the preferences and writes
 * them into a TutorialViewModel through TutorialViewModel_MembersInjector's static setters.
 */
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Entry point only: the private constructor prevents instances, so components are obtained through
 * builder().
 */
public final class DaggerTutorialComponent {
  private DaggerTutorialComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules and the parent component before build(). Each setter passes its argument
   * through Preconditions.checkNotNull before storing it.
   */
  public static final class Builder {
    public PreregistrationModule preregistrationModule;

    /**
     * Holds the ApiModule that drives the user-detail service and repositories; its setter below
     * is named tutorialModule.
     */
    public ApiModule ApiModule;

    /**
     * Has no fluent setter in this builder, so it is either assigned directly or replaced by a
     * default in build().
     */
    public RestaurantModule restaurantModule;

    public DineAppComponent dineAppComponent;

    private Builder() {
    }

    public Builder preregistrationModule(PreregistrationModule preregistrationModule) {
      this.preregistrationModule = Preconditions.checkNotNull(preregistrationModule);
      return this;
    }

    /**
     * A null argument throws from checkNotNull instead of falling back to the default, so callers
     * who want the default module should skip this setter.
     */
    public Builder tutorialModule(ApiModule ApiModule) {
      this.ApiModule = Preconditions.checkNotNull(ApiModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    /**
     * Each module left unset is replaced by a new default instance. dineAppComponent has no
     * default; it is handed to Preconditions.checkBuilderRequirement together with its class before the component is created.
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
      // Runs after the defaults are filled in, so a missing parent fails here before any provider
      // is wired; checkBuilderRequirement throws IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      return new TutorialComponentImpl(preregistrationModule, ApiModule, restaurantModule, dineAppComponent);
    }
  }

  public static final class TutorialComponentImpl implements TutorialComponent {
    public final DineAppComponent dineAppComponent;

    public final TutorialComponentImpl tutorialComponentImpl = this;

    public Provider<PreregistrationService> preregistrationApiClient;

    public Provider<PreregistrationRepositoryImpl> preregistrationRepositoryImpl;

    public Provider<PreregistrationRepository> preregistrationRepository;

    /**
     * Holds the UserRepositoryImpl that RepositoryFactory builds from userDetailProvider.
     */
    public Provider<UserRepositoryImpl> userDetailPreferencesProvider;

    /**
     * UserRepository from DataSourceFactory; inject() hands it to the view model as its detail
     * helper.
     */
    public Provider<UserRepository> userDetailMembersProvider;

    public Provider<RestaurantService> restaurantService;

    public Provider<RestaurantRepositoryImpl> restaurantRepositoryImpl;

    public Provider<RestaurantRepository> restaurantRepository;

    /**
     * Together with preferenceProvider, a non-caching bridge to the parent that all three service
     * factories share.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferenceProvider;

    public Provider<ApiService> userDetailProvider;

    public TutorialComponentImpl(PreregistrationModule preregistrationModuleParam, ApiModule ApiModuleParam, RestaurantModule restaurantModuleParam, DineAppComponent dineAppComponentParam) {

      this.dineAppComponent = dineAppComponentParam;
      // initialize runs after the parent is stored, and the providers it builds reach the parent
      // only when get() is called.
      initialize(preregistrationModuleParam, ApiModuleParam, restaurantModuleParam, dineAppComponentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final PreregistrationModule preregistrationModuleParam,
        final ApiModule ApiModuleParam, final RestaurantModule restaurantModuleParam,
        final DineAppComponent dineAppComponentParam) {
      // These two bridges must be assigned before any service factory below, because each create()
      // call captures the provider reference it is given at that moment; reordering would hand the
      // factories null.
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
      this.preferenceProvider = new PreferenceProvider(dineAppComponentParam);
      // DoubleCheck makes the service one per component: the first get() builds it from the client
      // and preferences, and later calls return that same instance.
      this.preregistrationApiClient = DoubleCheck.provider(PreregistrationModule_ProvideApiClientFactory.create(preregistrationModuleParam, okHttpClientProvider, preferenceProvider));
      // Unlike its neighbours, this binding is not passed through DoubleCheck.provider. Its factory builds a new
      // PreregistrationRepositoryImpl on every get().
      this.preregistrationRepositoryImpl = PreregistrationRepositoryImpl_Factory.create(preregistrationApiClient);
      // Because this repository binding is cached, the uncached impl factory above is invoked at
      // most once through this path.
      this.preregistrationRepository = DoubleCheck.provider(PreregistrationModule_ProvideRepositoryFactory.create(preregistrationModuleParam, preregistrationRepositoryImpl));
      // User-detail chain: ApiService from the ApiModule, then UserRepositoryImpl through
      // RepositoryFactory, then UserRepository through DataSourceFactory; each step reads the
      // provider assigned on the line before it.
      this.userDetailProvider = DoubleCheck.provider(ApiServiceFactory.create(ApiModuleParam, okHttpClientProvider, preferenceProvider));
      this.userDetailPreferencesProvider = DoubleCheck.provider(RepositoryFactory.create(userDetailProvider));
      this.userDetailMembersProvider = DoubleCheck.provider(DataSourceFactory.create(ApiModuleParam, userDetailPreferencesProvider));
      // The restaurant chain follows the same pattern as the preregistration one, except that its
      // impl is cached as well.
      this.restaurantService = DoubleCheck.provider(RestaurantModule_ProvideApiClientFactory.create(restaurantModuleParam, okHttpClientProvider, preferenceProvider));
      this.restaurantRepositoryImpl = DoubleCheck.provider(RestaurantRepositoryImpl_Factory.create(restaurantService));
      this.restaurantRepository = DoubleCheck.provider(RestaurantModule_ProvideRestaurantRepositoryFactory.create(restaurantModuleParam, restaurantRepositoryImpl));
    }

    @Override
    public void inject(TutorialViewModel target) {
      injectTutorialViewModel(target);
    }

    public final TutorialViewModel injectTutorialViewModel(TutorialViewModel instance) {
      // Each get() builds lazily on first use; for example, the first inject constructs the
      // preregistration service, impl and repository, and a second inject reuses the same
      // repository.
      TutorialViewModel_MembersInjector.injectPreregistrationRepository(instance, preregistrationRepository.get());
      TutorialViewModel_MembersInjector.injectDetailHelper(instance, userDetailMembersProvider.get());
      TutorialViewModel_MembersInjector.injectRestaurantRepository(instance, restaurantRepository.get());
      // Preferences are read straight from the parent rather than through preferenceProvider, with
      // the same null check applied.
      TutorialViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      return instance;
    }

    /**
     * Caches nothing itself. Each get() asks the parent component again and passes the result
     * through Preconditions.checkNotNullFromComponent.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
      }
    }

    /**
     * Follows the same pattern as OkHttpClientProvider for SharedPreferences, with no caching, so
     * each get() queries the parent again.
     */
    public static final class PreferenceProvider implements Provider<SharedPreferences> {
      public final DineAppComponent dineAppComponent;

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
