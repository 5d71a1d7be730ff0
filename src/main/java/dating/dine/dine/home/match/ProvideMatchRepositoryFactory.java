/*
 * Produces the MatchAnimationService by passing an OkHttpClient and SharedPreferences to
 * MatchModule.provideMatchService, with a null check on the result.
 */
package dating.dine.dine.home.match;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideMatchRepositoryFactory implements dagger.internal.Provider<MatchAnimationService> {


    public final MatchModule matchModule;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public ProvideMatchRepositoryFactory(MatchModule matchModule, Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.matchModule = matchModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static ProvideMatchRepositoryFactory create(MatchModule matchModule, Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ProvideMatchRepositoryFactory(matchModule, okHttpClientProvider, sharedPreferencesProvider);
    }

    /**
     * Static, so a caller that already holds the client and preferences can get a service without
     * building a factory. A null result from the module throws NullPointerException.
     */
    public static MatchAnimationService provideMatchRepository(MatchModule matchModule, OkHttpClient okHttpClient, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(matchModule.provideMatchService(okHttpClient, preferences));
    }

    /**
     * Fetches the client before the preferences, then calls the module. Each call runs
     * provideMatchService again, so single-instance behavior comes only from the DoubleCheck
     * wrapper in the match component.
     */
    @Override
    public MatchAnimationService get() {
        return provideMatchRepository(matchModule,okHttpClientProvider.get(),sharedPreferencesProvider.get());
    }
}
