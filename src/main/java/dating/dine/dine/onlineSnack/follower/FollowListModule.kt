/*
 * Dagger module for the follow list, scoped per activity: it builds the Retrofit service from the
 * shared OkHttp client and the host URL stored in preferences, and binds the repository interface
 * to its implementation.
 */
package dating.dine.dine.onlineSnack.follower

import android.content.SharedPreferences
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import api.OnlineSnackService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class FollowListModule {
    @PerActivity
    @Provides
    fun provideOnlineSnackService(
        okHttpClient: OkHttpClient,
        preference: SharedPreferences
    ): OnlineSnackService {
        // The RxJava2 call adapter lets service methods return Observables, which getGuestUser
        // then passes through flatMap with the response mapper.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(OnlineSnackService::class.java)
    }

    /**
     * Anything that asks for FollowListRepository receives the injected FollowListRepositoryImpl.
     */
    @PerActivity
    @Provides
    fun provideFollowListRepository(onlineSnackFollowListRepositoryImpl: FollowListRepositoryImpl): FollowListRepository =
        onlineSnackFollowListRepositoryImpl
}
