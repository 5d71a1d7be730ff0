/*
 * Sets the SharedPreferences field of a TutorialActivity after the activity exists, as a dagger
 * MembersInjector: the provider is stored at construction, and injectMembers fetches one value
 * from it per call and passes it to the static injectPreference.
 */
package dating.dine.dine.tutorial;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<SharedPreferences> preferenceProvider;

  public TutorialActivity_MembersInjector(Provider<SharedPreferences> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<TutorialActivity> create(Provider<SharedPreferences> preferenceProvider) {
    return new TutorialActivity_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Direct write with no check, so a null preference is stored as given.
   */
  public static void injectPreference(TutorialActivity instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
