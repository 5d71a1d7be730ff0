package dating.dine.dine.user.editprofile.standard;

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
 * Builds the dependency graph for the standard profile edit screen: get a builder from
 * newBuilder(), call setComponent, then build().
 */
public final class StandardComponent {

    public static StandardComponentBuilder newBuilder() {
        // The stub argument is ignored, so this matches the no-argument builder constructor.
        return new StandardComponentBuilder(null);
    }

    public static final class StandardComponentBuilder {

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
        public StandardComponentBuilder setAppModule(ApiModule appModule) {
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
        public StandardComponentBuilder setComponent(DineAppComponent component) {
            this.component = fe.b_2.b(component);
            return this;
        }

        /**
         * Returns an instance of this component, creating a default {@link ApiModule} if none was set.
         */
        public ProfileEditStandardComponent build() {
            // Only the API module gets a default. Each build without setAppModule creates a new
            // ApiModule of its own.
            if (appModule == null) {
                this.appModule = new ApiModule();
            }
            // The app component is never defaulted. The setComponent value, or null if it was
            // never set, is passed through as-is.
            fe.b_2.a(component, DineAppComponent.class);
            return new StandardComponentImpl(appModule, component, null);
        }

        public StandardComponentBuilder(StandardStubA stub) {
            this();
        }

        public StandardComponentBuilder() {
        }

    }

    public static final class StandardComponentImpl implements ProfileEditStandardComponent {

        public fe.c_2<OkHttpClient> okHttpClientProvider;
        public fe.c_2<SharedPreferences> sharedPreferencesProvider;
        public fe.c_2<ApiService> apiServiceProvider;
        public fe.c_2<UserRepositoryImpl> repositoryProvider;
        public fe.c_2<UserRepository> viewModelProvider;
        public final DineAppComponent component;
        public final StandardComponentImpl self = this;

        @SuppressWarnings("unchecked")
        public final void initialize(final ApiModule appModule, final DineAppComponent component) {
            // These providers must be assigned before ApiServiceFactory.create, which receives
            // them as arguments, or it gets null. The chain continues: API service, then
            // repository, then viewModelProvider.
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

        public StandardComponentImpl(ApiModule appModule, DineAppComponent component) {
            // Assigned before initialize because the inject methods read this field; initialize
            // relies only on its parameter.
            this.component = component;
            initialize(appModule, component);
        }

        @Override
        public void inject(StandardProfileViewModel baseViewModel) {
            injectStandardProfileViewModel(baseViewModel);
        }

        public final StandardProfileViewModel injectStandardProfileViewModel(StandardProfileViewModel instance) {
            // Context and preferences are read from the app component each time a view model is
            // injected. The repository comes from viewModelProvider.
            StandardInjector.setContext(instance, fe.b_2.c(component.context()));
            StandardInjector.setRepository(instance, viewModelProvider.get());
            StandardInjector.setPreferences(instance, fe.b_2.c(component.preference()));
            return instance;
        }

        /**
         * The stub is ignored; build() passes null here and this delegates to the two-argument
         * constructor.
         */
        public StandardComponentImpl(ApiModule appModule, DineAppComponent component, StandardStubC stub) {
            this(appModule, component);
        }

        public static final class OkHttpClientProvider implements fe.c_2<OkHttpClient> {
            public final DineAppComponent component;

            public OkHttpClientProvider(DineAppComponent component) {
                this.component = component;
            }

            @Override
            public OkHttpClient get() {
                // Only the component is stored, so each get() calls component.okHttpClient()
                // again.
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
                // Each get() calls component.preference() again.
                return fe.b_2.c(component.preference());
            }
        }
    }

}
