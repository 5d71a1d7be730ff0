/*
 * Assigns the five dependencies of OnlineSnackHomePresenter to its fields. injectMembers resolves
 * each one from its provider, in the order context, preferences, home repository, ranking
 * repository, login repository. It stores each through the matching static setter.
 * DaggerOnlineSnackComponent calls those setters itself, with values it resolves on its own.
 */
package dating.dine.dine.onlineSnack.home;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRankingRepository;
import javax.inject.Provider;

public final class HomeInjector implements MembersInjector<OnlineSnackHomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<OnlineSnackHomeRepository> homeRepositoryProvider;

  private final Provider<OnlineSnackRankingRepository> rankingServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public HomeInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<OnlineSnackHomeRepository> homeRepositoryProvider,
      Provider<OnlineSnackRankingRepository> rankingServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.rankingServiceProvider = rankingServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public void injectMembers(OnlineSnackHomePresenter instance) {
    // If a provider throws, injection stops partway: the fields set so far stay set and the later
    // ones are left untouched.
    setContext(instance, contextProvider.get());
    setPreferences(instance, preferencesProvider.get());
    // Whether these calls return shared instances depends entirely on the providers passed in, not
    // on this injector.
    setHomeRepository(instance, homeRepositoryProvider.get());
    setRankingService(instance, rankingServiceProvider.get());
    setLoginRepository(instance, loginRepositoryProvider.get());
  }

  /**
   * The setters write the presenter fields directly, with no null check. Calling one again
   * overwrites the previous value.
   */
  public static void setContext(OnlineSnackHomePresenter instance, Context context) {
    instance.context = context;
  }

  public static void setPreferences(OnlineSnackHomePresenter instance, SharedPreferences preferences) {
    instance.preference = preferences;
  }

  public static void setHomeRepository(OnlineSnackHomePresenter instance,
      OnlineSnackHomeRepository onlineSnackHomeRepository) {
    instance.onlineSnackHomeRepository = onlineSnackHomeRepository;
  }

  public static void setRankingService(OnlineSnackHomePresenter instance,
      OnlineSnackRankingRepository rankingService) {
    instance.rankingRepository = rankingService;
  }

  public static void setLoginRepository(OnlineSnackHomePresenter instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
