/*
 * Builds the dependency graph for ProfileEditDescViewModel, following the tutorial component's
 * pattern but with only the user-detail chain. The builder takes an optional ApiModule and the
 * required DineAppComponent. The component first wires client and preference bridges to the
 * parent, then the cached ApiService, UserRepositoryImpl and UserRepository providers, in that
 * order. inject() sets the view model's context and preferences straight from the parent and its
 * helper from the cached UserRepository.
 */
package dating.dine.dine.user.editprofile.description;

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

public final class DaggerEditProfileDescriptionComponent {
  /**
   * Returns a fresh builder on each call; the builder's constructor is public too, so a builder
   * can also be created directly.
   */
  public static EditProfileComponentBuilder builder() {
    return new EditProfileComponentBuilder();
  }

  public static final class EditProfileComponentBuilder {
    public ApiModule module;

    public DineAppComponent dineAppComponent;

    public EditProfileComponentBuilder() {
    }

    /**
     * A null argument throws from checkNotNull; to get the default ApiModule, skip this setter
     * instead.
     */
    public EditProfileComponentBuilder module(ApiModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public EditProfileComponentBuilder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    /**
     * A missing ApiModule is replaced by a default one. dineAppComponent has no default and goes
     * through Preconditions.checkBuilderRequirement with its class first.
     */
    public ProfileEditDescComponent build() {
      if (module == null) {
        this.module = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      return new EditProfileDescriptionComponentImpl(module, dineAppComponent);
    }
  }

  public static final class EditProfileDescriptionComponentImpl implements ProfileEditDescComponent {
    public final DineAppComponent dineAppComponent;

    public final EditProfileDescriptionComponentImpl editProfileDescriptionComponentImpl = this;

    public Provider<UserRepositoryImpl> userRepositoryImplProvider;

    public Provider<UserRepository> userRepositoryProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferenceProvider;

    public Provider<ApiService> apiServiceProvider;

    public EditProfileDescriptionComponentImpl(ApiModule moduleParam,
        DineAppComponent dineAppComponentParam) {

      this.dineAppComponent = dineAppComponentParam;
      // The module is not kept as a field; the factories created in initialize hold the references
      // they need.
      initialize(moduleParam, dineAppComponentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApiModule moduleParam,
        final DineAppComponent dineAppComponentParam) {
      // The bridges are created first because the ApiServiceFactory call two lines down captures
      // them.
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
      this.preferenceProvider = new PreferenceProvider(dineAppComponentParam);
      // All three bindings are cached, so every view model injected by this component shares one
      // ApiService, one UserRepositoryImpl and one UserRepository; a new component gets new ones.
      this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(moduleParam, okHttpClientProvider, preferenceProvider));
      this.userRepositoryImplProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
      this.userRepositoryProvider = DoubleCheck.provider(DataSourceFactory.create(moduleParam, userRepositoryImplProvider));
    }

    @Override
    public void inject(ProfileEditDescViewModel target) {
      injectProfileEditDescViewModel(target);
    }

    public final ProfileEditDescViewModel injectProfileEditDescViewModel(ProfileEditDescViewModel instance) {
      // Context and preferences are read from the parent and null-checked on every injection; only
      // the helper comes from a cached provider.
      EditProfileDescriptionMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      EditProfileDescriptionMembersInjector.injectHelper(instance, userRepositoryProvider.get());
      EditProfileDescriptionMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      return instance;
    }

    /**
     * Same uncached bridge as in the tutorial component: each get() queries the parent again.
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
     * Like OkHttpClientProvider, each get() goes back to the parent for the preferences.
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
