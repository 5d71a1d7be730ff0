/*
 * Fills the SharedPreferences and Picasso fields of a HomeScheduleCardView from two providers.
 * injectMembers asks each provider for a value at the time of the call and passes it to the
 * matching static setter, which does nothing but assign the field.
 */
package app.schedule;

import android.content.SharedPreferences;
import com.squareup.picasso.Picasso;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes preference and picasso straight into the HomeScheduleCardView's fields (DaggerDineAppComponent calls the static
 * setters).
 */
public final class HomeScheduleCardView_MembersInjector implements MembersInjector<HomeScheduleCardView> {
  private final Provider<SharedPreferences> preferenceProvider;

  private final Provider<Picasso> picassoProvider;

  public HomeScheduleCardView_MembersInjector(Provider<SharedPreferences> preferenceProvider, Provider<Picasso> picassoProvider) {
    this.preferenceProvider = preferenceProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<HomeScheduleCardView> create(Provider<SharedPreferences> preferenceProvider, Provider<Picasso> picassoProvider) {
    return new HomeScheduleCardView_MembersInjector(preferenceProvider, picassoProvider);
  }

  /**
   * Preferences are set before Picasso; each provider's get() runs once per injected view, so
   * whether views share one instance depends on the providers.
   */
  @Override
  public void injectMembers(HomeScheduleCardView instance) {
    injectPreference(instance, preferenceProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPreference(HomeScheduleCardView instance, SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectPicasso(HomeScheduleCardView instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
