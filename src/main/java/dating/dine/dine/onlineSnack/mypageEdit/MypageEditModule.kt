/*
 * Supplies the per-activity dependencies of the profile edit screen: a Retrofit OnlineSnackService
 * and bindings from the two repository interfaces to their implementations. The OkHttpClient and
 * SharedPreferences come from the app component, and the preferences choose the base URL.
 */
package dating.dine.dine.onlineSnack.mypageEdit

import android.content.SharedPreferences
import api.OnlineSnackService
import dagger.Module
import dagger.Provides
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageRepository
import dating.dine.dine.onlineSnack.mypage.OnlineSnackRepositoryImpl
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepository
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepositoryImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MypageEditModule{
    @PerActivity
    @Provides
    fun provideOnlineSnackService(okHttpClient: OkHttpClient, preference: SharedPreferences): OnlineSnackService = Retrofit.Builder().client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(OnlineSnackService::class.java)

    @PerActivity
    @Provides
    fun provideMyPageRepository(onlineSnackMyPageRepositoryImpl: OnlineSnackRepositoryImpl): OnlineSnackMyPageRepository {
        return onlineSnackMyPageRepositoryImpl
    }

    @PerActivity
    @Provides
    fun provideTutorialRepository(onlineSnackTutorialRepositoryImpl: OnlineSnackTutorialRepositoryImpl): OnlineSnackTutorialRepository {
        return onlineSnackTutorialRepositoryImpl
    }
}
