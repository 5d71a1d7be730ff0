/*
 * Provides the match screen's network service and repository through Dagger, both scoped with
 * @PerActivity so one component keeps a single instance of each. The service is made by Retrofit
 * on the app's OkHttp client, with Gson conversion and RxJava2 call adapters.
 */
package dating.dine.dine.home.match

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MatchModule {

    /**
     * The host is read from preferences when this is built, so a host change needs a new
     * component.
     */
    @PerActivity
    @Provides
    fun provideMatchService(okHttpClient: OkHttpClient, preference: SharedPreferences): MatchAnimationService {
        // Base URL comes from getHostURL with the given preferences.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MatchAnimationService::class.java)
    }

    /**
     * Binds the interface to the injected implementation; nothing else is built here.
     */
    @PerActivity
    @Provides
    fun provideMatchRepository(matchAnimationRepositoryImpl: MatchAnimationRepositoryImpl): MatchAnimationRepository {
        return matchAnimationRepositoryImpl
    }
}
