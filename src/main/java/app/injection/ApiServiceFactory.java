/*
 * Supplies ApiService instances by taking an OkHttpClient and SharedPreferences from their
 * providers on each get and handing them to ApiModule.provideUserService. A null result from the
 * module throws in Preconditions.checkNotNullFromProvides. The factory keeps no cache of its own,
 * so every get goes through the module again unless the caller wraps it, as DaggerAppComponent
 * does with DoubleCheck.
 */
package app.injection;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements dagger.internal.Provider<ApiService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ApiServiceFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Equivalent to the constructor; DaggerAppComponent.initialize builds the factory through this.
   */
  public static ApiServiceFactory create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ApiServiceFactory(module, clientProvider, preferencesProvider);
  }

  /**
   * Static form for callers that already hold the instances. The module's result goes through
   * Preconditions.checkNotNullFromProvides before being returned.
   */
  public static ApiService provideApiService(
      ApiModule instance, OkHttpClient client, SharedPreferences shared) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(client, shared));
  }

  @Override
  public ApiService get() {
    return provideApiService(module, clientProvider.get(), preferencesProvider.get());
  }
}
