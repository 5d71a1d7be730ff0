/*
 * Supplies OfferApi objects by calling OfferModule.provideOfferApi with an OkHttpClient and
 * SharedPreferences taken from their providers. The instance get() goes through the static
 * provideOfferApi, so both paths reject a null result from the module.
 */
package offer.di;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Each get() asks the module for a new OfferApi built on the client and preferences provided.
 */
public final class OfferModule_ProvideOfferApiFactory implements Factory<OfferApi> {
  private final OfferModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public OfferModule_ProvideOfferApiFactory(OfferModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OfferApi get() {
    // Both providers are read on each get(), client first and then preferences, before the module
    // is called.
    return provideOfferApi(module, okHttpClientProvider.get(), preferenceProvider.get());
  }

  /**
   * The static create builds the same factory as the constructor.
   */
  public static OfferModule_ProvideOfferApiFactory create(OfferModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> preferenceProvider) {
    return new OfferModule_ProvideOfferApiFactory(module, okHttpClientProvider, preferenceProvider);
  }

  public static OfferApi provideOfferApi(OfferModule instance, OkHttpClient okHttpClient,
      SharedPreferences preference) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferApi(okHttpClient, preference));
  }
}
