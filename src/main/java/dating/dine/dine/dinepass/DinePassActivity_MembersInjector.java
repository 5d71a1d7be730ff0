/*
 * Assigns context, DinePass repository, login repository and preferences to a DinePassViewModel.
 * DaggerDinePassComponent calls the static inject methods one by one with its own values.
 * injectMembers does the same from four stored providers in a fixed order.
 */
package dating.dine.dine.dinepass;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DinePassActivity_MembersInjector implements MembersInjector<DinePassViewModel> {
  private final Provider<Context> contextProvider;
  /**
   * Typed as the DinePassRepository interface, so whatever implementation the graph binds can be
   * supplied.
   */
  private final Provider<DinePassRepository> repositoryProvider;
  private final Provider<LoginRepository> userRepositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public DinePassActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<DinePassRepository> repositoryProvider,
      Provider<LoginRepository> userRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DinePassViewModel> create(Provider<Context> contextProvider,
      Provider<DinePassRepository> repositoryProvider,
      Provider<LoginRepository> userRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DinePassActivity_MembersInjector(contextProvider, repositoryProvider, userRepositoryProvider, preferencesProvider);
  }

  /**
   * Pulls each dependency once per call. Calling it twice on the same instance replaces all four
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(DinePassViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectContext(DinePassViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectRepository(DinePassViewModel instance,
      DinePassRepository dinePassRepository) {
    instance.dinePassRepository = dinePassRepository;
  }

  /**
   * The LoginRepository argument lands in the target's userSession field.
   */
  public static void injectUserRepository(DinePassViewModel instance, LoginRepository userSession) {
    instance.userSession = userSession;
  }

  public static void injectPreferences(DinePassViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
