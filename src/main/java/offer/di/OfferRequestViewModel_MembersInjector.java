package offer.di;

import dating.dine.dine.offer.OfferRequestViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns OfferRequestViewModel's repository field directly; DaggerOfferComponent calls the static
 * setter with the resolved instance.
 */
public final class OfferRequestViewModel_MembersInjector
    implements MembersInjector<OfferRequestViewModel> {
  private final Provider<OfferRepository> repositoryProvider;

  public OfferRequestViewModel_MembersInjector(Provider<OfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(OfferRequestViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static MembersInjector<OfferRequestViewModel> create(
      Provider<OfferRepository> repositoryProvider) {
    return new OfferRequestViewModel_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(OfferRequestViewModel instance, OfferRepository repository) {
    instance.repository = repository;
  }
}
