/*
 * Dagger module that supplies, per activity, the Retrofit client for the special-request endpoints
 * and binds the repository interface to its injected implementation.
 */
package dating.dine.dine.message.spreq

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
class SpecialRequestModule {
    @PerActivity
    @Provides
    fun provideApiClient(okHttpClient: OkHttpClient, preference:SharedPreferences): SpecialRequestService {
        // The base URL comes from preferences through getHostURL. Gson parses the bodies, and the
        // RxJava2 adapter lets the service methods return Observables.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SpecialRequestService::class.java)
    }

    @PerActivity
    @Provides
    fun provideRepository(specialRequestRepositoryImpl: SpecialRequestRepositoryImpl): SpecialRequestRepository {
        // Hands the constructor-injected implementation out wherever the interface is requested.
        return specialRequestRepositoryImpl
    }

}
