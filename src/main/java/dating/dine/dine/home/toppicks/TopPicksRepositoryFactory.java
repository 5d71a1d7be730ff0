/*
 * Produces the TopPickApi by handing an OkHttpClient and SharedPreferences to
 * TopPicksModule.provideTopPicksApi, rejecting a null result.
 */
package dating.dine.dine.home.toppicks;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TopPicksRepositoryFactory implements dagger.internal.Provider<TopPickApi> {

    public final TopPicksModule topPicksModule;


    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;


    public TopPicksRepositoryFactory(TopPicksModule topPicksModule, Provider<OkHttpClient> okHttpClient,Provider<SharedPreferences> sharedPreferences) {
        this.topPicksModule = topPicksModule;
        this.okHttpClientProvider = okHttpClient;
        this.sharedPreferencesProvider = sharedPreferences;
    }

    public static TopPicksRepositoryFactory create(TopPicksModule topPicksModule,Provider<OkHttpClient> okHttpClientProvider,Provider<SharedPreferences> sharedPreferencesProvider) {
        return new TopPicksRepositoryFactory(topPicksModule,okHttpClientProvider,sharedPreferencesProvider);
    }

    /**
     * Usable without a factory instance; throws NullPointerException if the module returns null.
     */
    public static TopPickApi provideTopPicksRepository(TopPicksModule topPicksModule, OkHttpClient okHttpClient, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides( topPicksModule.provideTopPicksApi(okHttpClient,preferences));
    }

    /**
     * Takes the client, then the preferences, from their providers and calls the module again on
     * every call. The top picks component caches the result through DoubleCheck, so each component
     * has one TopPickApi, shared by the TopPickRepositoryImpl built from it.
     */
    @Override
    public TopPickApi get() {
       return provideTopPicksRepository(topPicksModule,okHttpClientProvider.get(),sharedPreferencesProvider.get());
    }
}
