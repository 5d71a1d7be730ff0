/*
 * Supplies the cash screen's network service and repository to Dagger. Both are
 * PerActivity-scoped, so each component holds one instance of each.
 */
package dating.dine.dine.onlineSnack.cash.top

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
class OnlineSnackCashModule {
    /**
     * The base URL is read from preferences when this method runs, so a later host change does not
     * reach an existing service. The Gson converter and RxJava2 adapter let service calls return
     * Observables of Retrofit responses.
     */
    @Provides
    @PerActivity
    fun provideOnlineSnackService(okHttpClient: OkHttpClient, preference: SharedPreferences): OnlineSnackService =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(OnlineSnackService::class.java)

    @Provides
    @PerActivity
    fun provideRepository(onlineSnackCashRepositoryImpl: OnlineSnackCashRepositoryImpl): OnlineSnackCashRepository =
        onlineSnackCashRepositoryImpl
}
