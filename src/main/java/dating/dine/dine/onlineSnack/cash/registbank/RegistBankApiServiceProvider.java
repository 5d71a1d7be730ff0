/*
 * Supplies the OnlineSnackService for the bank graph by fetching an OkHttpClient and
 * SharedPreferences and handing both to RegistBankModule.provideOnlineSnackService. The component
 * caches it with DoubleCheck, and that one service backs both repository branches.
 */
package dating.dine.dine.onlineSnack.cash.registbank;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RegistBankApiServiceProvider implements dagger.internal.Provider<OnlineSnackService> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final RegistBankModule module;

  public RegistBankApiServiceProvider(RegistBankModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnlineSnackService get() {
    // Both dependencies are fetched again on each call, the client first.
    return provideApiService(module, clientProvider.get(), preferencesProvider.get());
  }

  public static RegistBankApiServiceProvider create(RegistBankModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new RegistBankApiServiceProvider(module, clientProvider, preferencesProvider);
  }

  public static OnlineSnackService provideApiService(RegistBankModule instance,
      OkHttpClient client, SharedPreferences preferences) {
    // Throws NullPointerException if the module returns null, so a null service never reaches
    // either source.
    return Preconditions.checkNotNullFromProvides(instance.provideOnlineSnackService(client, preferences));
  }
}
