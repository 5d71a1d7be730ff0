/*
 * Builds the dependency graph for the install-sources screen and fills an
 * InstallSourcesViewModel's fields from it. A caller gets a Builder from builder() and must supply
 * a DineAppComponent; the InstallSourcesModule is optional. build() returns an
 * InstallRouteComponentImpl whose constructor wires every provider in initialize. Data flows from
 * the app component's OkHttpClient and SharedPreferences through InstallApiFactory to an
 * InstallSourcesService. It then passes through InstallServiceFactory to an
 * InstallSourcesRepositoryImpl and through InstallRepositoryFactory to the
 * InstallSourcesRepository that inject hands to the view model. None of these graph objects is
 * created until the first inject asks for it.
 */
package dating.dine.dine.installRoute;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dating.dine.dine.common.DineAppComponent;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInstallSourcesComponent {
  // Passes null for the marker argument, so the Builder starts with both fields null.
  public static Builder builder() {
    return new Builder(null);
  }

  // Each instance owns its own set of cached providers, so every built component yields its own
  // InstallSourcesService and InstallSourcesRepository. Every view model it injects shares those
  // objects.
  public static final class InstallRouteComponentImpl implements InstallSourcesComponent {
    public final InstallRouteComponentImpl installRouteComponentImpl = this;

    public final DineAppComponent appComponent;

    /**
     * Not cached: each get() asks the app component again. Only the DoubleCheck wrapper on
     * apiProvider keeps this to one read per component.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<InstallSourcesService> apiProvider;

    public Provider<InstallSourcesRepositoryImpl> repositoryProvider;

    public Provider<InstallSourcesRepository> serviceProvider;

    public InstallRouteComponentImpl(InstallSourcesModule installSourcesModuleParam,
        DineAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(installSourcesModuleParam, appComponentParam);

    }

    /**
     * Order matters because each provider is built from fields assigned on earlier lines. Moving a
     * line above its inputs would pass a still-null field into a factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final InstallSourcesModule installSourcesModuleParam,
                                 final DineAppComponent appComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
      // DoubleCheck makes the service a per-component singleton: the first get() calls the module,
      // and later calls return the cached object.
      this.apiProvider = DoubleCheck.provider(InstallApiFactory.create(installSourcesModuleParam, okHttpClientProvider, sharedPreferencesProvider));
      // Left unwrapped, so every get() would build a new InstallSourcesRepositoryImpl. Its only
      // reader is the cached provider below, which gives one per component.
      this.repositoryProvider = InstallServiceFactory.create(apiProvider);
      // The module receives the repository implementation and returns the InstallSourcesRepository
      // type. A null return throws from checkNotNullFromProvides.
      this.serviceProvider = DoubleCheck.provider(InstallRepositoryFactory.create(installSourcesModuleParam, repositoryProvider));
    }

    @Override
    public void inject(InstallSourcesViewModel installActivity) {
      injectActivity(installActivity);
    }

    /**
     * Context and preferences come straight from the app component on every call, while the
     * repository comes from the cached chain. If a later step throws, the fields set on earlier
     * steps stay set.
     */
    public final InstallSourcesViewModel injectActivity(InstallSourcesViewModel instance) {
      InstallActivityMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      InstallActivityMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      // The first call here triggers the whole lazy chain: the module's service, then the
      // repository implementation, then the repository.
      InstallActivityMembersInjector.injectApi(instance, serviceProvider.get());
      return instance;
    }

    // The marker argument is unused; it only selects this overload.
    public InstallRouteComponentImpl(InstallSourcesModule installSourcesModuleParam,
        DineAppComponent appComponentParam, InstallRouteStubTwo routeStubTwo) {
      this(installSourcesModuleParam, appComponentParam);
    }

    /**
     * Reads the app component on every get() and throws NullPointerException if it returns null.
     */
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
     * Same pattern as the preferences adapter, for the app component's OkHttpClient.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent appComponent;

      public OkHttpClientProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
      }
    }
  }

  // Setters reject null at once, so a null field at build() time only means its setter was never
  // called.
  public static final class Builder {
    public InstallSourcesModule installSourcesModule;
    public DineAppComponent appComponent;

    public Builder() {
    }

    // The marker argument is unused; it only selects this overload.
    public Builder(InstallRouteStub stub) {
      this();
    }

    public Builder installSourcesModule(InstallSourcesModule installSourcesModule) {
      this.installSourcesModule = Preconditions.checkNotNull(installSourcesModule);
      return this;
    }
    public Builder appComponent(DineAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * With no module set, build() creates a default InstallSourcesModule. With no app component
     * set, checkBuilderRequirement throws IllegalStateException.
     */
    public InstallSourcesComponent build() {
      if (installSourcesModule == null) {
        this.installSourcesModule = new InstallSourcesModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, DineAppComponent.class);
      // The null marker picks the three-argument constructor, which delegates to the two-argument
      // one.
      return new InstallRouteComponentImpl(installSourcesModule, appComponent, null);
    }
  }
}
