package dating.dine.dine.user.schedules;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

/**
 * Builds the ScheduleService through ScheduleModule, using the HTTP client and preferences taken
 * from its two providers.
 */
public final class ScheduleRepositoryFactory implements fe.c_2<ScheduleService> {

    public static ScheduleRepositoryFactory create(ScheduleModule module,
        kg.a_2<OkHttpClient> okHttpClientProvider,
        kg.a_2<SharedPreferences> sharedPreferencesProvider) {
        return new ScheduleRepositoryFactory(module, okHttpClientProvider, sharedPreferencesProvider);
    }

    /**
     * Static, so a service can be produced without a factory instance. The module's result goes
     * through fe.b_2.d before it is returned.
     */
    public static ScheduleService provideRepository(ScheduleModule module, OkHttpClient client,
        SharedPreferences preferences) {
        return fe.b_2.d(module.provideScheduleService(client, preferences));
    }

    /**
     * Fetches the client and preferences from their providers on every call; this factory stores
     * neither.
     */
    @Override
    public ScheduleService get() {
        return provideRepository(this.module, this.okHttpClientProvider.get(), this.sharedPreferencesProvider.get());
    }

    public ScheduleRepositoryFactory(ScheduleModule module, kg.a_2<OkHttpClient> okHttpClientProvider,
        kg.a_2<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public final ScheduleModule module;
    public final kg.a_2<OkHttpClient> okHttpClientProvider;
    public final kg.a_2<SharedPreferences> sharedPreferencesProvider;
}
