/*
 * Produces a VerificationService by passing an OkHttpClient and SharedPreferences, each read from
 * its provider, to VerificationModule.provideVerificationService. get() resolves both inputs and
 * calls the module anew each time. The single service per component comes from the DoubleCheck
 * wrapper in DaggerVerificationComponent, not from this class.
 */
package dating.dine.dine.verification;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerificationServiceFactory implements dagger.internal.Provider<VerificationService> {

    public static VerificationServiceFactory create(VerificationModule module,
        Provider<OkHttpClient> okHttpClientProvider,
        Provider<SharedPreferences> sharedPreferencesProvider) {
        return new VerificationServiceFactory(module, okHttpClientProvider, sharedPreferencesProvider);
    }

    /**
     * Static, so it can be called without a factory instance. The module's result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static VerificationService provideService(VerificationModule module,
        OkHttpClient client, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideVerificationService(client, preferences));
    }

    @Override
    public VerificationService get() {
        // The client is read before the preferences. A null module result throws a
        // NullPointerException rather than reaching VerificationPresenterFactory.
        return provideService(this.module, this.okHttpClientProvider.get(), this.sharedPreferencesProvider.get());
    }

    /**
     * Only stores references; the providers are not read until get().
     */
    public VerificationServiceFactory(VerificationModule module, Provider<OkHttpClient> okHttpClientProvider,
        Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public final VerificationModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
}
