/*
 * Exposes an AutoSuggestionRepositoryImpl as the AutoSuggestionReposiroty type by passing it
 * through SuggestMessageListModule.provideAutoSuggestionRepository. get() asks the implementation
 * provider for an instance on every call and rejects a null result from the module. No scoping
 * happens inside this class.
 */
package dating.dine.dine.message.suggestList;

import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestMessageListModule_ProvideAutoSuggestionRepositoryFactory implements dagger.internal.Provider<AutoSuggestionReposiroty> {
  private final SuggestMessageListModule module;

  private final Provider<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider;

  public SuggestMessageListModule_ProvideAutoSuggestionRepositoryFactory(
      SuggestMessageListModule module,
      Provider<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider) {
    this.module = module;
    this.autoSuggestionRepositoryImplProvider = autoSuggestionRepositoryImplProvider;
  }

  public static SuggestMessageListModule_ProvideAutoSuggestionRepositoryFactory create(
      SuggestMessageListModule module,
      Provider<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider) {
    return new SuggestMessageListModule_ProvideAutoSuggestionRepositoryFactory(module, autoSuggestionRepositoryImplProvider);
  }

  /**
   * The static form lets a caller supply the module and implementation directly without building a
   * factory. It throws NullPointerException if the module method returns null.
   */
  public static AutoSuggestionReposiroty provideAutoSuggestionRepository(
      SuggestMessageListModule instance, AutoSuggestionRepositoryImpl autoSuggestionRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSuggestionRepository(autoSuggestionRepositoryImpl));
  }

  @Override
  public AutoSuggestionReposiroty get() {
    // An implementation is requested from the provider on every call; whether it is the same
    // object each time depends on that provider.
    return provideAutoSuggestionRepository(module, autoSuggestionRepositoryImplProvider.get());
  }
}
