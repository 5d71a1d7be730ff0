/*
 * Turns an AutoSuggestionRepositoryImpl into the AutoSuggestionReposiroty the rest of the code
 * asks for. It does this by passing the impl to the module's provideAutoSuggestionRepository and
 * rejecting a null result. get() pulls a fresh impl from its provider each time. The component
 * caches the outcome with DoubleCheck, so in practice one repository exists per component.
 */
package dating.dine.dine.message.inbox.suggestion;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory implements dagger.internal.Provider {
  private final AutoSuggestionModule module;

  private final Provider<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider;

  public AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory(AutoSuggestionModule module,
      Provider<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider) {
    this.module = module;
    this.autoSuggestionRepositoryImplProvider = autoSuggestionRepositoryImplProvider;
  }

  @Override
  public AutoSuggestionReposiroty get() {
    // Any caching of the impl is up to the provider passed in; this class asks it again on every
    // call.
    return provideAutoSuggestionRepository(module, autoSuggestionRepositoryImplProvider.get());
  }

  public static AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory create(
      AutoSuggestionModule module,
      Provider<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider) {
    return new AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory(module, autoSuggestionRepositoryImplProvider);
  }

  public static AutoSuggestionReposiroty provideAutoSuggestionRepository(
      AutoSuggestionModule instance, AutoSuggestionRepositoryImpl autoSuggestionRepositoryImpl) {
    // A null from the module throws a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSuggestionRepository(autoSuggestionRepositoryImpl));
  }
}
