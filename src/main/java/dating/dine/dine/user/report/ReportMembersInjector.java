/*
 * Fills the three injectable fields of a ReportUserViewModel: its MessageReposiroty, its context
 * and its shared preferences. injectMembers reads each provider once per call, in that order. It
 * hands the values to static setters, which assign the view model's fields directly with no null
 * checks.
 */
package dating.dine.dine.user.report;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.message.MessageReposiroty;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportMembersInjector implements MembersInjector<ReportUserViewModel> {
  private final Provider<MessageReposiroty> repositoryProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ReportMembersInjector(Provider<MessageReposiroty> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ReportUserViewModel> create(Provider<MessageReposiroty> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ReportMembersInjector(repositoryProvider, contextProvider, preferencesProvider);
  }

  /**
   * Nothing is cached here. Two injections get whatever their providers return, which may or may
   * not be the same instance.
   */
  @Override
  public void injectMembers(ReportUserViewModel instance) {
    setRepository(instance, repositoryProvider.get());
    setContext(instance, contextProvider.get());
    setPreferences(instance, preferencesProvider.get());
  }


    /**
     * Static, so code that already holds the values can set a field without building an injector.
     */
    public static void setRepository(ReportUserViewModel viewModel,
        MessageReposiroty messageRepository) {
        viewModel.messageRepository = messageRepository;
    }

    public static void setContext(ReportUserViewModel viewModel, Context context) {
        viewModel.context = context;
    }

    public static void setPreferences(ReportUserViewModel viewModel,
        SharedPreferences sharedPreferences) {
        viewModel.sharedPreferences = sharedPreferences;
    }
}
