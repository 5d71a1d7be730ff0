/*
 * Fills the preference field of a TonightListingCard from one SharedPreferences provider, fetching
 * the value only when injectMembers runs.
 */
package app.tonight.view;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes preference straight into the TonightListingCard's fields (DaggerDineAppComponent calls the static
 * setters).
 */
public final class TonightListingCardView_MembersInjector implements MembersInjector<TonightListingCard> {
  private final Provider<SharedPreferences> preferenceProvider;

  public TonightListingCardView_MembersInjector(Provider<SharedPreferences> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<TonightListingCard> create(Provider<SharedPreferences> preferenceProvider) {
    return new TonightListingCardView_MembersInjector(preferenceProvider);
  }

  /**
   * Each call asks the provider again, so every injected card gets whatever the provider returns
   * at that moment.
   */
  @Override
  public void injectMembers(TonightListingCard instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(TonightListingCard instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
