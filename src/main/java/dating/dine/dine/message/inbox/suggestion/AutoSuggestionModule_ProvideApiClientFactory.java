/*
 * Supplies an AutoScheduleService. On each get() it asks its providers for an OkHttpClient and a
 * SharedPreferences, then passes both to the module's provideApiClient. The result is checked for
 * null before it is returned. Nothing is cached here; DaggerAutoSuggestionComponent wraps this
 * factory in DoubleCheck so that it reuses a single service.
 */
package dating.dine.dine.message.inbox.suggestion;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AutoSuggestionModule_ProvideApiClientFactory implements dagger.internal.Provider {
  private final AutoSuggestionModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public AutoSuggestionModule_ProvideApiClientFactory(AutoSuggestionModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AutoScheduleService get() {
    // Both dependencies are requested again on every call, so each unwrapped get() builds a new
    // service.
    return provideApiClient(module, okHttpClientProvider.get(), preferenceProvider.get());
  }

  public static AutoSuggestionModule_ProvideApiClientFactory create(AutoSuggestionModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> preferenceProvider) {
    return new AutoSuggestionModule_ProvideApiClientFactory(module, okHttpClientProvider, preferenceProvider);
  }

  public static AutoScheduleService provideApiClient(AutoSuggestionModule instance,
      OkHttpClient okHttpClient, SharedPreferences preference) {
    // A null from the module fails here with a NullPointerException, not later where the service
    // is used.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(okHttpClient, preference));
  }
}
