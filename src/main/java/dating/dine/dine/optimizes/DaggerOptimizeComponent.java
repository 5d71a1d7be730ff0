/*
 * Wires the optimize screen's dependencies. The builder takes an optional OptimizeModule and a
 * required DineAppComponent, and build() creates the component. Providers run from the app
 * component's OkHttpClient and SharedPreferences to a cached OptimizeApi, then to an
 * OptimizeRepositoryImpl, then to a cached OptimizeRepository. inject() fills an
 * OptimizeViewModel's repository, preference and context fields in that order.
 */
package dating.dine.dine.optimizes;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DaggerOptimizeComponent {
  public static OptimizeComponentBuilder builder() {
    return new OptimizeComponentBuilder();
  }

  public static final class OptimizeComponentBuilder {
    private OptimizeModule module;

    private DineAppComponent appComponent;

    private OptimizeComponentBuilder() {
    }

    public OptimizeComponentBuilder module(OptimizeModule module) {
      // Null throws here, so the default below only replaces a module that was never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public OptimizeComponentBuilder appComponent(DineAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OptimizeComponent build() {
      // Falls back to a no-argument OptimizeModule when none was supplied.
      if (module == null) {
        this.module = new OptimizeModule();
      }
      // Fails with IllegalStateException if appComponent(...) was not called; there is no default
      // for it.
      Preconditions.checkBuilderRequirement(appComponent, DineAppComponent.class);
      return new OptimizeComponentImpl(module, appComponent);
    }
  }

  private static final class OptimizeComponentImpl implements OptimizeComponent {


    private final DineAppComponent appComponent;

    private final OptimizeComponentImpl self = this;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<SharedPreferences> preferencesProvider;

    private Provider<OptimizeApi> apiClientProvider;

    /**
     * Unscoped, but its only reader is the cached repository factory, so at most one data source
     * is built per component.
     */
    private Provider<OptimizeRepositoryImpl> dataSourceProvider;

    private Provider<OptimizeRepository> repositoryProvider;

    private OptimizeComponentImpl(OptimizeModule optimizeModule, DineAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(optimizeModule, appComponentParam);
    }

    /**
     * Each line uses providers set on earlier lines; moving one above its inputs would pass null
     * providers to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OptimizeModule optimizeModule,
        final DineAppComponent appComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
      this.preferencesProvider = new PreferencesProvider(appComponentParam);
      this.apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(optimizeModule, okHttpClientProvider, preferencesProvider));
      this.dataSourceProvider = DataSourceFactory.create(apiClientProvider);
      this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(optimizeModule, dataSourceProvider));
    }

    @Override
    public void inject(OptimizeViewModel optimize) {
      injectOptimize(optimize);
    }

    private OptimizeViewModel injectOptimize(OptimizeViewModel instance) {
      // The repository is resolved first. If building it throws, the view model receives no fields
      // at all.
      OptimizeMembersInjector.injectRepository(instance, repositoryProvider.get());
      OptimizeMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      OptimizeMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      return instance;
    }

    /**
     * Turns the app component's okHttpClient() into a Provider, asking again on each get() and
     * rejecting null.
     */
    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final DineAppComponent appComponent;

      OkHttpClientProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
      }
    }

    /**
     * Same for preference(): uncached and null-checked.
     */
    private static final class PreferencesProvider implements Provider<SharedPreferences> {
      private final DineAppComponent appComponent;

      PreferencesProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.preference());
      }
    }
  }
}
