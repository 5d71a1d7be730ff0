/*
 * Creates the InvitationService by passing an OkHttpClient and SharedPreferences to
 * InvitationModule.provideInvitationService. Both inputs are pulled from providers at get() time.
 * The component wraps this factory in DoubleCheck, so the module is called once per component.
 */
package dating.dine.dine.invitations;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InvitationsApiFactory implements dagger.internal.Provider<InvitationService> {
  public final InvitationModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public InvitationsApiFactory(InvitationModule module,
                               Provider<OkHttpClient> okHttpClientProvider,
                               Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The client provider is read before the preferences provider; an exception from the first means
   * the second is never asked.
   */
  @Override
  public InvitationService get() {
    return provideApi(module, okHttpClientProvider.get(), sharedPreferencesProvider.get());
  }

  public static InvitationsApiFactory create(InvitationModule module,
                                             Provider<OkHttpClient> okHttpClientProvider,
                                             Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InvitationsApiFactory(module, okHttpClientProvider, sharedPreferencesProvider);
  }

  /**
   * Usable without a factory instance. If the module returns null, checkNotNullFromProvides throws
   * NullPointerException.
   */
  public static InvitationService provideApi(InvitationModule module, OkHttpClient okHttpClient,
                                             SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(module.provideInvitationService(okHttpClient, sharedPreferences));
  }
}
