/*
 * Provides the my-page network dependencies: a Retrofit OnlineSnackService built on the shared
 * OkHttp client, and OnlineSnackRepositoryImpl bound as the repository interface. Each is kept as
 * one instance per PerActivity component.
 */
package dating.dine.dine.onlineSnack.mypage

import android.content.SharedPreferences
import api.OnlineSnackService
import dagger.Module
import dagger.Provides
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class OnlineSnackMyPageModule {

    /**
     * The base URL comes from preferences through getHostURL, and the RxJava2 adapter lets service
     * methods return RxJava2 types.
     */
    @PerActivity
    @Provides
    fun provideApi(
        okHttpClient: OkHttpClient,
        preference: SharedPreferences,
    ): OnlineSnackService = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(getHostURL(preference))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(OnlineSnackService::class.java)

    @PerActivity
    @Provides
    fun provideRepository(
        onlineSnackMyPageRepositoryImpl: OnlineSnackRepositoryImpl,
    ): OnlineSnackMyPageRepository {
        return onlineSnackMyPageRepositoryImpl
    }
}
