/*
 * Fills the four injectable fields of a VerificationViewModel: its VerificationRepository,
 * preferences, LoginRepository and context. injectMembers reads each provider once per call, in
 * that order, and hands the values to static setters. DaggerVerificationComponent calls the same
 * setters directly, in its own order, without an instance of this class.
 */
package dating.dine.dine.verification;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerificationMembersInjector implements
    MembersInjector<VerificationViewModel> {
  private final Provider<VerificationRepository> repositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<LoginRepository> presenterProvider;
  private final Provider<Context> contextProvider;

  public VerificationMembersInjector(Provider<VerificationRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginRepository> presenterProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<VerificationViewModel> create(Provider<VerificationRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginRepository> presenterProvider,
      Provider<Context> contextProvider) {
    return new VerificationMembersInjector(repositoryProvider, preferencesProvider, presenterProvider, contextProvider);
  }

  /**
   * Caches nothing. Whether repeated injections share objects is decided by the providers passed
   * to create.
   */
  @Override
  public void injectMembers(VerificationViewModel instance) {
    setRepository(instance, repositoryProvider.get());
    setPreferences(instance, preferencesProvider.get());
    setPresenter(instance, presenterProvider.get());
    setContext(instance, contextProvider.get());
  }


    /**
     * Setters assign fields directly with no null check, so a null value replaces whatever the
     * field held.
     */
    public static void setRepository(VerificationViewModel viewModel,
        VerificationRepository repository) {
        viewModel.repository = repository;
    }

    public static void setPreferences(VerificationViewModel viewModel,
        SharedPreferences preference) {
        viewModel.preference = preference;
    }

    public static void setPresenter(VerificationViewModel viewModel,
        LoginRepository presenter) {
        viewModel.presenter = presenter;
    }

    public static void setContext(VerificationViewModel viewModel, Context context) {
        viewModel.context = context;
    }
}
