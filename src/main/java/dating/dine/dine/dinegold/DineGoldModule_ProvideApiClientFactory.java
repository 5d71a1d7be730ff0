/*
 * Adapts DineGoldModule.provideApiClient to the Provider interface. It holds the module and two
 * upstream providers, and each get() pulls a client and preferences from them and asks the module
 * for a DineGoldService. The static provideApiClient does the actual call and null check, so
 * callers can use it without making an instance.
 */
package dating.dine.dine.dinegold;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DineGoldModule_ProvideApiClientFactory
    implements dagger.internal.Provider<DineGoldService> {
  private final DineGoldModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public DineGoldModule_ProvideApiClientFactory(
      DineGoldModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DineGoldService get() {
    // Fresh upstream values are fetched on every call; nothing is cached here, and the component
    // caches by wrapping this factory in DoubleCheck.
    return provideApiClient(module, okHttpClientProvider.get(), preferenceProvider.get());
  }

  public static DineGoldModule_ProvideApiClientFactory create(
      DineGoldModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new DineGoldModule_ProvideApiClientFactory(
        module, okHttpClientProvider, preferenceProvider);
  }

  public static DineGoldService provideApiClient(
      DineGoldModule module, OkHttpClient client, SharedPreferences preferences) {
    // checkNotNullFromProvides throws if the module's method returns null, so a null service never
    // reaches a repository.
    return Preconditions.checkNotNullFromProvides(module.provideApiClient(client, preferences));
  }
}
