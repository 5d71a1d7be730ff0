/*
 * Fills the four dependency fields of a SingleCertificateViewModel. It does so either all at once
 * from four providers through injectMembers, or one field at a time through the static setters
 * that the component calls directly. The setters write the fields without any null check, so the
 * caller must check values before passing them.
 */
package dating.dine.dine.singleCertificate;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsMembersInjector implements MembersInjector<SingleCertificateViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SingleCertificateRepository> userServiceProvider;
  private final Provider<LoginRepository> loginManagerProvider;

  public SettingsMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SingleCertificateRepository> userServiceProvider,
      Provider<LoginRepository> loginManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<SingleCertificateViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SingleCertificateRepository> userServiceProvider,
      Provider<LoginRepository> loginManagerProvider) {
    return new SettingsMembersInjector(contextProvider, preferencesProvider, userServiceProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(SingleCertificateViewModel instance) {
    // Calls each provider once per injection, in the order context, preferences, repository,
    // login; if a provider throws, the fields set before it keep their new values.
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Overwrites any earlier value, so injecting twice leaves the last context.
   */
  public static void injectContext(SingleCertificateViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(SingleCertificateViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }

  /**
   * Writes the field named singleCertificateRepository; the method keeps the userService name the
   * component calls it by.
   */
  public static void injectUserService(SingleCertificateViewModel instance,
      SingleCertificateRepository singleCertificateRepository) {
    instance.singleCertificateRepository = singleCertificateRepository;
  }

  /**
   * Writes the LoginRepository into the field loginUser.
   */
  public static void injectLoginManager(SingleCertificateViewModel instance,
      LoginRepository loginUser) {
    instance.loginUser = loginUser;
  }
}
