/*
 * Dagger module that supplies the home screen's network service and repositories, each provided
 * with the PerActivity scope.
 */
package dating.dine.dine.onlineSnack.home

import android.content.SharedPreferences
import api.OnlineSnackService
import dagger.Module
import dagger.Provides
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRankingRepository
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRepositoryImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class OnlineSnackHomeModule {

    @PerActivity
    @Provides
    fun provideOnlineSnackService(
        okHttpClient: OkHttpClient,
        preference: SharedPreferences
    ): OnlineSnackService {
        // The base URL is read from preferences when the service is provided, so a later change to
        // that preference does not reach a service already built in the same scope.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(OnlineSnackService::class.java)
    }

    @PerActivity
    @Provides
    fun provideOnlineSnackHomeRepository(onlineSnackHomeRepositoryImpl: OnlineSnackRepository): OnlineSnackHomeRepository {
        // Binds the home repository interface to whatever Dagger injects as OnlineSnackRepository.
        return onlineSnackHomeRepositoryImpl
    }

    @PerActivity
    @Provides
    fun provideOnlineSnackRankingRepository(OnlineSnackRankingRepositoryImpl: OnlineSnackRepositoryImpl): OnlineSnackRankingRepository {
        // Binds the ranking repository interface to OnlineSnackRepositoryImpl.
        return OnlineSnackRankingRepositoryImpl
    }

}
