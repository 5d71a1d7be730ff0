/*
 * Dagger module for the activity scope that builds the tonight Retrofit API and binds the
 * repository interface to its implementation.
 */
package dating.dine.dine.tonight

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
class TonightModule {
    @PerActivity
    @Provides
    fun provideTonightApi(okHttpClient: OkHttpClient, preference: SharedPreferences) : TonightApi {
        // The base URL comes from getHostURL on the given preferences and is read when the API is
        // first provided in the scope. Responses are parsed with Gson, and calls return RxJava 2
        // types.
        return Retrofit.Builder().client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TonightApi::class.java)
    }

    @PerActivity
    @Provides
    fun provideTonightRepository(tonightRepositoryImpl: TonightRepositoryImpl): TonightRepository {
        return tonightRepositoryImpl
    }
}
