package dating.dine.dine.message.inbox.suggestion;

import android.content.SharedPreferences;

import fe.b_2;
import fe.c_2;

import kg.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the AutoScheduleService that AutoSuggestionModule builds from the shared OkHttpClient
 * and SharedPreferences.
 */
public final class AutoSuggestionModule_ProvideApiClientFactory implements c_2 {
  private final AutoSuggestionModule module;

  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<SharedPreferences> preferenceProvider;

  public AutoSuggestionModule_ProvideApiClientFactory(AutoSuggestionModule module,
      a_2<OkHttpClient> okHttpClientProvider, a_2<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AutoScheduleService get() {
    // Every get() pulls both dependencies and calls the module again. Nothing is kept here, so
    // each call may yield a new service.
    return provideApiClient(module, okHttpClientProvider.get(), preferenceProvider.get());
  }

  public static AutoSuggestionModule_ProvideApiClientFactory create(AutoSuggestionModule module,
      a_2<OkHttpClient> okHttpClientProvider, a_2<SharedPreferences> preferenceProvider) {
    return new AutoSuggestionModule_ProvideApiClientFactory(module, okHttpClientProvider, preferenceProvider);
  }

  public static AutoScheduleService provideApiClient(AutoSuggestionModule instance,
      OkHttpClient okHttpClient, SharedPreferences preference) {
    return b_2.d(instance.provideApiClient(okHttpClient, preference));
  }
}
