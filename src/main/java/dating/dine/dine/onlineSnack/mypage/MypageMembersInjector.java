/*
 * Places an OnlineSnackMyPageRepository, a Context and SharedPreferences onto an
 * OnlineSnackMyPagePresenter. injectMembers pulls one value from each provider and forwards it to
 * a static setter. DaggerMypageComponent calls the same setters with values it already holds. The
 * setters assign package-visible fields directly and accept null.
 */
package dating.dine.dine.onlineSnack.mypage;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MypageMembersInjector implements MembersInjector<OnlineSnackMyPagePresenter> {
  private final Provider<OnlineSnackMyPageRepository> serviceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public MypageMembersInjector(Provider<OnlineSnackMyPageRepository> serviceProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OnlineSnackMyPagePresenter> create(Provider<OnlineSnackMyPageRepository> serviceProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MypageMembersInjector(serviceProvider, contextProvider, preferencesProvider);
  }

  /**
   * The order is repository, then context, then preferences. If a get() throws, earlier fields
   * stay set and later fields stay unchanged.
   */
  @Override
  public void injectMembers(OnlineSnackMyPagePresenter instance) {
    injectService(instance, serviceProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }


    /**
     * Injects a value into the {@code repository} property of
     * {@link OnlineSnackMyPagePresenter}.
     */
    public static void injectService(
            OnlineSnackMyPagePresenter instance, OnlineSnackMyPageRepository onlineSnackRepositoryImpls) {
        instance.repository = onlineSnackRepositoryImpls;
    }

    /**
     * Each setter replaces whatever the field held before, so injecting twice leaves only the
     * second set of values.
     */
    public static void injectContext(OnlineSnackMyPagePresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectPreferences(OnlineSnackMyPagePresenter instance, SharedPreferences providePreferences) {
    instance.preference = providePreferences;
}
}
