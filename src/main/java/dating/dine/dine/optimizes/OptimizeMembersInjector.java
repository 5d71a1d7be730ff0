/*
 * Writes a repository, SharedPreferences and a Context into an OptimizeViewModel's repository,
 * preference and context fields. The optimize component calls the static methods directly, one
 * field each. injectMembers does all three in the same order with this object's own providers. No
 * value is null-checked before it is stored.
 */
package dating.dine.dine.optimizes;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OptimizeMembersInjector implements MembersInjector<OptimizeViewModel> {
  @Override
  public void injectMembers(OptimizeViewModel instance) {
    // Every call asks each provider again, so only caching providers give different view models
    // the same objects.
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectContext(instance, contextProvider.get());
  }

  private final Provider<OptimizeRepository> repositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public OptimizeMembersInjector(Provider<OptimizeRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  public static void injectRepository(OptimizeViewModel instance,
      OptimizeRepository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(OptimizeViewModel instance,
      SharedPreferences preferences) {
    instance.preference = preferences;
  }

  // Direct field write, so the view model's context field must stay accessible from this package.
  public static void injectContext(OptimizeViewModel instance, Context context) {
    instance.context = context;
  }
}
