/*
 * Injects the three dependencies of an EmailSettingViewModel. injectMembers reads the context,
 * preferences and user repository providers in that order and hands each value to a static setter
 * that only assigns the matching field. Because the setters take plain values, a caller that
 * already holds them can set the fields without any provider.
 */
package dating.dine.dine.abouts;

import android.content.Context;
import android.content.SharedPreferences;
import app.injection.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the context, preferences and user repository fields of EmailSettingViewModel.
 */
public final class AboutsPresenterMembersInjector implements MembersInjector<EmailSettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the userRepository field of the view model, through injectStore.
   */
  private final Provider<UserRepository> storeProvider;

  public AboutsPresenterMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UserRepository> storeProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<EmailSettingViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UserRepository> storeProvider) {
    return new AboutsPresenterMembersInjector(contextProvider, preferencesProvider, storeProvider);
  }

  /**
   * Each provider is read at call time, once per view model; if one throws, injection stops and
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(EmailSettingViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectStore(instance, storeProvider.get());
  }

  public static void injectContext(EmailSettingViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(EmailSettingViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectStore(EmailSettingViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
