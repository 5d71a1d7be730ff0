/*
 * Sets the SharedPreferences field of an OfferedUserCardView. injectMembers takes a value from the
 * provider at each call and passes it to the static injectPreference, which can also be called
 * directly with a value.
 */
package me;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes preference straight into the OfferedUserCardView's fields (DaggerDineAppComponent calls the static
 * setters).
 */
public final class OfferedUserCardView_MembersInjector implements MembersInjector<OfferedUserCardView> {
  private final Provider<SharedPreferences> preferenceProvider;

  public OfferedUserCardView_MembersInjector(Provider<SharedPreferences> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<OfferedUserCardView> create(Provider<SharedPreferences> preferenceProvider) {
    return new OfferedUserCardView_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(OfferedUserCardView instance) {
    // The provider is asked on every injection, so whether instances share one preferences object
    // depends on that provider.
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(OfferedUserCardView instance, SharedPreferences preference) {
    // This is a plain field write, so the field must be visible from this package.
    instance.preference = preference;
  }
}
