/*
 * Dagger module that supplies the tutorial's OnlineSnackService and repository, both scoped per
 * activity so one instance is shared within a component. The service is a Retrofit client built on
 * the shared OkHttpClient with Gson conversion and RxJava2 call adapters. The repository interface
 * is bound to OnlineSnackTutorialRepositoryImpl.
 */
package dating.dine.dine.onlineSnack.tutorial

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
class OnlineSnackTutorialModule {

    @Provides
    @PerActivity
    fun provideOnlineSnackApi(okHttpClient: OkHttpClient, preference: SharedPreferences): OnlineSnackService {
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(OnlineSnackService::class.java)
    }

    @Provides
    @PerActivity
    fun provideRepository(onlineSnackTutorialRepositoryImpl: OnlineSnackTutorialRepositoryImpl): OnlineSnackTutorialRepository {
        return onlineSnackTutorialRepositoryImpl
    }
}
