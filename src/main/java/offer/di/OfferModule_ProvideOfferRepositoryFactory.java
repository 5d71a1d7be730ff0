/*
 * Exposes the OfferRepositoryImpl from its provider as an OfferRepository by passing it through
 * OfferModule.provideOfferRepository. The module method decides what is returned, and a null from
 * it is rejected.
 */
package offer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the implementation the provider gives as the module's OfferRepository.
 */
public final class OfferModule_ProvideOfferRepositoryFactory implements Factory<OfferRepository> {
  private final OfferModule module;

  private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

  public OfferModule_ProvideOfferRepositoryFactory(OfferModule module,
      Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
    this.module = module;
    this.offerRepositoryImplProvider = offerRepositoryImplProvider;
  }

  @Override
  public OfferRepository get() {
    // A new implementation is requested from the provider on each call. No caching happens in this
    // class.
    return provideOfferRepository(module, offerRepositoryImplProvider.get());
  }

  public static OfferModule_ProvideOfferRepositoryFactory create(OfferModule module,
      Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
    return new OfferModule_ProvideOfferRepositoryFactory(module, offerRepositoryImplProvider);
  }

  public static OfferRepository provideOfferRepository(OfferModule instance,
      OfferRepositoryImpl offerRepositoryImpl) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferRepository(offerRepositoryImpl));
  }
}
