package dating.dine.dine.home;

import android.content.SharedPreferences;

import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty;
import dagger.MembersInjector;

/**
 * Static setters for HomeViewModel. The preferences argument is written to the field named
 * preference.
 */
public final class NewsFragment_MembersInjector implements MembersInjector<HomeViewModel> {
  public static void injectSuggestionRepository(HomeViewModel instance,
      AutoSuggestionReposiroty autoSuggestionRepository) {
    instance.autoSuggestionRepository = autoSuggestionRepository;
  }

  public static void injectPreferences(HomeViewModel instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
