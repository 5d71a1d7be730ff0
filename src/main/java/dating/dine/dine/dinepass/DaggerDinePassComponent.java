/*
 * Builds and holds the dependency graph that fills a DinePassViewModel. The Builder collects two
 * optional modules and a required DineAppComponent, and build supplies default modules before
 * constructing DinePassComponentImpl. Its initialize method chains providers from the app
 * component's OkHttpClient and SharedPreferences through the login and DinePass service factories
 * to their repositories. inject then sets the view model's preferences, context, DinePass
 * repository and login repository.
 */
package dating.dine.dine.dinepass;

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

public final class DaggerDinePassComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public LoginModule loginModule;

    public DinePassModule dinePassModule;

    public DineAppComponent dineAppComponent;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a module field can only be null when
     * this method was never called.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder scopeModule(DinePassModule dinePassModule) {
      this.dinePassModule = Preconditions.checkNotNull(dinePassModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    /**
     * Missing modules are replaced by fresh default instances, but the app component has no
     * default. checkBuilderRequirement throws IllegalStateException when dineAppComponent was
     * never set.
     */
    public DinePassComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (dinePassModule == null) {
        this.dinePassModule = new DinePassModule();
      }
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      return new DinePassComponentImpl(loginModule, dinePassModule, dineAppComponent);
    }
  }

  public static final class DinePassComponentImpl implements DinePassComponent {
    public final DineAppComponent appComponent;

    public final DinePassComponentImpl self = this;

    /**
     * The two app-level providers are not cached, so each get asks the app component again. The
     * DoubleCheck-wrapped providers keep their first value for the life of this component
     * instance.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<LoginApi> loginApiProvider;

    public Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

    public Provider<LoginRepository> loginRepositoryProvider;

    public Provider<DinePassService> dinePassServiceProvider;

    public Provider<DinePassRepositoryImpl> dinePassRepositoryImplProvider;

    public Provider<DinePassRepository> dinePassRepositoryProvider;

    public DinePassComponentImpl(LoginModule loginModule, DinePassModule dinePassModule,
        DineAppComponent dineAppComponentParam) {
      this.appComponent = dineAppComponentParam;
      initialize(loginModule, dinePassModule, dineAppComponentParam);
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent appComponent;

      public OkHttpClientProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        // checkNotNullFromComponent throws a NullPointerException when the app component returns
        // null, instead of passing null further into the graph.
        return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
      }
    }

    public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      public final DineAppComponent appComponent;

      public SharedPreferencesProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.preference());
      }
    }

    /**
     * Order matters: each create call captures the current value of the provider fields it
     * receives, so a field used before it is assigned would be captured as null. The DinePass
     * chain runs from OkHttpClient and preferences to the service, then ApiProviderFactory, then
     * RepositoryFactory.
     */
    public final void initialize(final LoginModule loginModule, final DinePassModule dinePassModule,
        final DineAppComponent dineAppComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
      this.preferencesProvider = new SharedPreferencesProvider(dineAppComponentParam);
      this.loginApiProvider = DoubleCheck.provider(LoginApiFactory.create(loginModule, okHttpClientProvider, preferencesProvider));
      this.loginRemoteDataSourceProvider = DoubleCheck.provider(LoginServiceFactory.create(loginApiProvider));
      this.loginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModule, loginRemoteDataSourceProvider));
      this.dinePassServiceProvider = DoubleCheck.provider(ServiceFactory.create(dinePassModule, okHttpClientProvider, preferencesProvider));
      // Left unwrapped, so each get builds a new DinePassRepositoryImpl. Because the next line
      // wraps RepositoryFactory in DoubleCheck, that build happens only on its first get.
      this.dinePassRepositoryImplProvider = ApiProviderFactory.create(dinePassServiceProvider);
      this.dinePassRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(dinePassModule, dinePassRepositoryImplProvider));
    }

    @Override
    public void inject(DinePassViewModel dinePassViewModel) {
      injectDinePassActivity(dinePassViewModel);
    }

    /**
     * Preferences and context come straight from the app component on each call, while the two
     * repositories come from the cached providers. Repeated injections through this component
     * therefore share one DinePassRepository and one LoginRepository.
     */
    public final DinePassViewModel injectDinePassActivity(DinePassViewModel instance) {
      DinePassActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      DinePassActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      DinePassActivity_MembersInjector.injectRepository(instance, dinePassRepositoryProvider.get());
      DinePassActivity_MembersInjector.injectUserRepository(instance, loginRepositoryProvider.get());
      return instance;
    }
  }
}
