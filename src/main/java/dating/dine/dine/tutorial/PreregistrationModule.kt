/*
 * Supplies the preregistration service and repository to the activity-scoped graph. The service is
 * built from the shared HTTP client, and the repository interface is bound to its injected
 * implementation.
 */
package dating.dine.dine.tutorial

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
class PreregistrationModule {
    @PerActivity
    @Provides
    fun providePreregistrationService(okHttpClient: OkHttpClient, preference: SharedPreferences): PreregistrationService {
        // The base URL comes from getHostURL applied to the injected preferences. Gson parses the
        // bodies, and the RxJava2 adapter lets service methods return Observables.
        return Retrofit.Builder().client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PreregistrationService::class.java)
    }

    @PerActivity
    @Provides
    fun providePreregistrationRepository(preregistrationRepositoryImpl: PreregistrationRepositoryImpl
    ): PreregistrationRepository {
        return preregistrationRepositoryImpl
    }
}
