package dating.dine.dine.home.toppicks;

import android.content.SharedPreferences;

import fe.b_2;
import fe.c_2;

import kg.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the TopPickApi by passing the HTTP client and preferences to
 * TopPicksModule.provideTopPicksApi.
 */
public final class TopPicksRepositoryFactory implements c_2<TopPickApi> {

    public final TopPicksModule topPicksModule;


    public final a_2<OkHttpClient> okHttpClientProvider;

    public final a_2<SharedPreferences> sharedPreferencesProvider;


    /**
     * The parameter order is client, then preferences; create and get keep that order to match
     * provideTopPicksApi.
     */
    public TopPicksRepositoryFactory(TopPicksModule topPicksModule, a_2<OkHttpClient> okHttpClient,a_2<SharedPreferences> sharedPreferences) {
        this.topPicksModule = topPicksModule;
        this.okHttpClientProvider = okHttpClient;
        this.sharedPreferencesProvider = sharedPreferences;
    }

    public static TopPicksRepositoryFactory create(TopPicksModule topPicksModule,a_2<OkHttpClient> okHttpClientProvider,a_2<SharedPreferences> sharedPreferencesProvider) {
        return new TopPicksRepositoryFactory(topPicksModule,okHttpClientProvider,sharedPreferencesProvider);
    }

    public static TopPickApi provideTopPicksRepository(TopPicksModule topPicksModule, OkHttpClient okHttpClient, SharedPreferences preferences) {
        return b_2.d( topPicksModule.provideTopPicksApi(okHttpClient,preferences));
    }

    /**
     * Both input providers are resolved on every call, before the module method runs.
     */
    @Override
    public TopPickApi get() {
       return provideTopPicksRepository(topPicksModule,okHttpClientProvider.get(),sharedPreferencesProvider.get());
    }
}
