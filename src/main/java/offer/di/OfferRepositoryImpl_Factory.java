/*
 * Builds OfferRepositoryImpl objects around an OfferApi taken from a provider.
 */
package offer.di;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new OfferRepositoryImpl around the OfferApi the provider returns.
 */
public final class OfferRepositoryImpl_Factory implements Factory<OfferRepositoryImpl> {
  private final Provider<OfferApi> apiProvider;

  public OfferRepositoryImpl_Factory(Provider<OfferApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OfferRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static OfferRepositoryImpl_Factory create(Provider<OfferApi> apiProvider) {
    return new OfferRepositoryImpl_Factory(apiProvider);
  }

  /**
   * newInstance skips the provider and serves callers that already hold an OfferApi.
   */
  public static OfferRepositoryImpl newInstance(OfferApi api) {
    return new OfferRepositoryImpl(api);
  }
}
