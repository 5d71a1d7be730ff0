/*
 * Creates the InstallSourcesService by handing an OkHttpClient and SharedPreferences to
 * InstallSourcesModule. get() pulls both inputs from their providers each time it runs. The
 * component wraps this factory in DoubleCheck so the module is called once per component.
 */
package dating.dine.dine.installRoute;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InstallApiFactory implements dagger.internal.Provider<InstallSourcesService> {
  public final InstallSourcesModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public InstallApiFactory(InstallSourcesModule module,
                           Provider<OkHttpClient> okHttpClientProvider,
                           Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The client provider is asked first; if it throws, the preferences provider is never called.
   */
  @Override
  public InstallSourcesService get() {
    return provideApi(module, okHttpClientProvider.get(), sharedPreferencesProvider.get());
  }

  public static InstallApiFactory create(InstallSourcesModule module,
                                         Provider<OkHttpClient> okHttpClientProvider,
                                         Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InstallApiFactory(module, okHttpClientProvider, sharedPreferencesProvider);
  }

  /**
   * Can be called without a factory instance. A null from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static InstallSourcesService provideApi(InstallSourcesModule module, OkHttpClient okHttpClient, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(module.provideInstallSourcesService(okHttpClient, sharedPreferences));
  }
}
