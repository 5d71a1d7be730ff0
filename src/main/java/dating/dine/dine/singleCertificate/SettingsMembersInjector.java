package dating.dine.dine.singleCertificate;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;
import dagger.MembersInjector;

/**
 * Each method writes one view-model field directly, so those fields must stay visible to this
 * package. Values are stored exactly as passed.
 */
public final class SettingsMembersInjector implements MembersInjector<SingleCertificateViewModel> {
  public static void injectContext(SingleCertificateViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(SingleCertificateViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectUserService(SingleCertificateViewModel instance,
      SingleCertificateRepository singleCertificateRepository) {
    instance.singleCertificateRepository = singleCertificateRepository;
  }

  public static void injectLoginManager(SingleCertificateViewModel instance,
      LoginRepository loginUser) {
    instance.loginUser = loginUser;
  }
}
