/*
 * Sets a RequestDoneView's picasso and preference fields from two providers. injectMembers takes
 * one value from each provider on every call and passes it to the matching static setter. The
 * setters can also be called directly with a ready value. The fields are assigned from another
 * package, so RequestDoneView must keep them public.
 */
package reservations;

import android.content.SharedPreferences;
import com.squareup.picasso.Picasso;
import dagger.MembersInjector;
import dating.dine.dine.home.nomorecard.RequestDoneView;
import javax.inject.Provider;

/**
 * Writes picasso and preference straight into the RequestDoneView's fields (DaggerDineAppComponent calls the static
 * setters).
 */
public final class RequestDoneView_MembersInjector implements MembersInjector<RequestDoneView> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public RequestDoneView_MembersInjector(Provider<Picasso> picassoProvider, Provider<SharedPreferences> preferenceProvider) {
    this.picassoProvider = picassoProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<RequestDoneView> create(Provider<Picasso> picassoProvider, Provider<SharedPreferences> preferenceProvider) {
    return new RequestDoneView_MembersInjector(picassoProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(RequestDoneView instance) {
    // Picasso is set before the preferences, and each call asks both providers again rather than
    // reusing earlier values.
    injectPicasso(instance, picassoProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPicasso(RequestDoneView instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPreference(RequestDoneView instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
