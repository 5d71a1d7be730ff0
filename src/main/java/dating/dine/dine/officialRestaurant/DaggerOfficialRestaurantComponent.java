/*
 * Assembles the official-restaurant object graph from a required DineAppComponent and two optional
 * modules, OfficialRestaurantModule and ApiModule. Two parallel chains share the parent's
 * OkHttpClient and SharedPreferences. The first builds OfficialRestaurantService, then
 * OfficialRepositoryImpl, then OfficialRestaurantRepository; the second builds ApiService, then
 * UserRepositoryImpl, then UserRepository. The inject methods copy those results into three view
 * models and a presenter, together with Context and preferences read straight from the parent.
 * Memoized providers make each service and repository a single instance per component.
 */
package dating.dine.dine.officialRestaurant;

import android.content.SharedPreferences;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;

import dating.dine.dine.common.DineAppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DaggerOfficialRestaurantComponent {
  public static DaggerOfficialRestaurantComponentBuilder builder() {
    return new DaggerOfficialRestaurantComponentBuilder();
  }

  public static final class DaggerOfficialRestaurantComponentBuilder {
    public OfficialRestaurantModule module;

    public ApiModule dataModule;

    public DineAppComponent component;

    public DaggerOfficialRestaurantComponentBuilder() {
    }

    public OfficialRestaurantComponent build() {
      // Both modules default to fresh instances when not set. A missing parent component, by
      // contrast, fails at build with IllegalStateException.
      if (module == null) {
        this.module = new OfficialRestaurantModule();
      }
      if (dataModule == null) {
        this.dataModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
      return new OfficialRestaurantComponentImpl(module, dataModule, component);
    }

    public DaggerOfficialRestaurantComponentBuilder dineAppComponent(DineAppComponent component) {
      // Each setter rejects null immediately and returns the builder so calls can be chained.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public DaggerOfficialRestaurantComponentBuilder officialRestaurantModule(
        OfficialRestaurantModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerOfficialRestaurantComponentBuilder dataModule(ApiModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }

  public static final class OfficialRestaurantComponentImpl implements OfficialRestaurantComponent {
    /**
     * This is kept as a field, unlike in the offer component, because the inject methods read
     * Context and preferences from the parent directly rather than through the providers below.
     */
    public final DineAppComponent dineAppComponent;

    public final OfficialRestaurantComponentImpl officialRestaurantComponentImpl = this;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferenceProvider;

    public Provider<OfficialRestaurantService> provideApiServiceProvider;

    public Provider<OfficialRepositoryImpl> provideDataSourceProvider;

    public Provider<OfficialRestaurantRepository> provideRepositoryProvider;

    /**
     * The 2 suffix only separates the user chain's providers from the restaurant chain's providers
     * of the same name; the objects they hold are unrelated.
     */
    public Provider<ApiService> provideApiServiceProvider2;

    public Provider<UserRepositoryImpl> userRepositoryImplProvider;

    public Provider<UserRepository> provideDataSourceProvider2;

    public OfficialRestaurantComponentImpl(OfficialRestaurantModule module, ApiModule dataModule,
        DineAppComponent dineAppComponent) {
      this.dineAppComponent = dineAppComponent;

      initialize(module, dataModule, dineAppComponent);
    }

    public final void initialize(final OfficialRestaurantModule module, final ApiModule dataModule,
        final DineAppComponent dineAppComponent) {
      this.okHttpClientProvider = new OfficialRestaurantOkHttpClientProvider(dineAppComponent);
      this.preferenceProvider = new OfficialRestaurantSharedPreferencesProvider(dineAppComponent);
      // Both chains wrap their service in DoubleCheck, so the HTTP client and preferences are read
      // once per chain, not once per injection.
      this.provideApiServiceProvider = DoubleCheck.provider(OfficialRestaurantModule_ProvideApiServiceFactory.create(module, okHttpClientProvider, preferenceProvider));
      // The data source step is unscoped, but its only consumer is the memoized repository
      // provider below, so one OfficialRepositoryImpl is created per component.
      this.provideDataSourceProvider = OfficialRestaurantModule_ProvideDataSourceFactory.create(provideApiServiceProvider);
      this.provideRepositoryProvider = DoubleCheck.provider(OfficialRestaurantModule_ProvideRepositoryFactory.create(module, provideDataSourceProvider));
      this.provideApiServiceProvider2 = DoubleCheck.provider(ApiServiceFactory.create(dataModule, okHttpClientProvider, preferenceProvider));
      // Unlike the restaurant chain, the user chain memoizes the implementation as well as the
      // interface binding.
      this.userRepositoryImplProvider = DoubleCheck.provider(RepositoryFactory.create(provideApiServiceProvider2));
      this.provideDataSourceProvider2 = DoubleCheck.provider(DataSourceFactory.create(dataModule, userRepositoryImplProvider));
    }

    /**
     * The interface method names do not match their targets. injectFragment fills the listing view
     * model, injectActivity the admission view model, injectStatusView the status view model
     * and injectPresenter the presenter.
     */
    @Override
    public void injectFragment(OfficialRestaurantListingViewModel viewModel) {
      injectOfficialRestaurantViewModel(viewModel);
    }

    @Override
    public void injectActivity(OfficialRestaurantAdmissionViewModel activity) {
      injectOfficialRestaurantActivity(activity);
    }

    @Override
    public void injectStatusView(OfficialRestaurantStatusViewModel view) {
      injectOfficialRestaurantFragment(view);
    }

    /**
     * The body is empty, so calling this leaves the given view model unchanged.
     */
    @Override
    public void injectListingViewModel(OfficialRestaurantListingActivityViewModel viewModel) {
    }

    @Override
    public void injectPresenter(OfficialRestaurantPresenter presenter) {
      injectOfficialRestaurantDialog(presenter);
    }

    public final OfficialRestaurantAdmissionViewModel injectOfficialRestaurantActivity(
        OfficialRestaurantAdmissionViewModel instance) {
      // Context and preferences are read from the parent and null-checked on every injection. Only
      // the repository comes from the memoized provider that all targets share.
      OfficialRestaurantActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      OfficialRestaurantActivity_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      OfficialRestaurantActivity_MembersInjector.injectStore(instance, provideRepositoryProvider.get());
      return instance;
    }

    public final OfficialRestaurantPresenter injectOfficialRestaurantDialog(
        OfficialRestaurantPresenter instance) {
      // The presenter receives no Context, only the preferences and the shared repository.
      OfficialRestaurantDialog_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      OfficialRestaurantDialog_MembersInjector.injectStore(instance, provideRepositoryProvider.get());
      return instance;
    }

    public final OfficialRestaurantListingViewModel injectOfficialRestaurantViewModel(
        OfficialRestaurantListingViewModel instance) {
      OfficialRestaurantViewModel_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      OfficialRestaurantViewModel_MembersInjector.injectStore(instance, provideRepositoryProvider.get());
      // Only the listing view model also receives the UserRepository, which comes from the second
      // chain.
      OfficialRestaurantViewModel_MembersInjector.injectService(instance, provideDataSourceProvider2.get());
      return instance;
    }

    public final OfficialRestaurantStatusViewModel injectOfficialRestaurantFragment(
        OfficialRestaurantStatusViewModel instance) {
      OfficialRestaurantFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      OfficialRestaurantFragment_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      OfficialRestaurantFragment_MembersInjector.injectStore(instance, provideRepositoryProvider.get());
      return instance;
    }

    public static final class OfficialRestaurantOkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent dineAppComponent;

      public OfficialRestaurantOkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // Each get() asks the parent again and throws NullPointerException if the result is null.
        return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
      }
    }

    public static final class OfficialRestaurantSharedPreferencesProvider implements Provider<SharedPreferences> {
      public final DineAppComponent dineAppComponent;

      public OfficialRestaurantSharedPreferencesProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
      }
    }
  }
}
