package dating.dine.dine.message;

import android.content.SharedPreferences;

import fe.c_2;

import okhttp3.OkHttpClient;

/**
 * Produces the MessageService through MessageModule. The OkHttpClient and SharedPreferences are
 * read from their providers on each get(), not when the factory is created.
 */
public final class MessageModule_ProvideApiClientFactory implements c_2 {
  private final MessageModule module;

  private final kg.a_2<OkHttpClient> okHttpClientProvider;

  private final kg.a_2<SharedPreferences> preferenceProvider;

  public MessageModule_ProvideApiClientFactory(MessageModule module,
      kg.a_2<OkHttpClient> okHttpClientProvider,
      kg.a_2<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MessageModule_ProvideApiClientFactory create(MessageModule module,
      kg.a_2<OkHttpClient> okHttpClientProvider,
      kg.a_2<SharedPreferences> preferenceProvider) {
    return new MessageModule_ProvideApiClientFactory(module, okHttpClientProvider, preferenceProvider);
  }

  /**
   * Static so the module method can be called without a factory instance; the result passes
   * through fe.b_2.d before it is returned.
   */
  public static MessageService provideApiClient(MessageModule instance, OkHttpClient okHttpClient,
      SharedPreferences pref) {
    return fe.b_2.d(instance.provideApiClient(okHttpClient, pref));
  }

  @Override
  public MessageService get() {
    return provideApiClient(module, okHttpClientProvider.get(), preferenceProvider.get());
  }
}
