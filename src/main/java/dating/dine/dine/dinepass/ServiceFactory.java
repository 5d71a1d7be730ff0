/*
 * Creates the DinePassService by passing an OkHttpClient and SharedPreferences to the module's
 * provideDinePassService method.
 */
package dating.dine.dine.dinepass;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory implements dagger.internal.Provider {
  public final DinePassModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public ServiceFactory(DinePassModule module, Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ServiceFactory create(DinePassModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ServiceFactory(module, clientProvider, preferencesProvider);
  }

  public static DinePassService provideService(DinePassModule module, OkHttpClient client,
      SharedPreferences preferences) {
    // A null result from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(module.provideDinePassService(client, preferences));
  }

  @Override
  public DinePassService get() {
    // Fetches both inputs on every call and builds a new service each time. In
    // DaggerDinePassComponent it sits behind DoubleCheck, so there the module method runs once per
    // component.
    return provideService(module, clientProvider.get(), preferencesProvider.get());
  }
}
