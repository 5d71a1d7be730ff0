/*
 * Sets the SharedPreferences field on a DinApplication. It can do this through a held provider via
 * injectMembers, or directly through the static injectPreference that DaggerDineAppComponent uses.
 */
package dating.dine.dine.common;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DinApplication_MembersInjector implements MembersInjector<DinApplication> {
  private final Provider<SharedPreferences> preferenceProvider;

  public DinApplication_MembersInjector(Provider<SharedPreferences> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<DinApplication> create(
      Provider<SharedPreferences> preferenceProvider) {
    return new DinApplication_MembersInjector(preferenceProvider);
  }

  /**
   * The provider is read once per injection. A new injection reads it again and overwrites the
   * field.
   */
  @Override
  public void injectMembers(DinApplication instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Assigns the given value to the field as is, with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectPreference(DinApplication instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
