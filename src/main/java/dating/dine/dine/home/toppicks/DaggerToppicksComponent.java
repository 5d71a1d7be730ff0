/*
 * Builds the object graph for the top picks screen and injects a TopPicksViewModel with
 * preferences, a login repository and a top-pick repository. The builder requires a
 * DineAppComponent and defaults LoginModule and TopPicksModule to new instances; build() passes
 * all three to ToppicksComponentImpl. Its initialize() wires two chains from the app component's
 * OkHttpClient and SharedPreferences. One runs through the login factories and ends in a
 * LoginRepository. The other runs through TopPicksModule's API, a new TopPickRepositoryImpl and
 * the module's repository method, and ends in a TopPickRepository. The API, data source and
 * repository links are cached per component; the TopPickRepositoryImpl step and the client and
 * preference lookups are not.
 */
package dating.dine.dine.home.toppicks;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.login.LoginApi;
import dating.dine.dine.login.LoginApiFactory;
import dating.dine.dine.login.LoginModule;
import dating.dine.dine.login.LoginRemoteDataSource;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.login.LoginRepositoryFactory;
import dating.dine.dine.login.LoginServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DaggerToppicksComponent {

    /**
     * The null marker only picks the marker constructor, which behaves like the no-argument one.
     */
    public static Builder builder() {
        return new Builder((EmptyToppicksModule) null);
    }

    public static final class Builder {

        public LoginModule loginModule;
        public TopPicksModule toppicksModule;
        public DineAppComponent appComponent;

        public Builder() {
        }

        public Builder(EmptyToppicksModule marker) {
            this();
        }

        /**
         * A missing app component makes checkBuilderRequirement throw IllegalStateException. Both
         * modules fall back to new instances, so only appComponent(...) or dineAppComponent(...)
         * is required. Each build() returns a separate component with its own caches.
         */
        public TopPicksComponent build() {
            if (this.loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (this.toppicksModule == null) {
                this.toppicksModule = new TopPicksModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, DineAppComponent.class);
            return new ToppicksComponentImpl(this.loginModule, this.toppicksModule, this.appComponent, null);
        }

        /**
         * Null is rejected immediately with NullPointerException; the dineAppComponent alias below
         * also passes through here.
         */
        public Builder appComponent(DineAppComponent appComponent2) {
            this.appComponent = Preconditions.checkNotNull(appComponent2);
            return this;
        }

        public Builder loginModule(LoginModule loginModule2) {
            this.loginModule = Preconditions.checkNotNull(loginModule2);
            return this;
        }

        public Builder toppicksModule(TopPicksModule toppicksModule2) {
            this.toppicksModule = Preconditions.checkNotNull(toppicksModule2);
            return this;
        }

        /** The names TopPicksViewModel calls. */
        public Builder dineAppComponent(DineAppComponent appComponent2) {
            return appComponent(appComponent2);
        }

        public Builder topPicksModule(TopPicksModule toppicksModule2) {
            return toppicksModule(toppicksModule2);
        }
    }

    public static final class ToppicksComponentImpl implements TopPicksComponent {

        public final DineAppComponent appComponent;
        public final ToppicksComponentImpl self;
        /**
         * Each field holds the type in its generic parameter. This one caches the
         * TopPickRepository, topPicksCacheProvider makes TopPickRepositoryImpl,
         * topPicksDataProvider caches the LoginRepository, and topPicksMapperProvider caches the
         * TopPickApi.
         */
        public Provider<TopPickRepository> topPicksViewModelProvider;
        public Provider<TopPickRepositoryImpl> topPicksCacheProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<LoginApi> topPicksApiProvider;
        public Provider<LoginRemoteDataSource> topPicksRepositoryProvider;
        public Provider<LoginRepository> topPicksDataProvider;
        public Provider<TopPickApi> topPicksMapperProvider;


        public ToppicksComponentImpl(LoginModule loginModule, TopPicksModule toppicksModule, DineAppComponent appComponent2) {
            this.self = this;
            this.appComponent =  appComponent2;

            initialize(loginModule, toppicksModule, appComponent2);
        }

        /**
         * build() calls this constructor; the marker is ignored, so null is fine.
         */
        public ToppicksComponentImpl(LoginModule loginModule, TopPicksModule toppicksModule, DineAppComponent appComponent2, ToppicksComponentMarker marker) {
            this(loginModule, toppicksModule, appComponent2);
        }


        @Override
        public void inject(TopPicksViewModel topPicksViewModel) {
            injectTopPicksMembers(topPicksViewModel);
        }

        /**
         * Steps follow dependency order because each factory keeps the provider references passed
         * to create(). The client and preference providers come first. LoginApi comes before the
         * data source, which comes before LoginRepository. TopPickApi comes before the
         * TopPickRepositoryImpl factory, which comes before the cached TopPickRepository. Nothing
         * is built until the first injection calls get().
         */
        public final void initialize(final LoginModule loginModule, final TopPicksModule toppicksModule, final DineAppComponent appComponent2) {
            okHttpClientProvider = new OkHttpClientProvider(appComponent2);
            this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponent2);
            topPicksApiProvider = DoubleCheck.provider(LoginApiFactory.create(loginModule,okHttpClientProvider,sharedPreferencesProvider));
            topPicksRepositoryProvider = DoubleCheck.provider(LoginServiceFactory.create(topPicksApiProvider));
            topPicksDataProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModule,topPicksRepositoryProvider));
            topPicksMapperProvider = DoubleCheck.provider(TopPicksRepositoryFactory.create(toppicksModule,okHttpClientProvider,sharedPreferencesProvider));
            // Not wrapped in DoubleCheck, so each get() makes a new TopPickRepositoryImpl. Only
            // the cached provider below reads it, so this happens once per component.
            topPicksCacheProvider = ProvideTopPicksServiceFactory.create(topPicksMapperProvider);
            topPicksViewModelProvider = DoubleCheck.provider(ProvideTopPicksCacheFactory.create(toppicksModule,topPicksCacheProvider));
        }


        /**
         * Preferences are set first, straight from appComponent.preference(). If that returns
         * null, NullPointerException is thrown before any field is set. The first call also builds
         * the cached top-pick chain: one TopPickApi, one TopPickRepositoryImpl around it, then the
         * TopPickRepository. Later calls on the same component reuse that repository.
         */
        public final TopPicksViewModel injectTopPicksMembers(TopPicksViewModel topPicksViewModel) {
            TopPicksFragmentMembersInjector.injectPreference(topPicksViewModel,Preconditions.checkNotNullFromComponent(appComponent.preference()));
            TopPicksFragmentMembersInjector.injectLoginSession(topPicksViewModel,topPicksDataProvider.get());
            TopPicksFragmentMembersInjector.injectTopPickCache(topPicksViewModel,topPicksViewModelProvider.get());
            return topPicksViewModel;
        }

        /**
         * Asks the app component for its client on every get(); a null result throws
         * NullPointerException.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final DineAppComponent appComponent;

            public OkHttpClientProvider(DineAppComponent component2) {
                appComponent = component2;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
            }
        }


        /**
         * Same pattern for SharedPreferences, with no caching of its own.
         */
        public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
            public final DineAppComponent appComponent;

            public SharedPreferencesProvider(DineAppComponent appComponent2) {
                this.appComponent = appComponent2;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(appComponent.preference());
            }
        }
    }
}
