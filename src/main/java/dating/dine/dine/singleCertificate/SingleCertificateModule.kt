/*
 * Supplies the certificate screen's network stack. It builds a Retrofit service on the shared
 * OkHttpClient and binds the repository interface to its implementation, with both scoped once per
 * activity component.
 */
package dating.dine.dine.singleCertificate

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module for Single Certificate [SingleCertificateActivity]
 *
 * Create dependencies
 */
@Module
class SingleCertificateModule {

    /**
     * Provide SingleCertificateService
     */
    @PerActivity
    @Provides
    fun provideSingleCertificateService(okHttpClient: OkHttpClient, preference: SharedPreferences): SingleCertificateService {

        // The base URL comes from getHostURL applied to preferences; Gson parses bodies, and the
        // RxJava2 adapter lets the service return Observable.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(SingleCertificateService::class.java)
    }

    /**
     * Provide SingleCertificateRepository
     */
    @PerActivity
    @Provides
    fun provideSingleCertificateRepository(singleCertificateRepositoryImpl: SingleCertificateRepositoryImpl): SingleCertificateRepository {
        // Binds the interface to the Dagger-constructed impl, which receives the service provided
        // above.
        return singleCertificateRepositoryImpl
    }
}
