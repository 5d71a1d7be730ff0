/*
 * Supplies the application Context from DineAppModule. get() and the static helper share one code
 * path, which rejects a null from the module.
 */
package dating.dine.dine.common;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import dagger.internal.Provider;

public final class DineAppModule_ProvideApplicationContextFactory implements Provider<Context> {
  private final DineAppModule module;

  public DineAppModule_ProvideApplicationContextFactory(DineAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static DineAppModule_ProvideApplicationContextFactory create(DineAppModule module) {
    return new DineAppModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(DineAppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
