package dating.dine.dine.singleCertificate;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

/**
 * Both providers are resolved on every get, so each call hands the module whatever client and
 * preferences they return at that moment.
 */
public final class ServiceFactory implements fe.c_2 {
  public final SingleCertificateModule module;

  public final kg.a_2<OkHttpClient> clientProvider;

  public final kg.a_2<SharedPreferences> preferencesProvider;

  public ServiceFactory(SingleCertificateModule module,
      kg.a_2<OkHttpClient> clientProvider,
      kg.a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SingleCertificateService get() {
    return provideService(module, clientProvider.get(), preferencesProvider.get());
  }

  public static ServiceFactory create(SingleCertificateModule module,
      kg.a_2<OkHttpClient> clientProvider,
      kg.a_2<SharedPreferences> preferencesProvider) {
    return new ServiceFactory(module, clientProvider, preferencesProvider);
  }

  /**
   * This is static so the module call can be made with values already in hand, without a factory.
   */
  public static SingleCertificateService provideService(SingleCertificateModule module,
      OkHttpClient client, SharedPreferences preferences) {
    return fe.b_2.d(module.provideSingleCertificateService(client, preferences));
  }
}
