/*
 * Supplies offer networking objects: an OfferApi built by Retrofit over the given OkHttpClient,
 * and the OfferRepository bound to its implementation.
 */
package offer.di

import android.content.SharedPreferences
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class OfferModule {

    @PerActivity
    fun provideOfferApi(okHttpClient: OkHttpClient, preference: SharedPreferences): OfferApi {
        val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(OfferApi::class.java)
    }

    @PerActivity
    fun provideOfferRepository(offerRepositoryImpl: OfferRepositoryImpl): OfferRepository {
        // Callers asking for OfferRepository receive this implementation instance.
        return offerRepositoryImpl
    }
}
