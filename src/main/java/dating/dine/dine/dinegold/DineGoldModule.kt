/*
 * Dagger module that builds the Retrofit-backed DineGoldService and exposes DineGoldRepositoryImpl
 * as the DineGoldRepository used by injected view models.
 */
package dating.dine.dine.dinegold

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
class DineGoldModule {

    /**
     * The host URL is read from preferences when this is provided. The RxJava2 adapter lets
     * service methods return Observable, and Gson parses the JSON bodies.
     */
    @Provides
    @PerActivity
    fun provideApiClient(okHttpClient: OkHttpClient, preference: SharedPreferences): DineGoldService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(DineGoldService::class.java)
    }


    /**
     * Binds the interface to its implementation, one instance per activity scope.
     */
    @Provides
    @PerActivity
    fun provideRepository(dineGoldRepositoryImpl: DineGoldRepositoryImpl): DineGoldRepository =
            dineGoldRepositoryImpl
}
