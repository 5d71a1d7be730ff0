/*
 * Wraps OnlineSnackHomeModule.provideOnlineSnackRankingRepository as a provider: get() pulls an
 * OnlineSnackRepositoryImpl from rankingApiProvider and lets the module return the
 * OnlineSnackRankingRepository built on it. In DaggerOnlineSnackComponent the input provider is
 * not memoized but this factory is, so that path requests one OnlineSnackRepositoryImpl per
 * component.
 */
package dating.dine.dine.onlineSnack.home;

import dagger.internal.Preconditions;
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRankingRepository;
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRepositoryImpl;
import javax.inject.Provider;

public final class RankingServiceFactory implements dagger.internal.Provider<OnlineSnackRankingRepository> {
  public final OnlineSnackHomeModule module;

  public final Provider<OnlineSnackRepositoryImpl> rankingApiProvider;

  public RankingServiceFactory(OnlineSnackHomeModule module,
      Provider<OnlineSnackRepositoryImpl> rankingApiProvider) {
    this.module = module;
    this.rankingApiProvider = rankingApiProvider;
  }

  @Override
  public OnlineSnackRankingRepository get() {
    return provideRankingService(module, rankingApiProvider.get());
  }

  public static RankingServiceFactory create(OnlineSnackHomeModule module,
      Provider<OnlineSnackRepositoryImpl> rankingApiProvider) {
    return new RankingServiceFactory(module, rankingApiProvider);
  }

  public static OnlineSnackRankingRepository provideRankingService(OnlineSnackHomeModule module,
      OnlineSnackRepositoryImpl rankingApi) {
    // A null result from the module throws NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideOnlineSnackRankingRepository(rankingApi));
  }
}
