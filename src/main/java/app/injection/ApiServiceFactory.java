package app.injection;

import android.content.SharedPreferences;

import fe.b_2;
import fe.c_2;

import kg.a_2;

import okhttp3.OkHttpClient;

/**
 * Each get asks both providers again and calls the module once more. Any sharing of the result
 * depends on how this factory is wrapped by its caller.
 */
public final class ApiServiceFactory implements c_2<ApiService> {
  private final ApiModule module;

  private final a_2<OkHttpClient> clientProvider;

  private final a_2<SharedPreferences> preferencesProvider;

  public ApiServiceFactory(
      ApiModule module,
      a_2<OkHttpClient> clientProvider,
      a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ApiServiceFactory create(
      ApiModule module,
      a_2<OkHttpClient> clientProvider,
      a_2<SharedPreferences> preferencesProvider) {
    return new ApiServiceFactory(module, clientProvider, preferencesProvider);
  }

  /**
   * Static form for callers that already hold the instances. The module's result goes through
   * b_2.d before being returned.
   */
  public static ApiService provideApiService(
      ApiModule instance, OkHttpClient client, SharedPreferences shared) {
    return b_2.d(instance.provideUserService(client, shared));
  }

  @Override
  public ApiService get() {
    return provideApiService(module, clientProvider.get(), preferencesProvider.get());
  }
}
