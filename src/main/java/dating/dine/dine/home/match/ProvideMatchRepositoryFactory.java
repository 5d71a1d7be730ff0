package dating.dine.dine.home.match;

import android.content.SharedPreferences;

import fe.b_2;
import fe.c_2;

import kg.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the MatchAnimationService by passing the HTTP client and preferences to
 * MatchModule.provideMatchService.
 */
public final class ProvideMatchRepositoryFactory implements c_2<MatchAnimationService> {


    public final MatchModule matchModule;

    public final a_2<OkHttpClient> okHttpClientProvider;

    public final a_2<SharedPreferences> sharedPreferencesProvider;

    public ProvideMatchRepositoryFactory(MatchModule matchModule, a_2<OkHttpClient> okHttpClientProvider, a_2<SharedPreferences> sharedPreferencesProvider) {
        this.matchModule = matchModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static ProvideMatchRepositoryFactory create(MatchModule matchModule, a_2<OkHttpClient> okHttpClientProvider, a_2<SharedPreferences> sharedPreferencesProvider) {
        return new ProvideMatchRepositoryFactory(matchModule, okHttpClientProvider, sharedPreferencesProvider);
    }

    public static MatchAnimationService provideMatchRepository(MatchModule matchModule, OkHttpClient okHttpClient, SharedPreferences preferences) {
        return b_2.d(matchModule.provideMatchService(okHttpClient, preferences));
    }

    /**
     * Both input providers are resolved on every call, before the module method runs, so the
     * client and preferences come from their providers each time.
     */
    @Override
    public MatchAnimationService get() {
        return provideMatchRepository(matchModule,okHttpClientProvider.get(),sharedPreferencesProvider.get());
    }
}
