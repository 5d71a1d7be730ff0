/*
 * Builds the object graph for a MyProfilePresenter and fills its four fields. The builder collects
 * an ApiModule, a LoginModule and a DineAppComponent. MyProfileComponentImpl then wires providers
 * in initialize: the app component supplies the OkHttpClient and SharedPreferences, and these feed
 * two chains, one ending in a UserRepository and one in a LoginRepository. inject hands the
 * presenter to injectActivity, which takes the end of each chain plus the context and preferences
 * straight from the app component. It writes all four through the static setters of
 * MyProfileMembersInjector.
 */
package dating.dine.dine.user.myprofile;

import android.content.SharedPreferences;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;
import app.injection.DataSourceFactory;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.login.LoginApi;
import dating.dine.dine.login.LoginApiFactory;
import dating.dine.dine.login.LoginModule;
import dating.dine.dine.login.LoginRemoteDataSource;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.login.LoginRepositoryFactory;
import dating.dine.dine.login.LoginServiceFactory;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Holds no state; builder() is the way in.
 */
public final class DaggerMyProfileComponent{

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each instance owns its own cached providers. Presenters injected through one instance share
     * the cached repositories; a separately built instance makes its own.
     */
    public static final class MyProfileComponentImpl implements UserSelfInjector {
        public final DaggerMyProfileComponent.MyProfileComponentImpl self;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<ApiService> serviceProvider;
        public Provider<UserRepositoryImpl> repositoryProvider;
        public Provider<UserRepository> presenterProvider;
        public Provider<LoginApi> loginServiceProvider;
        public Provider<LoginRemoteDataSource> loginRepositoryProvider;
        public Provider<LoginRepository> loginPresenterProvider;
        public final DineAppComponent appComponent;

        /**
         * appComponent is stored before initialize runs because injectActivity reads context() and
         * preference() from it on every call, outside the provider graph.
         */
        public MyProfileComponentImpl(ApiModule module, LoginModule loginModule, DineAppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
            this.initialize(module, loginModule, appComponent);
        }

        @Override
        public void inject(MyProfilePresenter presenter) {
            this.injectActivity(presenter);
        }

        /**
         * Order matters. Each create call captures the provider objects passed to it at that
         * moment, so a provider must be assigned before any line that hands it on; otherwise the
         * factory would receive a null field. Every chain step is wrapped in DoubleCheck.provider,
         * so its first get() builds the value and later calls return that same instance.
         */
        public final void initialize(ApiModule module, LoginModule loginModule, DineAppComponent appComponent) {
            // These two adapters are not cached; each get() asks the app component anew.
            this.okHttpClientProvider = new DaggerMyProfileComponent.MyProfileComponentImpl.OkHttpClientProvider(appComponent);
            this.sharedPreferencesProvider = new DaggerMyProfileComponent.MyProfileComponentImpl.SharedPreferencesProvider(appComponent);
            this.serviceProvider = DoubleCheck.provider(ApiServiceFactory.create(module, this.okHttpClientProvider, this.sharedPreferencesProvider));
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(this.serviceProvider));
            this.presenterProvider = DoubleCheck.provider(DataSourceFactory.create(module, this.repositoryProvider));
            this.loginServiceProvider = DoubleCheck.provider(LoginApiFactory.create(loginModule, this.okHttpClientProvider, this.sharedPreferencesProvider));
            this.loginRepositoryProvider = DoubleCheck.provider(LoginServiceFactory.create(this.loginServiceProvider));
            this.loginPresenterProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModule, this.loginRepositoryProvider));
        }

        /**
         * Values are resolved at call time. The first call builds both chains; later calls get the
         * cached UserRepository and LoginRepository. Context and preferences are fetched on every
         * call, and a null from either throws a NullPointerException via checkNotNullFromComponent
         * before its setter runs. Returns the same presenter it was given.
         */
        public final MyProfilePresenter injectActivity(MyProfilePresenter presenter) {
            MyProfileMembersInjector.setService(presenter, this.presenterProvider.get());
            MyProfileMembersInjector.setPresenter(presenter, this.loginPresenterProvider.get());
            MyProfileMembersInjector.setContext(presenter, Preconditions.checkNotNullFromComponent(this.appComponent.context()));
            MyProfileMembersInjector.setPreferences(presenter, Preconditions.checkNotNullFromComponent(this.appComponent.preference()));
            return presenter;
        }

        /**
         * Adapts okHttpClient() to a Provider so the factories can take it; a null result throws
         * instead of being passed on.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final DineAppComponent appComponent;

            public OkHttpClientProvider(DineAppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.okHttpClient());
            }
        }

        /**
         * Uncached adapter for preference(); the same object feeds both the API chain and the
         * login chain.
         */
        public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
            public final DineAppComponent appComponent;

            public SharedPreferencesProvider(DineAppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.preference());
            }
        }
    }

    /**
     * Mutable holder for build(). Each setter rejects null with a NullPointerException and returns
     * the builder for chaining.
     */
    public static final class Builder {
        public ApiModule module;
        public LoginModule loginModule;
        public DineAppComponent appComponent;

        public DaggerMyProfileComponent.Builder apiModule(ApiModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerMyProfileComponent.Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public DaggerMyProfileComponent.Builder dineAppComponent(DineAppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If no apiModule or loginModule was set, each defaults to a new instance. appComponent has
         * no default and goes to Preconditions.checkBuilderRequirement with DineAppComponent.class before the component is
         * constructed.
         */
        public UserSelfInjector build() {
            // build() writes the default back into the builder. A second build() therefore reuses
            // the same module objects, while each call still creates a fresh component with its
            // own caches.
            if (this.module == null) {
                this.module = new ApiModule();
            }

            if (this.loginModule == null) {
                this.loginModule = new LoginModule();
            }

            // Throws IllegalStateException when dineAppComponent was never called.
            Preconditions.checkBuilderRequirement(this.appComponent, DineAppComponent.class);
            return new DaggerMyProfileComponent.MyProfileComponentImpl(this.module, this.loginModule, this.appComponent);
        }

        public Builder() {
            // empty
        }
    }
}
