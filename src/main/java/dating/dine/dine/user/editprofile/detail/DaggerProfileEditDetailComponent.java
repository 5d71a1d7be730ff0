/*
 * Builds the dependency graph that fills an EditProfileDetailPresenter with a context, a
 * UserRepository and SharedPreferences. A caller gets a DetailComponentBuilder from newBuilder,
 * must supply a DineAppComponent, may supply an ApiModule, and calls build. The resulting
 * DetailComponentImpl wires its providers in initialize and writes the three fields each time
 * inject is called. The OkHttpClient and SharedPreferences come from the parent component on
 * demand and feed the ApiService factory, and the ApiService feeds the repository chain. The
 * ApiService and repository links are cached once per component instance, so repeated inject calls
 * on one component share one repository.
 */
package dating.dine.dine.user.editprofile.detail;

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

public final class DaggerProfileEditDetailComponent {

    /**
     * The null argument only selects the stub-typed constructor, which delegates to the
     * no-argument one, so the builder starts with both fields null.
     */
    public static DetailComponentBuilder newBuilder() {
        return new DetailComponentBuilder(null);
    }

    public static final class DetailComponentBuilder {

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
        public DetailComponentBuilder setAppModule(ApiModule appModule) {
            // Rejects null with a NullPointerException at set time; to get the default module,
            // skip this call rather than passing null.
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
        public DetailComponentBuilder setComponent(DineAppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Returns an instance of this component, creating a default {@link ApiModule} if none was set.
         */
        public ProfileEditDetailComponent build() {
            // Falls back to a fresh ApiModule, so a builder given only setComponent(c) still
            // builds.
            if (appModule == null) {
                this.appModule = new ApiModule();
            }
            // Throws IllegalStateException naming DineAppComponent when setComponent was never
            // called; the module has a default, the parent component does not.
            Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
            return new DetailComponentImpl(appModule, component, null);
        }

        public DetailComponentBuilder(DetailStubA stub) {
            this();
        }

        public DetailComponentBuilder() {
        }

    }

    public static final class DetailComponentImpl implements ProfileEditDetailComponent {

        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<ApiService> apiServiceProvider;
        public Provider<UserRepositoryImpl> repositoryProvider;
        /**
         * Holds the UserRepository that DataSourceFactory produces from the module and
         * repositoryProvider; this is the value handed to the presenter.
         */
        public Provider<UserRepository> viewModelProvider;
        public final DineAppComponent component;
        public final DetailComponentImpl self = this;

        /**
         * Order matters: each later provider is built from fields assigned above it, so moving the
         * ApiService line first would hand its factory null providers. Nothing is created here;
         * the work happens on the first get().
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final ApiModule appModule, final DineAppComponent component) {
            this.okHttpClientProvider = new OkHttpClientProvider(component);
            this.sharedPreferencesProvider = new SharedPreferencesProvider(component);
            // DoubleCheck makes the first get() create the ApiService and every later get() on
            // this component return that same instance.
            this.apiServiceProvider =
                    DoubleCheck.provider(
                            ApiServiceFactory.create(
                                    appModule, okHttpClientProvider, sharedPreferencesProvider));
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
            this.viewModelProvider =
                    DoubleCheck.provider(
                            DataSourceFactory.create(appModule, repositoryProvider));
        }

        public DetailComponentImpl(ApiModule appModule, DineAppComponent component) {
            // component is assigned before initialize and is read again by the inject method for
            // context() and preference().
            this.component = component;
            initialize(appModule, component);
        }

        @Override
        public void inject(EditProfileDetailPresenter baseViewModel) {
            injectEditProfileDetailPresenter(baseViewModel);
        }

        public final EditProfileDetailPresenter injectEditProfileDetailPresenter(EditProfileDetailPresenter instance) {
            // Fields are written in the order context, repository, preferences; a null from
            // component.context() throws NullPointerException before any field is set.
            DetailInjector.setContext(instance, Preconditions.checkNotNullFromComponent(component.context()));
            // The first call resolves the whole chain (DataSourceFactory, repository, ApiService,
            // then the parent's OkHttpClient and preferences); later calls on this component
            // return the cached repository.
            DetailInjector.setRepository(instance, viewModelProvider.get());
            // Preferences come straight from the parent here rather than through
            // sharedPreferencesProvider, so this read is repeated on every inject.
            DetailInjector.setPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
            return instance;
        }

        public DetailComponentImpl(ApiModule appModule, DineAppComponent component, DetailStubC stub) {
            this(appModule, component);
        }

        /**
         * Adapts the parent's okHttpClient() to the Provider interface without caching; within
         * this component only the ApiService factory receives it.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final DineAppComponent component;

            public OkHttpClientProvider(DineAppComponent component) {
                this.component = component;
            }

            @Override
            public OkHttpClient get() {
                // A null client from the parent throws NullPointerException here instead of
                // reaching the ApiService.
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
                return Preconditions.checkNotNullFromComponent(component.preference());
            }
        }
    }

}
