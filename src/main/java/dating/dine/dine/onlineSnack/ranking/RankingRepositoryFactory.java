package dating.dine.dine.onlineSnack.ranking;

import android.content.Context;

import api.OnlineSnackService;

/**
 * OnlineSnackRepositoryImpl here is the ranking package's own class, because this file imports
 * none. It is not the mypage one.
 */
public final class RankingRepositoryFactory implements fe.c_2<OnlineSnackRepositoryImpl> {
  public final kg.a_2<OnlineSnackService> networkServiceProvider;

  public final kg.a_2<Context> contextProvider;

  public RankingRepositoryFactory(
      final kg.a_2<OnlineSnackService> networkServiceProvider,
      final kg.a_2<Context> contextProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call creates a fresh repository. Sharing one between injections has to happen where this
   * factory is used.
   */
  @Override
  public OnlineSnackRepositoryImpl get() {
    return provideRankingRepository(networkServiceProvider.get(), contextProvider.get());
  }

  public static RankingRepositoryFactory create(
      final kg.a_2<OnlineSnackService> networkServiceProvider,
      final kg.a_2<Context> contextProvider) {
    return new RankingRepositoryFactory(networkServiceProvider, contextProvider);
  }


  // return OnlineSnackRepositoryImpl
  // newしてるよ
  public static OnlineSnackRepositoryImpl provideRankingRepository(final OnlineSnackService networkService,
                                                                   final Context context) {
    return new OnlineSnackRepositoryImpl(networkService, context);
  }
}
