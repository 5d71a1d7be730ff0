/*
 * Produces an OfficialRestaurantService from an OkHttpClient and SharedPreferences by calling
 * OfficialRestaurantModule.provideService. The official-restaurant component wraps this factory in
 * DoubleCheck, so within that component get() runs once and both inputs are read only then.
 */
package dating.dine.dine.officialRestaurant;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OfficialRestaurantModule_ProvideApiServiceFactory implements dagger.internal.Provider<OfficialRestaurantService> {
  public final OfficialRestaurantModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferences> preferenceProvider;

  public OfficialRestaurantModule_ProvideApiServiceFactory(OfficialRestaurantModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static OfficialRestaurantModule_ProvideApiServiceFactory create(
      OfficialRestaurantModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new OfficialRestaurantModule_ProvideApiServiceFactory(module, okHttpClientProvider, preferenceProvider);
  }

  public static OfficialRestaurantService provideApiService(OfficialRestaurantModule instance,
      OkHttpClient okHttpClient, SharedPreferences preference) {
    // The static method is named provideApiService but calls the module's provideService; a null
    // result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideService(okHttpClient, preference));
  }

  @Override
  public OfficialRestaurantService get() {
    return provideApiService(module, okHttpClientProvider.get(), preferenceProvider.get());
  }
}
