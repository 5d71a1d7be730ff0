package dating.dine.dine.tutorial;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static void injectPreference(TutorialActivity instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
