/*
 * Produces a ScheduleService by passing an OkHttpClient and SharedPreferences to
 * ScheduleModule.provideScheduleService. The instance form reads both inputs from its providers on
 * every get() and caches nothing. DaggerScheduleComponent wraps it in DoubleCheck, so each
 * component gets one service.
 */
package dating.dine.dine.user.schedules;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleRepositoryFactory implements dagger.internal.Provider<ScheduleService> {

    public static ScheduleRepositoryFactory create(ScheduleModule module,
        Provider<OkHttpClient> okHttpClientProvider,
        Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ScheduleRepositoryFactory(module, okHttpClientProvider, sharedPreferencesProvider);
    }

    /**
     * Static, so a service can be produced without a factory instance. The module's result goes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ScheduleService provideRepository(ScheduleModule module, OkHttpClient client,
        SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideScheduleService(client, preferences));
    }

    @Override
    public ScheduleService get() {
        // The client is read before the preferences, as Java evaluates arguments left to right. A
        // null from the module throws here instead of reaching the repository built on top.
        return provideRepository(this.module, this.okHttpClientProvider.get(), this.sharedPreferencesProvider.get());
    }

    /**
     * Stores references only; nothing is resolved until get().
     */
    public ScheduleRepositoryFactory(ScheduleModule module, Provider<OkHttpClient> okHttpClientProvider,
        Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public final ScheduleModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
}
