/*
 * Creates the LoginApi by handing an OkHttpClient and SharedPreferences to
 * LoginModule.provideLoginApi. Both the login and the invitation components use it, and each wraps
 * it in DoubleCheck so the module call happens once per component.
 */
package dating.dine.dine.login;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LoginApiFactory implements dagger.internal.Provider<LoginApi> {
  public final LoginModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginApiFactory(LoginModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * If the client provider throws, the preferences provider is never called.
   */
  @Override
  public LoginApi get() {
    return provideApi(module, okHttpClientProvider.get(), sharedPreferencesProvider.get());
  }

  public static LoginApiFactory create(LoginModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginApiFactory(module, okHttpClientProvider, sharedPreferencesProvider);
  }

  /**
   * A null LoginApi from the module throws NullPointerException through checkNotNullFromProvides.
   */
  public static LoginApi provideApi(LoginModule module, OkHttpClient okHttpClient,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(module.provideLoginApi(okHttpClient, sharedPreferences));
  }
}
