/*
 * Supplies the dine pass network service and repository, scoped per activity. The service is a
 * Retrofit client on the shared OkHttp client, parsing JSON with Gson and returning RxJava 2
 * types. The repository binding passes through the injected DinePassRepositoryImpl.
 */
package dating.dine.dine.dinepass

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
class DinePassModule{

    @PerActivity
    @Provides
    fun provideDinePassService(okHttpClient: OkHttpClient,preference: SharedPreferences): DinePassService{

        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DinePassService::class.java)
    }

    @PerActivity
    @Provides
    fun provideDinePassRepository(dinePassRepositoryImpl: DinePassRepositoryImpl): DinePassRepository{

        return dinePassRepositoryImpl
    }
}
