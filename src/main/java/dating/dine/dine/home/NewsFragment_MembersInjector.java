package dating.dine.dine.home;

import android.content.SharedPreferences;

import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty;

/**
 * Static setters for HomeViewModel. The preferences argument is written to the field named
 * preference.
 */
public final class NewsFragment_MembersInjector implements ee.a_2<HomeViewModel> {
  public static void injectSuggestionRepository(HomeViewModel instance,
      AutoSuggestionReposiroty autoSuggestionRepository) {
    instance.autoSuggestionRepository = autoSuggestionRepository;
  }

  public static void injectPreferences(HomeViewModel instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
