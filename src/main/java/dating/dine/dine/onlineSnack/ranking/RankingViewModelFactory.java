/*
 * Turns an OnlineSnackRepositoryImpl provider into the OnlineSnackRankingRepository the view model
 * receives, via RankingModule.provideRepository. The ranking component wraps it in DoubleCheck, so
 * the fetch and the module call happen once per component.
 */
package dating.dine.dine.onlineSnack.ranking;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingViewModelFactory implements dagger.internal.Provider<OnlineSnackRankingRepository> {
  public final RankingModule module;

  public final Provider<OnlineSnackRepositoryImpl> repositoryProvider;

  public RankingViewModelFactory(
      final RankingModule module,
      final Provider<OnlineSnackRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Fetches a new implementation on every call, since the wrapped provider is uncached; only the
   * component's DoubleCheck limits this to one.
   */
  @Override
  public OnlineSnackRankingRepository get() {
    return provideRankingViewModel(module, repositoryProvider.get());
  }

  public static RankingViewModelFactory create(
      final RankingModule module,
      final Provider<OnlineSnackRepositoryImpl> repositoryProvider) {
    return new RankingViewModelFactory(module, repositoryProvider);
  }

  // return OnlineSnackRankingRepository
  public static OnlineSnackRankingRepository provideRankingViewModel(final RankingModule instance,
                                                                     final OnlineSnackRepositoryImpl repository) {
    // Throws NullPointerException when the module returns null, so a null never reaches the view
    // model's repository field.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
