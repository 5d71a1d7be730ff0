/*
 * Builds the network service and the repository with per-activity scope. The Retrofit client takes
 * its base URL from getHostURL on the given preferences, parses bodies with Gson and returns
 * RxJava2 types. The repository interface is served by GuestVisitRepositoryImpl.
 */
package dating.dine.dine.onlineSnack.guestVisit

import android.content.SharedPreferences
import api.OnlineSnackService
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class GuestVisitModule {

    @PerActivity
    fun provideOnlineSnackService(okHttpClient: OkHttpClient, preference: SharedPreferences): OnlineSnackService =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(OnlineSnackService::class.java)

    @PerActivity
    fun provideGuestVisitRepository(onlineSnackGuestVisitRepositoryImpl: GuestVisitRepositoryImpl): GuestVisitRepository =
        onlineSnackGuestVisitRepositoryImpl
}
