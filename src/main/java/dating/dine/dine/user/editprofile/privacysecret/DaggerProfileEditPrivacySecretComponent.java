/*
 * Creates the dependencies a ProfileEditPrivacySecretViewModel needs: a context, a UserRepository
 * and SharedPreferences. newBuilder yields a PrivacySecretComponentBuilder that requires a
 * DineAppComponent, optionally takes an ApiModule, and produces a PrivacySecretComponentImpl from
 * build. The implementation builds its provider chain once in the constructor and writes the view
 * model's three fields whenever inject is called. The parent component supplies the OkHttpClient
 * and preferences, which feed the ApiService, which in turn feeds the repository. The ApiService
 * and repository links are cached per component, so every view model injected by one component
 * receives the same repository.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DaggerProfileEditPrivacySecretComponent {

    /**
     * The null value only chooses the stub-typed constructor, which delegates to the empty one,
     * leaving both builder fields null.
     */
    public static PrivacySecretComponentBuilder newBuilder() {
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
            // Throws NullPointerException on null; omit this call instead to let build supply a
            // default module.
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
        public PrivacySecretComponentBuilder setComponent(DineAppComponent component) {
            // Rejects null immediately, so a missing parent is only caught in build when this was
            // never called.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Returns an instance of this component, creating a default {@link ApiModule} if none was set.
         */
        public ProfileEditPrivacySecretComponent build() {
            // Example: a builder given only setComponent(c) arrives here with appModule null and
            // receives a new ApiModule.
            if (appModule == null) {
                this.appModule = new ApiModule();
            }
            // Throws IllegalStateException naming DineAppComponent when no parent component was
            // set; unlike the module, it has no fallback.
            Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
            return new PrivacySecretComponentImpl(appModule, component, null);
        }

        public PrivacySecretComponentBuilder(PrivacySecretStubA stub) {
            this();
        }

        public PrivacySecretComponentBuilder() {
        }

    }

    public static final class PrivacySecretComponentImpl implements ProfileEditPrivacySecretComponent {

        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<ApiService> apiServiceProvider;
        public Provider<UserRepositoryImpl> repositoryProvider;
        /**
         * Holds the UserRepository DataSourceFactory makes from the module and repositoryProvider;
         * inject passes this value to the view model.
         */
        public Provider<UserRepository> viewModelProvider;
        public final DineAppComponent component;
        public final PrivacySecretComponentImpl self = this;

        /**
         * Assignment order is required: the ApiService factory captures the two parent-backed
         * providers, and the repository factory captures the ApiService provider, so each must be
         * assigned before the line that uses it. Nothing is built until the first get().
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final ApiModule appModule, final DineAppComponent component) {
            this.okHttpClientProvider = new OkHttpClientProvider(component);
            this.sharedPreferencesProvider = new SharedPreferencesProvider(component);
            this.apiServiceProvider =
                    DoubleCheck.provider(
                            ApiServiceFactory.create(
                                    appModule, okHttpClientProvider, sharedPreferencesProvider));
            // DoubleCheck caches the repository, so it is created on the first get() and reused
            // for the life of this component.
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
            this.viewModelProvider =
                    DoubleCheck.provider(
                            DataSourceFactory.create(appModule, repositoryProvider));
        }

        public PrivacySecretComponentImpl(ApiModule appModule, DineAppComponent component) {
            // Assigned before initialize; the inject method reads context() and preference()
            // through this field afterwards.
            this.component = component;
            initialize(appModule, component);
        }

        @Override
        public void inject(ProfileEditPrivacySecretViewModel baseViewModel) {
            injectProfileEditPrivacySecretViewModel(baseViewModel);
        }

        public final ProfileEditPrivacySecretViewModel injectProfileEditPrivacySecretViewModel(ProfileEditPrivacySecretViewModel instance) {
            // Writes context, then repository, then preferences; a null context from the parent
            // throws NullPointerException before any field changes.
            PrivacySecretInjector.setContext(instance, Preconditions.checkNotNullFromComponent(component.context()));
            // The first call resolves DataSourceFactory, the repository, the ApiService and the
            // parent's client and preferences; later calls return the cached repository.
            PrivacySecretInjector.setRepository(instance, viewModelProvider.get());
            // Fetched straight from the parent on each inject rather than through
            // sharedPreferencesProvider.
            PrivacySecretInjector.setPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
            return instance;
        }

        public PrivacySecretComponentImpl(ApiModule appModule, DineAppComponent component, PrivacySecretStubC stub) {
            this(appModule, component);
        }

        /**
         * Adapts the parent's okHttpClient() to Provider without caching; only the ApiService
         * factory in this component receives it.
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

        public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
            public final DineAppComponent component;

            public SharedPreferencesProvider(DineAppComponent component) {
                this.component = component;
            }

            @Override
            public SharedPreferences get() {
                // A null SharedPreferences from the parent throws NullPointerException here
                // instead of reaching the ApiService factory.
                return Preconditions.checkNotNullFromComponent(component.preference());
            }
        }
    }

}
