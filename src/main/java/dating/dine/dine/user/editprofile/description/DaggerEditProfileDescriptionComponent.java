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

import fe.a_2;
import fe.b_2;
import fe.c_2;

import okhttp3.OkHttpClient;

/**
 * Entry point for building a ProfileEditDescComponent from an ApiModule and the app component.
 */
public final class DaggerEditProfileDescriptionComponent {
  public static EditProfileComponentBuilder builder() {
    return new EditProfileComponentBuilder();
  }

  public static final class EditProfileComponentBuilder {
    public ApiModule module;

    public DineAppComponent dineAppComponent;

    public EditProfileComponentBuilder() {
    }

    public EditProfileComponentBuilder module(ApiModule module) {
      this.module = b_2.b(module);
      return this;
    }

    public EditProfileComponentBuilder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = b_2.b(dineAppComponent);
      return this;
    }

    /**
     * A missing ApiModule is replaced by a default one. dineAppComponent has no default and goes
     * through b_2.a with its class first.
     */
    public ProfileEditDescComponent build() {
      if (module == null) {
        this.module = new ApiModule();
      }
      b_2.a(dineAppComponent, DineAppComponent.class);
      return new EditProfileDescriptionComponentImpl(module, dineAppComponent);
    }
  }

  public static final class EditProfileDescriptionComponentImpl implements ProfileEditDescComponent {
    public final DineAppComponent dineAppComponent;

    public final EditProfileDescriptionComponentImpl editProfileDescriptionComponentImpl = this;

    public c_2<UserRepositoryImpl> userRepositoryImplProvider;

    public c_2<UserRepository> userRepositoryProvider;

    public c_2<OkHttpClient> okHttpClientProvider;

    public c_2<SharedPreferences> preferenceProvider;

    public c_2<ApiService> apiServiceProvider;

    public EditProfileDescriptionComponentImpl(ApiModule moduleParam,
        DineAppComponent dineAppComponentParam) {

      this.dineAppComponent = dineAppComponentParam;
      initialize(moduleParam, dineAppComponentParam);

    }

    /**
     * The HTTP client and preferences providers must exist before ApiServiceFactory.create() reads
     * them. The repository chain then depends on apiServiceProvider, so the last three lines
     * cannot be reordered.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApiModule moduleParam,
        final DineAppComponent dineAppComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
      this.preferenceProvider = new PreferenceProvider(dineAppComponentParam);
      this.apiServiceProvider = a_2.a(ApiServiceFactory.create(moduleParam, okHttpClientProvider, preferenceProvider));
      this.userRepositoryImplProvider = a_2.a(RepositoryFactory.create(apiServiceProvider));
      this.userRepositoryProvider = a_2.a(DataSourceFactory.create(moduleParam, userRepositoryImplProvider));
    }

    @Override
    public void inject(ProfileEditDescViewModel target) {
      injectProfileEditDescViewModel(target);
    }

    /**
     * Context and preferences are read from dineAppComponent on each injection. The helper comes
     * from the provider graph built in initialize().
     */
    public final ProfileEditDescViewModel injectProfileEditDescViewModel(ProfileEditDescViewModel instance) {
      EditProfileDescriptionMembersInjector.injectContext(instance, b_2.c(dineAppComponent.context()));
      EditProfileDescriptionMembersInjector.injectHelper(instance, userRepositoryProvider.get());
      EditProfileDescriptionMembersInjector.injectPreferences(instance, b_2.c(dineAppComponent.preference()));
      return instance;
    }

    /**
     * Holds only the parent component and asks it for the client on every get().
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
