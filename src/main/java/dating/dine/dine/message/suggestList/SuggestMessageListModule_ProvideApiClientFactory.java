/*
 * Supplies an AutoScheduleService by taking an OkHttpClient and a SharedPreferences from their
 * providers and passing both to SuggestMessageListModule.provideApiClient. Each call to get() asks
 * both providers again. This class does no caching of its own, so whether a service is reused
 * depends on how the holder of the create() result wraps it.
 */
package dating.dine.dine.message.suggestList;

import android.content.SharedPreferences;

import dating.dine.dine.message.inbox.suggestion.AutoScheduleService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SuggestMessageListModule_ProvideApiClientFactory implements dagger.internal.Provider<AutoScheduleService> {
  private final SuggestMessageListModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public SuggestMessageListModule_ProvideApiClientFactory(SuggestMessageListModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static SuggestMessageListModule_ProvideApiClientFactory create(
      SuggestMessageListModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new SuggestMessageListModule_ProvideApiClientFactory(module, okHttpClientProvider, preferenceProvider);
  }

  public static AutoScheduleService provideApiClient(SuggestMessageListModule instance,
      OkHttpClient okHttpClient, SharedPreferences preference) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing service fails here when it is resolved instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(okHttpClient, preference));
  }

  @Override
  public AutoScheduleService get() {
    // Arguments are evaluated left to right, so the HTTP client provider is asked before the
    // preferences provider.
    return provideApiClient(module, okHttpClientProvider.get(), preferenceProvider.get());
  }
}
