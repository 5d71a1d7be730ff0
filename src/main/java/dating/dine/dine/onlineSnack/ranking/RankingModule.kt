/*
 * A Dagger module that builds the online snack network service and binds the ranking repository
 * interface to OnlineSnackRepositoryImpl, each once per activity-scoped component.
 */
package dating.dine.dine.onlineSnack.ranking

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL

import api.OnlineSnackService

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class RankingModule {
    @Provides @PerActivity
    fun provideApiService(okHttpClient: OkHttpClient, preference: SharedPreferences): OnlineSnackService {
        // The base URL is derived from preferences through getHostURL when this provider runs.
        // Gson parses the bodies, and the RxJava2 adapter lets service methods return Observables.
        val retrofit = Retrofit.Builder()
                            .client(okHttpClient)
                            .baseUrl(getHostURL(preference))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
        return retrofit.create(OnlineSnackService::class.java)
    }

    @Provides @PerActivity
    fun provideRepository(repository: OnlineSnackRepositoryImpl): OnlineSnackRankingRepository = repository
}
