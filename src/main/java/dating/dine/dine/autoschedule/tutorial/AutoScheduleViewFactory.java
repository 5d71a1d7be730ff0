/*
 * Supplies an AvailableScheduleService by passing an OkHttpClient and SharedPreferences to
 * AutoTutorialModule.provideAvailableScheduleService. get() pulls both values from their providers
 * on every call and hands them to the static provide method. Callers that already hold the two
 * values can call that static method directly.
 */
package dating.dine.dine.autoschedule.tutorial;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dating.dine.dine.autoschedule.view.AvailableScheduleService;

import okhttp3.OkHttpClient;

public final class AutoScheduleViewFactory implements dagger.internal.Provider<AvailableScheduleService> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final AutoTutorialModule module;

  public AutoScheduleViewFactory(AutoTutorialModule module, Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AutoScheduleViewFactory create(AutoTutorialModule module,
      Provider<OkHttpClient> clientProvider, Provider<SharedPreferences> preferencesProvider) {
    return new AutoScheduleViewFactory(module, clientProvider, preferencesProvider);
  }

  public static AvailableScheduleService provideAutoScheduleView(AutoTutorialModule instance, OkHttpClient client,
      SharedPreferences preferences) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing the null on.
    return checkNotNullFromProvides(instance.provideAvailableScheduleService(client, preferences));
  }

  /**
   * Nothing is cached here, so each call builds a new service. DaggerAutoTutorialComponent wraps
   * this factory in DoubleCheck so that each component reuses a single instance.
   */
  @Override public AvailableScheduleService get() {
    return provideAutoScheduleView(module, clientProvider.get(), preferencesProvider.get());
  }
}
