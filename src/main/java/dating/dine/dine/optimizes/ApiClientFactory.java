/*
 * Supplies the OptimizeApi. On each get() it passes an OkHttpClient and SharedPreferences, fetched
 * from their providers, to OptimizeModule.provideOptimizeService. The optimize component wraps it
 * in DoubleCheck, so the module method runs once per component instance.
 */
package dating.dine.dine.optimizes;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiClientFactory implements dagger.internal.Provider<OptimizeApi> {
  private final OptimizeModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ApiClientFactory(OptimizeModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OptimizeApi get() {
    return provideApiClient(module, okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static ApiClientFactory create(OptimizeModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ApiClientFactory(module, okHttpClientProvider, preferencesProvider);
  }

  public static OptimizeApi provideApiClient(OptimizeModule instance, OkHttpClient okHttpClient,
      SharedPreferences preferences) {
    // A null from the module throws here rather than being handed to the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizeService(okHttpClient, preferences));
  }
}
