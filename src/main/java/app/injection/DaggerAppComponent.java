/*
 * Assembles an ActivityComponent from an ApiModule and a DineAppComponent, then fills the fields
 * of view models and a view through per-class members injectors. Builder collects the two inputs,
 * and AppComponentImpl wires a chain in initialize: the client and preferences providers feed
 * ApiServiceFactory, whose result feeds RepositoryFactory, whose result feeds DataSourceFactory.
 * Each link of that chain is wrapped by DoubleCheck.provider, so one ApiService, one
 * UserRepositoryImpl and one UserRepository are created per component and shared by every injected
 * object. Context and preferences are read from the DineAppComponent again on each injection, and
 * a null from it throws.
 */
package app.injection;

import android.content.SharedPreferences;

import dating.dine.dine.abouts.authentications.AuthenticationViewModel;
import dating.dine.dine.abouts.authentications.AuthenticationsMembersInjector;
import dating.dine.dine.abouts.AboutsPresenterMembersInjector;
import dating.dine.dine.abouts.EmailSettingViewModel;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.user.detail.UserDetailMembersInjector;
import dating.dine.dine.user.detail.UserDetailPreferencesInjector;
import dating.dine.dine.user.detail.UserDetailView;
import dating.dine.dine.user.detail.UserDetailViewModel;
import dating.dine.dine.verification.ProfileEditViewModel;
import dating.dine.dine.verification.VerificationViewMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApiModule appModule;

    private DineAppComponent component;

    private Builder() {}

    /**
     * appModule falls back to a fresh ApiModule. component has no default, so dineAppComponent must be
     * called before build.
     */
    public ActivityComponent build() {
      if (appModule == null) {
        this.appModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
      return new AppComponentImpl(appModule, component);
    }

    /**
     * A null argument throws here through checkNotNull, not later at build.
     */
    public Builder dineAppComponent(DineAppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Optional: a null argument throws here, but never calling it lets build create a default
     * ApiModule.
     */
    public Builder apiModule(ApiModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  private static final class AppComponentImpl implements ActivityComponent {
    private final AppComponentImpl self = this;

    /**
     * These provider fields are null until initialize assigns them, and every inject method reads
     * them afterwards.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<UserRepositoryImpl> userRepositoryProvider;

    /**
     * The shared UserRepository that is handed to every view model taking a store, helper or
     * service.
     */
    private Provider<UserRepository> dataSourceProvider;

    private final DineAppComponent component;

    private AppComponentImpl(ApiModule appModule, DineAppComponent component) {

      this.component = component;
      // initialize must finish before any inject method runs, because the provider fields stay
      // null until it returns.
      initialize(appModule, component);

    }

    @Override
    public void injectAuthentication(AuthenticationViewModel viewModel) {
        injectAuthenticationFields(viewModel);
    }

    @Override
    public void inject(UserDetailView view) {
      injectUserDetailView(view);
    }

    @Override
    public void injectDetail(UserDetailViewModel viewModel) {
      injectUserDetailFields(viewModel);

    }

    @Override
    public void injectAbout(EmailSettingViewModel viewModel) {
      injectAboutFields(viewModel);
    }

    @Override
    public void injectVerification(ProfileEditViewModel viewModel) {
      injectVerificationFields(viewModel);
    }

    private void initialize(final ApiModule appModule,final DineAppComponent component) {
      // These two ask component again on every get. Unlike the three below, they are not passed
      // through DoubleCheck.provider.
      this.okHttpClientProvider = new OkHttpClientProvider(component);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(component);
      // DoubleCheck caches the first ApiService, so the client and preferences are read from
      // component only once for it, even though their own providers are uncached.
      this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(appModule, okHttpClientProvider, sharedPreferencesProvider));
      this.userRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
      // The three lines must stay in this order: each factory receives the field assigned just
      // before it, and a field read before its assignment is still null.
      this.dataSourceProvider = DoubleCheck.provider(DataSourceFactory.create(appModule, userRepositoryProvider));
    }

    /**
     * Sets context, preferences and store, in that order; the first two throw if DineAppComponent
     * returns null.
     */
    private AuthenticationViewModel injectAuthenticationFields(AuthenticationViewModel instance) {
        AuthenticationsMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(component.context()));
        AuthenticationsMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
        AuthenticationsMembersInjector.injectStore(instance, dataSourceProvider.get());
        return instance;
    }

    /**
     * The same three injections as for authentication, done through the about injector.
     */
    private EmailSettingViewModel injectAboutFields(EmailSettingViewModel instance) {
      AboutsPresenterMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(component.context()));
      AboutsPresenterMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
      AboutsPresenterMembersInjector.injectStore(instance, dataSourceProvider.get());
      return instance;
    }

    private ProfileEditViewModel injectVerificationFields(ProfileEditViewModel instance) {
      // Only the shared UserRepository is set on this view model.
      VerificationViewMembersInjector.setService(instance, dataSourceProvider.get());
      return instance;
    }
    private UserDetailView injectUserDetailView(UserDetailView instance) {
      // The view receives only preferences and no repository.
      UserDetailPreferencesInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
      return instance;
    }

    private UserDetailViewModel injectUserDetailFields(UserDetailViewModel instance) {
        // The detail view model gets the shared repository as its helper.
        UserDetailMembersInjector.injectHelper(instance, dataSourceProvider.get());
      return instance;
    }

    /**
     * Adapts DineAppComponent.okHttpClient to a Provider so that ApiServiceFactory can take it; a
     * null client throws on get.
     */
    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final DineAppComponent component;

      OkHttpClientProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(component.okHttpClient());
      }
    }

    /**
     * Same adapter for preferences; a null value throws on each get.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final DineAppComponent component;

      SharedPreferencesProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(component.preference());
      }
    }
  }
}
