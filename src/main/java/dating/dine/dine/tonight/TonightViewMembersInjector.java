/*
 * Fills a TonightPresenter's preferences and tonight repository, either through injectMembers or
 * through the two static setters that the component calls directly.
 */
package dating.dine.dine.tonight;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TonightViewMembersInjector implements MembersInjector<TonightPresenter> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<TonightRepository> serviceProvider;

  public TonightViewMembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<TonightRepository> serviceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<TonightPresenter> create(Provider<SharedPreferences> preferencesProvider,
      Provider<TonightRepository> serviceProvider) {
    return new TonightViewMembersInjector(preferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(TonightPresenter instance) {
    // Fetches preferences first, then the repository; if the repository provider throws, the
    // preferences are already assigned.
    injectPreferences(instance, preferencesProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Assigns the field preference directly, with no null check and replacing any earlier value.
   */
  public static void injectPreferences(TonightPresenter instance, SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectService(TonightPresenter instance, TonightRepository tonightRepository) {
    instance.tonightRepository = tonightRepository;
  }
}
