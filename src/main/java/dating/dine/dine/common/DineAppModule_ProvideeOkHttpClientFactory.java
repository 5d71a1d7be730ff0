/*
 * Supplies the OkHttpClient from DineAppModule.provideeOkHttpClient. The static helper and get()
 * share the same null-checked path.
 */
package dating.dine.dine.common;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DineAppModule_ProvideeOkHttpClientFactory implements Provider<OkHttpClient> {
  private final DineAppModule module;

  public DineAppModule_ProvideeOkHttpClientFactory(DineAppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideeOkHttpClient(module);
  }

  public static DineAppModule_ProvideeOkHttpClientFactory create(DineAppModule module) {
    return new DineAppModule_ProvideeOkHttpClientFactory(module);
  }

  public static OkHttpClient provideeOkHttpClient(DineAppModule instance) {
    // A null client from the module causes a NullPointerException here. Nothing is cached, so the
    // module is called each time.
    return checkNotNullFromProvides(instance.provideeOkHttpClient());
  }
}
