/*
 * Fills OfferRequestViewModel.repository: injectMembers fetches an OfferRepository from the
 * provider and writes it through the static injectRepository.
 */
package offer.di;

import dagger.MembersInjector;
import dating.dine.dine.offer.OfferRequestViewModel;
import javax.inject.Provider;

/**
 * Sets the repository field of OfferRequestViewModel.
 */
public final class OfferRequestViewModel_MembersInjector implements MembersInjector<OfferRequestViewModel> {
  private final Provider<OfferRepository> repositoryProvider;

  public OfferRequestViewModel_MembersInjector(Provider<OfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OfferRequestViewModel> create(Provider<OfferRepository> repositoryProvider) {
    return new OfferRequestViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OfferRequestViewModel instance) {
    // The repository is fetched at each injection. Two view models share one only if the provider
    // returns the same object.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(OfferRequestViewModel instance, OfferRepository repository) {
    // This is a direct field write, so a repeated injection replaces the earlier repository.
    instance.repository = repository;
  }
}
