package dating.dine.dine.user.editprofile.privacysecret;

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

/**
 * Builds the dependency graph for the privacy-secret edit screen: get a builder from newBuilder(),
 * supply setComponent, then call build().
 */
public final class PrivacySecretComponent {

    public static PrivacySecretComponentBuilder newBuilder() {
        // The stub argument is ignored, so this behaves like the no-argument builder constructor.
        return new PrivacySecretComponentBuilder(null);
    }

    public static final class PrivacySecretComponentBuilder {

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
        public PrivacySecretComponentBuilder setAppModule(ApiModule appModule) {
            this.appModule = fe.b_2.b(appModule);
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
        public PrivacySecretComponentBuilder setComponent(DineAppComponent component) {
            this.component = fe.b_2.b(component);
            return this;
        }

        /**
         * Returns an instance of this component, creating a default {@link ApiModule} if none was set.
         */
        public ProfileEditPrivacySecretComponent build() {
            // Only the API module is defaulted. Every build without setAppModule makes its own
            // fresh ApiModule.
            if (appModule == null) {
                this.appModule = new ApiModule();
            }
            // The app component has no fallback. Whatever setComponent stored, or null if it was
            // never called, goes to the component unchanged.
            fe.b_2.a(component, DineAppComponent.class);
            return new PrivacySecretComponentImpl(appModule, component, null);
        }

        public PrivacySecretComponentBuilder(PrivacySecretStubA stub) {
            this();
        }

        public PrivacySecretComponentBuilder() {
        }

    }

    public static final class PrivacySecretComponentImpl implements ProfileEditPrivacySecretComponent {

        public fe.c_2<OkHttpClient> okHttpClientProvider;
        public fe.c_2<SharedPreferences> sharedPreferencesProvider;
        public fe.c_2<ApiService> apiServiceProvider;
        public fe.c_2<UserRepositoryImpl> repositoryProvider;
        public fe.c_2<UserRepository> viewModelProvider;
        public final DineAppComponent component;
        public final PrivacySecretComponentImpl self = this;

        @SuppressWarnings("unchecked")
        public final void initialize(final ApiModule appModule, final DineAppComponent component) {
            // Order matters: the client and preferences providers are arguments to
            // ApiServiceFactory.create, so they must exist first. The API service feeds the
            // repository, and the repository feeds viewModelProvider.
            this.okHttpClientProvider = new OkHttpClientProvider(component);
            this.sharedPreferencesProvider = new SharedPreferencesProvider(component);
            this.apiServiceProvider =
                    fe.a_2.a(
                            ApiServiceFactory.create(
                                    appModule, okHttpClientProvider, sharedPreferencesProvider));
            this.repositoryProvider = fe.a_2.a(RepositoryFactory.create(apiServiceProvider));
            this.viewModelProvider =
                    fe.a_2.a(
                            DataSourceFactory.create(appModule, repositoryProvider));
        }

        public PrivacySecretComponentImpl(ApiModule appModule, DineAppComponent component) {
            // Set before initialize because the inject methods read this field, while initialize
            // uses only its parameter.
            this.component = component;
            initialize(appModule, component);
        }

        @Override
        public void inject(ProfileEditPrivacySecretViewModel baseViewModel) {
            injectProfileEditPrivacySecretViewModel(baseViewModel);
        }

        public final ProfileEditPrivacySecretViewModel injectProfileEditPrivacySecretViewModel(ProfileEditPrivacySecretViewModel instance) {
            // The view model's context and preferences are fetched from the app component on every
            // injection. Only the repository goes through this component's providers.
            PrivacySecretInjector.setContext(instance, fe.b_2.c(component.context()));
            PrivacySecretInjector.setRepository(instance, viewModelProvider.get());
            PrivacySecretInjector.setPreferences(instance, fe.b_2.c(component.preference()));
            return instance;
        }

        /**
         * The stub is ignored; build() passes null here and this delegates to the two-argument
         * constructor.
         */
        public PrivacySecretComponentImpl(ApiModule appModule, DineAppComponent component, PrivacySecretStubC stub) {
            this(appModule, component);
        }

        public static final class OkHttpClientProvider implements fe.c_2<OkHttpClient> {
            public final DineAppComponent component;

            public OkHttpClientProvider(DineAppComponent component) {
                this.component = component;
            }

            @Override
            public OkHttpClient get() {
                // Only the component is held, so every get() calls component.okHttpClient() again.
                return fe.b_2.c(component.okHttpClient());
            }
        }

        public static final class SharedPreferencesProvider implements fe.c_2<SharedPreferences> {
            public final DineAppComponent component;

            public SharedPreferencesProvider(DineAppComponent component) {
                this.component = component;
            }

            @Override
            public SharedPreferences get() {
                // Every get() calls component.preference() again; no value is kept here.
                return fe.b_2.c(component.preference());
            }
        }
    }

}
