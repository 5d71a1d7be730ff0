/*
 * Sets four fields on an OnlineSnackLiveViewModel: liveRepository, context, userRepository and
 * preference. injectMembers resolves each provider once and hands the value to a static setter.
 * DaggerLiveComponent.injectActivityMembers calls those setters directly, skipping the providers
 * stored here. Each setter is a bare field assignment with no null check.
 */
package dating.dine.dine.onlineSnack.live;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector<OnlineSnackLiveViewModel> {
  private final Provider<SnackLiveApi> viewModelFactoryProvider;
  private final Provider<Context> contextProvider;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ServiceMembersInjector(Provider<SnackLiveApi> viewModelFactoryProvider,
      Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OnlineSnackLiveViewModel> create(Provider<SnackLiveApi> viewModelFactoryProvider,
      Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ServiceMembersInjector(viewModelFactoryProvider, contextProvider, repositoryProvider, preferencesProvider);
  }

  /**
   * Providers are resolved one at a time in the listed order. If one throws, fields set by the
   * earlier calls remain assigned and the later ones are untouched.
   */
  @Override
  public void injectMembers(OnlineSnackLiveViewModel instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }


    /**
     * Injects a value into the {@code liveRepository} property of
     * {@link OnlineSnackLiveViewModel}.
     */
    public static void injectViewModelFactory(
            OnlineSnackLiveViewModel instance, SnackLiveApi liveRepository) {
        instance.liveRepository = liveRepository;
    }

    public static void injectContext(OnlineSnackLiveViewModel instance, Context context) {
        instance.context = context;
    }

    /**
     * Writes userRepository; the liveRepository field is set only by injectViewModelFactory.
     */
    public static void injectRepository(OnlineSnackLiveViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    /**
     * Stores the preferences reference itself; nothing is read from or written through it here.
     */
    public static void injectPreferences(OnlineSnackLiveViewModel instance, SharedPreferences providePreferences) {
        instance.preference = providePreferences;
    }


}
