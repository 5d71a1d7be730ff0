/*
 * Supplies a per-activity Retrofit TopPickApi and binds TopPickRepository to the
 * constructor-injected TopPickRepositoryImpl.
 */
package dating.dine.dine.home.toppicks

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
class TopPicksModule {


    @PerActivity
    @Provides
    fun provideTopPicksApi(okHttpClient: OkHttpClient,
                           preference:SharedPreferences):TopPickApi{
        // The base URL comes from getHostURL with the shared preferences. Gson parses response
        // bodies, and the RxJava2 adapter lets the endpoints return Single.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TopPickApi::class.java)
    }

    @PerActivity
    @Provides
    fun provideTopPickRepository(topPickRepositoryImpl: TopPickRepositoryImpl):TopPickRepository{
        // Returning the implementation directly exposes it under the interface type.
        return topPickRepositoryImpl
    }
}
