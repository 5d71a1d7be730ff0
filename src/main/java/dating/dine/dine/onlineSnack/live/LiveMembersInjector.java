/*
 * Assigns four dependencies onto a SnackLiveViewModel's fields. injectMembers resolves each stored
 * provider once and passes the value to a static setter. DaggerLiveComponent calls the same static
 * setters directly with values it resolved itself, so the setters are the shared path. The setters
 * write package-visible fields without checks, so a null value is stored as is.
 */
package dating.dine.dine.onlineSnack.live;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveMembersInjector implements MembersInjector<SnackLiveViewModel> {
  private final Provider<SnackLiveApi> viewModelFactoryProvider;
  private final Provider<Context> contextProvider;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public LiveMembersInjector(Provider<SnackLiveApi> viewModelFactoryProvider,
      Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SnackLiveViewModel> create(Provider<SnackLiveApi> viewModelFactoryProvider,
      Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LiveMembersInjector(viewModelFactoryProvider, contextProvider, repositoryProvider, preferencesProvider);
  }

  /**
   * Providers are resolved in this order: view model factory, context, user repository,
   * preferences. If one get() throws, the fields assigned before it remain set.
   */
  @Override
  public void injectMembers(SnackLiveViewModel instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }


    /**
     * Injects a value into the {@code repository} property of
     * {@link SnackLiveViewModel}.
     */
    public static void injectViewModelFactory(
            SnackLiveViewModel instance, SnackLiveApi repositoryImpl) {
        instance.repository = repositoryImpl;
    }

    public static void injectContext(SnackLiveViewModel instance, Context context) {
        instance.context = context;
    }

    /**
     * Writes userRepository, not the repository field that injectViewModelFactory fills.
     */
    public static void injectRepository(SnackLiveViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectPreferences(SnackLiveViewModel instance, SharedPreferences providePreferences) {
        instance.preference = providePreferences;
    }


}
