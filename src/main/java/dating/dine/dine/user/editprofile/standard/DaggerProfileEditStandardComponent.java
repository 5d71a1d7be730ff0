/*
 * Supplies a StandardProfileViewModel with a context, a UserRepository and SharedPreferences.
 * newBuilder returns a StandardComponentBuilder that must be given a DineAppComponent, may be
 * given an ApiModule, and creates a StandardComponentImpl in build. The implementation wires its
 * providers once when constructed and writes the view model's three fields on every inject call.
 * The parent component provides the OkHttpClient and preferences to the ApiService factory, and
 * the ApiService feeds the repository chain. The ApiService and repository are cached per
 * component, so all view models injected through one component share a repository.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DaggerProfileEditStandardComponent {

    public static StandardComponentBuilder newBuilder() {
        // The null argument only selects the stub-typed constructor, which forwards to the empty
        // one, so both fields start null.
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
            // A null module throws NullPointerException; skip this call instead to receive the
            // default module in build.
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
        public StandardComponentBuilder setComponent(DineAppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Returns an instance of this component, creating a default {@link ApiModule} if none was set.
         */
        public ProfileEditStandardComponent build() {
            // Example: newBuilder().setComponent(c).build() reaches here with appModule null and
            // gets a new ApiModule.
            if (appModule == null) {
                this.appModule = new ApiModule();
            }
            // Throws IllegalStateException naming DineAppComponent if setComponent was never
            // called; the parent has no default.
            Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
            return new StandardComponentImpl(appModule, component, null);
        }

        public StandardComponentBuilder(StandardStubA stub) {
            this();
        }

        public StandardComponentBuilder() {
        }

    }

    public static final class StandardComponentImpl implements ProfileEditStandardComponent {

        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<ApiService> apiServiceProvider;
        public Provider<UserRepositoryImpl> repositoryProvider;
        /**
         * Holds the UserRepository that DataSourceFactory builds from the module and
         * repositoryProvider; inject passes this value to the view model.
         */
        public Provider<UserRepository> viewModelProvider;
        public final DineAppComponent component;
        public final StandardComponentImpl self = this;

        /**
         * The two parent-backed providers are assigned first because the ApiService factory
         * captures them, and the ApiService provider must exist before the repository factory gets
         * it. Creation is deferred to the first get().
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final ApiModule appModule, final DineAppComponent component) {
            this.okHttpClientProvider = new OkHttpClientProvider(component);
            this.sharedPreferencesProvider = new SharedPreferencesProvider(component);
            this.apiServiceProvider =
                    DoubleCheck.provider(
                            ApiServiceFactory.create(
                                    appModule, okHttpClientProvider, sharedPreferencesProvider));
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
            // DoubleCheck makes this the cached end of the chain: one UserRepository per
            // component, created on the first get().
            this.viewModelProvider =
                    DoubleCheck.provider(
                            DataSourceFactory.create(appModule, repositoryProvider));
        }

        public StandardComponentImpl(ApiModule appModule, DineAppComponent component) {
            // Assigned before initialize; inject later reads context() and preference() from this
            // field.
            this.component = component;
            initialize(appModule, component);
        }

        @Override
        public void inject(StandardProfileViewModel baseViewModel) {
            injectStandardProfileViewModel(baseViewModel);
        }

        public final StandardProfileViewModel injectStandardProfileViewModel(StandardProfileViewModel instance) {
            // Fields are written context first; a null context from the parent throws
            // NullPointerException before anything is set.
            StandardInjector.setContext(instance, Preconditions.checkNotNullFromComponent(component.context()));
            // The first call resolves the chain down to the parent's OkHttpClient and preferences;
            // later calls reuse the cached repository.
            StandardInjector.setRepository(instance, viewModelProvider.get());
            // Read directly from the parent on every inject, bypassing sharedPreferencesProvider.
            StandardInjector.setPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
            return instance;
        }

        public StandardComponentImpl(ApiModule appModule, DineAppComponent component, StandardStubC stub) {
            this(appModule, component);
        }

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
         * Calls the parent's preference() on each get() without caching; in this component only
         * the ApiService factory receives it, and a null result throws NullPointerException.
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
