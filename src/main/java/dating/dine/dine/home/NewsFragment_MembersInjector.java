/*
 * Fills the HomeViewModel's auto suggestion repository and preference fields. injectMembers takes
 * them from two stored providers, while the static helpers take values passed in, which is how
 * HomeComponentImpl uses them.
 */
package dating.dine.dine.home;

import android.content.SharedPreferences;

import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<AutoSuggestionReposiroty> suggestionRepositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public NewsFragment_MembersInjector(Provider<AutoSuggestionReposiroty> suggestionRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<AutoSuggestionReposiroty> suggestionRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new NewsFragment_MembersInjector(suggestionRepositoryProvider, preferencesProvider);
  }

  /**
   * The two writes touch different fields, so their order here, which differs from
   * HomeComponentImpl's, has no effect on the result.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    injectSuggestionRepository(instance, suggestionRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectSuggestionRepository(HomeViewModel instance,
      AutoSuggestionReposiroty autoSuggestionRepository) {
    instance.autoSuggestionRepository = autoSuggestionRepository;
  }

  /**
   * The parameter is stored in the field named preference.
   */
  public static void injectPreferences(HomeViewModel instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
