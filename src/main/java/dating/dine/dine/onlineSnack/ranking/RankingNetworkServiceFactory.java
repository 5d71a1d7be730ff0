/*
 * Produces the OnlineSnackService for the ranking component by passing an OkHttpClient and
 * SharedPreferences to RankingModule.provideApiService. get() fetches both inputs from the stored
 * providers and delegates to the static provideNetworkService. The component wraps this factory in
 * DoubleCheck, so the service is built once per component.
 */
package dating.dine.dine.onlineSnack.ranking;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingNetworkServiceFactory implements dagger.internal.Provider<OnlineSnackService> {
  public final RankingModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // constractor
  public RankingNetworkServiceFactory(final RankingModule module,
                                      final Provider<OkHttpClient> okHttpClientProvider,
                                      final Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Fetches the client before the preferences; if either throws, the module is never called.
   */
  @Override
  public OnlineSnackService get() {
    return provideNetworkService(module, okHttpClientProvider.get(), sharedPreferencesProvider.get());
  }

  public static RankingNetworkServiceFactory create(
    final RankingModule module,
    final Provider<OkHttpClient> okHttpClientProvider,
    final Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RankingNetworkServiceFactory(module, okHttpClientProvider, sharedPreferencesProvider);
  }


  /**
   * A null from the module becomes a NullPointerException here through checkNotNullFromProvides,
   * so a null service is never returned.
   */
  public static OnlineSnackService provideNetworkService(
    final RankingModule instance,
    final OkHttpClient okHttpClient,
    final SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(okHttpClient, preferences));
  }
}
