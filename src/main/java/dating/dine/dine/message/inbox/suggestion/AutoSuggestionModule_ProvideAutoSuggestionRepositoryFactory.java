package dating.dine.dine.message.inbox.suggestion;

import fe.b_2;
import fe.c_2;

import kg.a_2;

/**
 * Supplies AutoSuggestionReposiroty by passing an AutoSuggestionRepositoryImpl to the module,
 * which decides which instance is returned.
 */
public final class AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory implements c_2 {
  private final AutoSuggestionModule module;

  private final a_2<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider;

  public AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory(AutoSuggestionModule module,
      a_2<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider) {
    this.module = module;
    this.autoSuggestionRepositoryImplProvider = autoSuggestionRepositoryImplProvider;
  }

  @Override
  public AutoSuggestionReposiroty get() {
    // Each get() first asks the provider for an implementation and then hands it to the module.
    // This class stores no result.
    return provideAutoSuggestionRepository(module, autoSuggestionRepositoryImplProvider.get());
  }

  public static AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory create(
      AutoSuggestionModule module,
      a_2<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider) {
    return new AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory(module, autoSuggestionRepositoryImplProvider);
  }

  public static AutoSuggestionReposiroty provideAutoSuggestionRepository(
      AutoSuggestionModule instance, AutoSuggestionRepositoryImpl autoSuggestionRepositoryImpl) {
    return b_2.d(instance.provideAutoSuggestionRepository(autoSuggestionRepositoryImpl));
  }
}
