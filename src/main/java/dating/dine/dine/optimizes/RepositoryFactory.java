/*
 * Produces the OptimizeRepository by passing a data source, taken from its provider, to
 * OptimizeModule.provideRepository. Each get() resolves a new data source and calls the module
 * again. The optimize component's DoubleCheck wrapper makes the result a single instance.
 */
package dating.dine.dine.optimizes;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryFactory implements dagger.internal.Provider<OptimizeRepository> {
  private final OptimizeModule module;

  private final Provider<OptimizeRepositoryImpl> dataSourceProvider;

  public RepositoryFactory(OptimizeModule module,
      Provider<OptimizeRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OptimizeRepository get() {
    return provideRepository(module, dataSourceProvider.get());
  }

  public static RepositoryFactory create(OptimizeModule module,
      Provider<OptimizeRepositoryImpl> dataSourceProvider) {
    return new RepositoryFactory(module, dataSourceProvider);
  }

  public static OptimizeRepository provideRepository(OptimizeModule instance,
      OptimizeRepositoryImpl dataSource) {
    // A null from the module method throws here instead of reaching the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource));
  }
}
