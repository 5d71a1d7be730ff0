/*
 * Supplies a MessageService by passing an OkHttpClient and SharedPreferences to
 * AutoTutorialModule.provideMessageService. get() reads both providers on every call. The tutorial
 * component caches the result per component, and that cached service feeds
 * AutoSchedulePresenterFactory.
 */
package dating.dine.dine.autoschedule.tutorial;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dating.dine.dine.message.MessageService;

import okhttp3.OkHttpClient;

public final class MessageServiceFactory implements dagger.internal.Provider<MessageService> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final AutoTutorialModule module;

  public MessageServiceFactory(AutoTutorialModule module, Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MessageServiceFactory create(AutoTutorialModule module, Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MessageServiceFactory(module, clientProvider, preferencesProvider);
  }

  public static MessageService provideMessageService(AutoTutorialModule instance, OkHttpClient client,
      SharedPreferences preferences) {
    // A null from the module is turned into a NullPointerException here, so downstream code never
    // receives a null MessageService.
    return checkNotNullFromProvides(instance.provideMessageService(client, preferences));
  }

  /**
   * Both providers are read on each call, so any caching has to be done by the caller.
   */
  @Override public MessageService get() {
    return provideMessageService(module, clientProvider.get(), preferencesProvider.get());
  }
}
