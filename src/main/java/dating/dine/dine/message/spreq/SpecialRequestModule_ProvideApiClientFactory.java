/*
 * Supplies the SpecialRequestService for Dagger by calling SpecialRequestModule.provideApiClient
 * with an OkHttp client and shared preferences drawn from two providers. get() fetches both inputs
 * and calls the module again on every call. DaggerSpecialReqComponent wraps this factory in
 * DoubleCheck so only one service is kept per component.
 */
package dating.dine.dine.message.spreq;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SpecialRequestModule_ProvideApiClientFactory implements Provider {
  private final SpecialRequestModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<SharedPreferences> preferenceProvider;

  public SpecialRequestModule_ProvideApiClientFactory(SpecialRequestModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SpecialRequestService get() {
    return provideApiClient(module, okHttpClientProvider.get(), preferenceProvider.get());
  }

  public static SpecialRequestModule_ProvideApiClientFactory create(SpecialRequestModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<SharedPreferences> preferenceProvider) {
    return new SpecialRequestModule_ProvideApiClientFactory(module, okHttpClientProvider, preferenceProvider);
  }

  /**
   * Static so a component holding the inputs can call the module without a factory instance.
   */
  public static SpecialRequestService provideApiClient(SpecialRequestModule instance,
      OkHttpClient okHttpClient, SharedPreferences preference) {
    // If the module method returns null, NullPointerException is thrown here rather than later
    // where the service is used.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(okHttpClient, preference));
  }
}
