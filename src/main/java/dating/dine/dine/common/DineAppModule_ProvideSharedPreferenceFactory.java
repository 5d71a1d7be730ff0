/*
 * Supplies SharedPreferences from DineAppModule. DaggerDineAppComponent calls the static helper
 * for nearly every injected preference field.
 */
package dating.dine.dine.common;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class DineAppModule_ProvideSharedPreferenceFactory implements Provider<SharedPreferences> {
  private final DineAppModule module;

  public DineAppModule_ProvideSharedPreferenceFactory(DineAppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(module);
  }

  public static DineAppModule_ProvideSharedPreferenceFactory create(DineAppModule module) {
    return new DineAppModule_ProvideSharedPreferenceFactory(module);
  }

  public static SharedPreferences provideSharedPreference(DineAppModule instance) {
    // The module is called on every request. checkNotNullFromProvides throws if the module returns
    // null.
    return checkNotNullFromProvides(instance.provideSharedPreference());
  }
}
