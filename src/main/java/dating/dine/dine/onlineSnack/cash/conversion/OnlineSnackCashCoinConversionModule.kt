/*
 * Supplies activity-scoped dependencies for coin conversion. It builds an OnlineSnackService
 * through Retrofit on the shared OkHttpClient, using Gson for parsing and RxJava2 call adapters.
 * It also binds the repository interface to CashConversionRepositoryImpl.
 */
package dating.dine.dine.onlineSnack.cash.conversion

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
class OnlineSnackCashCoinConversionModule {

    @Provides
    @PerActivity
    fun provideCashApi(okHttpClient: OkHttpClient, preference: SharedPreferences): OnlineSnackService =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(OnlineSnackService::class.java)

    @Provides
    @PerActivity
    fun provideRepository(onlineSnackCashCoinConversionRepositoryImpl: CashConversionRepositoryImpl)
            : OnlineSnackCashCoinConversionRepository = onlineSnackCashCoinConversionRepositoryImpl
}
