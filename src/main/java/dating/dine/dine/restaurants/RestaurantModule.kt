/*
 * Dagger module that builds the restaurant web API client and binds the repository interface to
 * its implementation, both scoped per activity. The API base URL comes from the shared
 * preferences, responses are parsed from JSON with Gson, and calls are returned as RxJava2
 * Observables.
 */
package dating.dine.dine.restaurants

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
class RestaurantModule {

    @PerActivity
    @Provides fun provideApiClient(okHttpClient: OkHttpClient, preference: SharedPreferences): RestaurantService {
        val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(RestaurantService::class.java)
    }

    @PerActivity
    @Provides fun provideRestaurantRepository(restaurantRepositoryImpl: RestaurantRepositoryImpl): RestaurantRepository {
        return restaurantRepositoryImpl
    }
}
