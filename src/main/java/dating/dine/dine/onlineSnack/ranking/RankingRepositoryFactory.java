/*
 * Creates an OnlineSnackRepositoryImpl from an OnlineSnackService and a Context, with no module
 * involved. The ranking component passes it the cached service provider and the Context adapter,
 * then hands this factory on to RankingViewModelFactory.
 */
package dating.dine.dine.onlineSnack.ranking;

import android.content.Context;

import api.OnlineSnackService;
import javax.inject.Provider;

public final class RankingRepositoryFactory implements dagger.internal.Provider<OnlineSnackRepositoryImpl> {
  public final Provider<OnlineSnackService> networkServiceProvider;

  public final Provider<Context> contextProvider;

  public RankingRepositoryFactory(
      final Provider<OnlineSnackService> networkServiceProvider,
      final Provider<Context> contextProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Not cached: each call fetches both inputs and constructs a new repository, so two get() calls
   * on the component's wiring yield two objects that share one cached service.
   */
  @Override
  public OnlineSnackRepositoryImpl get() {
    return provideRankingRepository(networkServiceProvider.get(), contextProvider.get());
  }

  public static RankingRepositoryFactory create(
      final Provider<OnlineSnackService> networkServiceProvider,
      final Provider<Context> contextProvider) {
    return new RankingRepositoryFactory(networkServiceProvider, contextProvider);
  }


  // return OnlineSnackRepositoryImpl
  // newしてるよ
  public static OnlineSnackRepositoryImpl provideRankingRepository(final OnlineSnackService networkService,
                                                                   final Context context) {
    return new OnlineSnackRepositoryImpl(networkService, context);
  }
}
