/*
 * Injects fields into GuestVisitViewModel: injectMembers pulls the preferences and the
 * GuestVisitRepository from its providers and assigns them to the view model's preferences and
 * repository fields. GuestVisitComponent does not use an instance of this class; it calls the
 * static setters directly with values it has already resolved.
 */
package dating.dine.dine.onlineSnack.guestVisit;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsInjector implements MembersInjector<GuestVisitViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<GuestVisitRepository> sessionProvider;

  public SettingsInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<GuestVisitRepository> sessionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(GuestVisitViewModel instance) {
    setPreferences(instance, preferencesProvider.get());
    // Each call fetches from both providers again, so injecting the same view model a second time
    // reassigns both fields.
    setSession(instance, sessionProvider.get());
  }

  public static void setPreferences(GuestVisitViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void setSession(GuestVisitViewModel instance, GuestVisitRepository session) {
    instance.repository = session;
  }
}
