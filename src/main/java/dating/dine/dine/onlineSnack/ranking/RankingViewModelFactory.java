package dating.dine.dine.onlineSnack.ranking;

/**
 * Yields the OnlineSnackRankingRepository that RankingModule derives from the ranking package's
 * OnlineSnackRepositoryImpl, which is fetched from its provider on each get().
 */
public final class RankingViewModelFactory implements fe.c_2<OnlineSnackRankingRepository> {
  public final RankingModule module;

  public final kg.a_2<OnlineSnackRepositoryImpl> repositoryProvider;

  public RankingViewModelFactory(
      final RankingModule module,
      final kg.a_2<OnlineSnackRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineSnackRankingRepository get() {
    return provideRankingViewModel(module, repositoryProvider.get());
  }

  public static RankingViewModelFactory create(
      final RankingModule module,
      final kg.a_2<OnlineSnackRepositoryImpl> repositoryProvider) {
    return new RankingViewModelFactory(module, repositoryProvider);
  }

  // return OnlineSnackRankingRepository
  public static OnlineSnackRankingRepository provideRankingViewModel(final RankingModule instance,
                                                                     final OnlineSnackRepositoryImpl repository) {
    return fe.b_2.d(instance.provideRepository(repository));
  }
}
