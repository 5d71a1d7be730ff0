package dating.dine.dine.verification;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

/**
 * Builds the VerificationService through VerificationModule from the HTTP client and preferences
 * supplied by its providers.
 */
public final class VerificationServiceFactory implements fe.c_2<VerificationService> {

    public static VerificationServiceFactory create(VerificationModule module,
        kg.a_2<OkHttpClient> okHttpClientProvider,
        kg.a_2<SharedPreferences> sharedPreferencesProvider) {
        return new VerificationServiceFactory(module, okHttpClientProvider, sharedPreferencesProvider);
    }

    /**
     * Static, so it can be called without a factory instance. The module's result goes through
     * fe.b_2.d before it is returned.
     */
    public static VerificationService provideService(VerificationModule module,
        OkHttpClient client, SharedPreferences preferences) {
        return fe.b_2.d(module.provideVerificationService(client, preferences));
    }

    /**
     * Fetches the client and preferences from their providers on every call; this factory caches
     * neither.
     */
    @Override
    public VerificationService get() {
        return provideService(this.module, this.okHttpClientProvider.get(), this.sharedPreferencesProvider.get());
    }

    public VerificationServiceFactory(VerificationModule module, kg.a_2<OkHttpClient> okHttpClientProvider,
        kg.a_2<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public final VerificationModule module;
    public final kg.a_2<OkHttpClient> okHttpClientProvider;
    public final kg.a_2<SharedPreferences> sharedPreferencesProvider;
}
