/*
 * Dagger module scoped per activity that builds the Retrofit service and binds the repository
 * interface to its implementation.
 */
package dating.dine.dine.officialRestaurant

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
class OfficialRestaurantModule {
    /**
     * The base URL is read from preferences each time the service is built, so a host change
     * affects only services created after it. Responses are parsed with Gson and returned as
     * RxJava2 Observables.
     */
    @PerActivity
    @Provides
    fun provideService(
        okHttpClient: OkHttpClient,
        preference: SharedPreferences
    ): OfficialRestaurantService = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(getHostURL(preference))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(OfficialRestaurantService::class.java)

    @PerActivity
    @Provides
    fun provideRepository(officialRestaurantRepositoryImpl: OfficialRepositoryImpl):
            OfficialRestaurantRepository {
        return officialRestaurantRepositoryImpl
    }

}
