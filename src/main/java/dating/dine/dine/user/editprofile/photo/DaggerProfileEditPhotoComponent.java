/*
 * Assembles the objects an EditProfilePhotoPresenter needs: a context, a UserRepository and
 * SharedPreferences. newBuilder returns a PhotoComponentBuilder, which needs a DineAppComponent,
 * accepts an optional ApiModule, and produces a PhotoComponentImpl from build. That implementation
 * sets up its provider chain once in the constructor and fills the presenter's fields on each
 * inject call. The parent supplies the OkHttpClient and preferences, those feed the ApiService,
 * and the ApiService feeds the repository. The ApiService and repository links are cached per
 * component, so one component hands the same repository to every presenter it injects.
 */
package dating.dine.dine.user.editprofile.photo;

import android.content.SharedPreferences;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;

import dating.dine.dine.common.DineAppComponent;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DaggerProfileEditPhotoComponent {

    public static PhotoComponentBuilder newBuilder() {
        // Passing null just picks the stub-typed constructor, which forwards to the empty one;
        // both builder fields start null.
        return new PhotoComponentBuilder(null);
    }

    public static final class PhotoComponentBuilder {

        public ApiModule appModule;

        public DineAppComponent component;

        /**
         * Sets the API module.
         *
         * @param appModule
         *            the Api module instance
         *
         * @return this builder
         */
        public PhotoComponentBuilder setAppModule(ApiModule appModule) {
            // Throws NullPointerException for a null module; leave the module unset instead to get
            // the default one in build.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Sets the application component.
         *
         * @param component
         *            the DineApplication component instance
         *
         * @return this builder
         */
        public PhotoComponentBuilder setComponent(DineAppComponent component) {
            // Null is rejected here too, so build's requirement check only fires when this method,
            // or appComponent, was never called.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /** The names PhotoEditFragment calls. */
        public PhotoComponentBuilder appComponent(DineAppComponent component) {
            // Both aliases forward to the setters, so they keep the same null checks and return
            // the same builder for chaining.
            return setComponent(component);
        }

        public PhotoComponentBuilder apiModule(ApiModule appModule) {
            return setAppModule(appModule);
        }

        /**
         * Returns an instance of this component, creating a default {@link ApiModule} if none was set.
         */
        public ProfileEditPhotoComponent build() {
            // Example: newBuilder().appComponent(c).build() reaches here with appModule null and
            // gets a new ApiModule.
            if (appModule == null) {
                this.appModule = new ApiModule();
            }
            // Throws IllegalStateException naming DineAppComponent if no parent component was
            // supplied.
            Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
            return new PhotoComponentImpl(appModule, component, null);
        }

        public PhotoComponentBuilder(PhotoStubA stub) {
            this();
        }

        public PhotoComponentBuilder() {
        }

    }

    public static final class PhotoComponentImpl implements ProfileEditPhotoComponent {

        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<ApiService> apiServiceProvider;
        public Provider<UserRepositoryImpl> repositoryProvider;
        /**
         * Holds the UserRepository that DataSourceFactory builds from the module and
         * repositoryProvider; inject hands this value to the presenter.
         */
        public Provider<UserRepository> viewModelProvider;
        public final DineAppComponent component;
        public final PhotoComponentImpl self = this;

        /**
         * The parent-backed providers must be assigned first because the ApiService factory
         * captures them, and the ApiService provider must exist before the repository factory
         * receives it. No objects are created yet.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final ApiModule appModule, final DineAppComponent component) {
            this.okHttpClientProvider = new OkHttpClientProvider(component);
            this.sharedPreferencesProvider = new SharedPreferencesProvider(component);
            // Wrapped in DoubleCheck, the first get() builds the ApiService and later calls return
            // the same instance for the life of this component.
            this.apiServiceProvider =
                    DoubleCheck.provider(
                            ApiServiceFactory.create(
                                    appModule, okHttpClientProvider, sharedPreferencesProvider));
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
            this.viewModelProvider =
                    DoubleCheck.provider(
                            DataSourceFactory.create(appModule, repositoryProvider));
        }

        public PhotoComponentImpl(ApiModule appModule, DineAppComponent component) {
            // Set before initialize, since the inject method later reads context() and
            // preference() from this field.
            this.component = component;
            initialize(appModule, component);
        }

        @Override
        public void inject(EditProfilePhotoPresenter baseViewModel) {
            injectEditProfilePhotoPresenter(baseViewModel);
        }

        public final EditProfilePhotoPresenter injectEditProfilePhotoPresenter(EditProfilePhotoPresenter instance) {
            // A null context from the parent throws NullPointerException before any presenter
            // field is written.
            PhotoInjector.setContext(instance, Preconditions.checkNotNullFromComponent(component.context()));
            // The first call triggers the whole chain, from DataSourceFactory down to the parent's
            // OkHttpClient; later calls return the cached repository.
            PhotoInjector.setRepository(instance, viewModelProvider.get());
            // Read directly from the parent on every inject rather than through
            // sharedPreferencesProvider.
            PhotoInjector.setPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
            return instance;
        }

        public PhotoComponentImpl(ApiModule appModule, DineAppComponent component, PhotoStubC stub) {
            this(appModule, component);
        }

        /**
         * Calls the parent's okHttpClient() on each get() without caching; in this component only
         * the ApiService factory receives it.
         */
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

        /**
         * Same pattern for preferences: a null from the parent throws NullPointerException, and
         * only the ApiService factory in this class receives this provider.
         */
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

}
