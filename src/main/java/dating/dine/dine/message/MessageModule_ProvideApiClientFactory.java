/*
 * Produces a MessageService by reading an OkHttpClient and SharedPreferences from its two
 * providers and passing them to MessageModule.provideApiClient. The factory keeps no cached value,
 * so each get() calls the module again. The component wraps it in DoubleCheck.provider, which
 * limits this to one call per component. A null result from the module throws
 * NullPointerException.
 */
package dating.dine.dine.message;

import android.content.SharedPreferences;


import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageModule_ProvideApiClientFactory implements dagger.internal.Provider {
  private final MessageModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  /**
   * Stores the providers without calling them; nothing is read until get().
   */
  public MessageModule_ProvideApiClientFactory(MessageModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MessageModule_ProvideApiClientFactory create(MessageModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new MessageModule_ProvideApiClientFactory(module, okHttpClientProvider, preferenceProvider);
  }

  /**
   * Static so the module method can be called without a factory instance; the result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MessageService provideApiClient(MessageModule instance, OkHttpClient okHttpClient,
      SharedPreferences pref) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(okHttpClient, pref));
  }

  @Override
  public MessageService get() {
    // Both providers are read on every call, so a null preference or client from the parent fails
    // here rather than at construction.
    return provideApiClient(module, okHttpClientProvider.get(), preferenceProvider.get());
  }
}
