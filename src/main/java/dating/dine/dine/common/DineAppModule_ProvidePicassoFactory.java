/*
 * Supplies the Picasso instance from DineAppModule. Both get() and the static helper end in the
 * same null-checked module call.
 */
package dating.dine.dine.common;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.squareup.picasso.Picasso;

import dagger.internal.Provider;

public final class DineAppModule_ProvidePicassoFactory implements Provider<Picasso> {
  private final DineAppModule module;

  public DineAppModule_ProvidePicassoFactory(DineAppModule module) {
    this.module = module;
  }

  @Override
  public Picasso get() {
    return providePicasso(module);
  }

  public static DineAppModule_ProvidePicassoFactory create(DineAppModule module) {
    return new DineAppModule_ProvidePicassoFactory(module);
  }

  public static Picasso providePicasso(DineAppModule instance) {
    // A null Picasso from the module raises a NullPointerException here.
    return checkNotNullFromProvides(instance.providePicasso());
  }
}
