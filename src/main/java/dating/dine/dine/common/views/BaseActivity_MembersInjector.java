/*
 * Assigns a BaseActivity its preference, context and Picasso fields, following Dagger's
 * MembersInjector contract. The constructor or create keeps the three providers; injectMembers
 * draws one value from each at call time and assigns it through the static inject methods, which
 * can also be called directly with ready values.
 */
package dating.dine.dine.common.views;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferences> preferenceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  public BaseActivity_MembersInjector(Provider<SharedPreferences> preferenceProvider,
      Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
    this.preferenceProvider = preferenceProvider;
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPreferences> preferenceProvider,
      Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
    return new BaseActivity_MembersInjector(preferenceProvider, contextProvider, picassoProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() runs on every injectMembers call, so whether instances are shared depends on the
    // providers' scope.
    injectPreference(instance, preferenceProvider.get());
    injectContext(instance, contextProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPreference(BaseActivity instance, SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectContext(BaseActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectPicasso(BaseActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
