/*
 * Wires a VerificationViewModel from a LoginModule, a VerificationModule and a DineAppComponent.
 * VerificationComponentImpl turns the app component's OkHttpClient and SharedPreferences into two
 * chains. One ends in a cached VerificationRepository; the other is a login chain ending in a
 * cached LoginRepository, built the same way as in the profile component. inject passes the view
 * model to injectActivity, which resolves both chain ends and reads context and preferences from
 * the app component. It then writes all four through VerificationMembersInjector's static setters.
 */
package dating.dine.dine.verification;

import android.content.SharedPreferences;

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
 * Entry point for wiring VerificationViewModel. Call builder(), then inject() on the
 * VerificationComponent that build() returns.
 */
public final class DaggerVerificationComponent{

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Caches are per instance. View models injected through one component share its
     * VerificationRepository and LoginRepository; separately built components do not.
     */
    public static final class VerificationComponentImpl implements VerificationComponent {
        public final DaggerVerificationComponent.VerificationComponentImpl self;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<VerificationService> serviceProvider;
        public Provider<VerificationRepositoryImpl> presenterProvider;
        public Provider<VerificationRepository> repositoryProvider;
        public Provider<LoginApi> loginServiceProvider;
        public Provider<LoginRemoteDataSource> loginRepositoryProvider;
        public Provider<LoginRepository> loginPresenterProvider;
        public final DineAppComponent appComponent;

        /**
         * appComponent is kept in a field because injectActivity reads context() and preference()
         * from it on every injection, outside the provider graph.
         */
        public VerificationComponentImpl(LoginModule loginModule, VerificationModule verificationModule, DineAppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
            this.initialize(loginModule, verificationModule, appComponent);
        }

        @Override
        public void inject(VerificationViewModel viewModel) {
            this.injectActivity(viewModel);
        }

        /**
         * Assignment follows dependencies because each create call captures the provider objects
         * passed in at that moment; a provider used before its own line would still be null. The
         * verification and login chains share only okHttpClientProvider and
         * sharedPreferencesProvider. Either chain can therefore be built first, as long as those
         * two come before both.
         */
        public final void initialize(LoginModule loginModule, VerificationModule verificationModule, DineAppComponent appComponent) {
            this.okHttpClientProvider = new DaggerVerificationComponent.VerificationComponentImpl.OkHttpClientProvider(appComponent);
            this.sharedPreferencesProvider = new DaggerVerificationComponent.VerificationComponentImpl.SharedPreferencesProvider(appComponent);
            this.serviceProvider = DoubleCheck.provider(VerificationServiceFactory.create(verificationModule, this.okHttpClientProvider, this.sharedPreferencesProvider));
            // Not passed through DoubleCheck.provider like its neighbours. VerificationPresenterFactory.get()
            // builds a new VerificationRepositoryImpl on each call.
            this.presenterProvider = VerificationPresenterFactory.create(this.serviceProvider);
            this.repositoryProvider = DoubleCheck.provider(VerificationRepositoryFactory.create(verificationModule, this.presenterProvider));
            this.loginServiceProvider = DoubleCheck.provider(LoginApiFactory.create(loginModule, this.okHttpClientProvider, this.sharedPreferencesProvider));
            this.loginRepositoryProvider = DoubleCheck.provider(LoginServiceFactory.create(this.loginServiceProvider));
            this.loginPresenterProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModule, this.loginRepositoryProvider));
        }

        /**
         * Context and preferences come first and are checked for null, so on a first call a
         * missing app value throws before either chain is built. The first call constructs both
         * chains through their providers; later calls reuse the cached repositories.
         */
        public final VerificationViewModel injectActivity(VerificationViewModel viewModel) {
            VerificationMembersInjector.setContext(viewModel, Preconditions.checkNotNullFromComponent(this.appComponent.context()));
            VerificationMembersInjector.setPreferences(viewModel, Preconditions.checkNotNullFromComponent(this.appComponent.preference()));
            VerificationMembersInjector.setRepository(viewModel, this.repositoryProvider.get());
            VerificationMembersInjector.setPresenter(viewModel, this.loginPresenterProvider.get());
            return viewModel;
        }

        /**
         * Uncached: every get() asks the app component again, and a null result throws a
         * NullPointerException.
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
         * Uncached adapter for preference(); both chains receive this same provider object.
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
     * Each setter rejects null with a NullPointerException and returns the builder so calls can
     * chain.
     */
    public static final class Builder {
        public LoginModule loginModule;
        public VerificationModule verificationModule;
        public DineAppComponent appComponent;

        public DaggerVerificationComponent.Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public DaggerVerificationComponent.Builder verificationModule(VerificationModule verificationModule) {
            this.verificationModule = Preconditions.checkNotNull(verificationModule);
            return this;
        }

        public DaggerVerificationComponent.Builder dineAppComponent(DineAppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If not set, loginModule and verificationModule each default to a new instance.
         * appComponent has no default and goes to Preconditions.checkBuilderRequirement before construction.
         */
        public VerificationComponent build() {
            // Defaults are written back into the builder. Repeated build() calls reuse these
            // module objects, while each still returns a new component.
            if (this.loginModule == null) {
                this.loginModule = new LoginModule();
            }

            if (this.verificationModule == null) {
                this.verificationModule = new VerificationModule();
            }

            // Throws IllegalStateException if dineAppComponent(...) was never called.
            Preconditions.checkBuilderRequirement(this.appComponent, DineAppComponent.class);
            return new DaggerVerificationComponent.VerificationComponentImpl(this.loginModule, this.verificationModule, this.appComponent);
        }

        public Builder() {
            // empty
        }
    }
}
