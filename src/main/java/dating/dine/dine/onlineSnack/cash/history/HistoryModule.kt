/*
 * Supplies the history screen's network service and repository at activity scope.
 */
package dating.dine.dine.onlineSnack.cash.history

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
class HistoryModule {

    @PerActivity
    @Provides
    fun provideService(okHttpClient: OkHttpClient, preference: SharedPreferences): OnlineSnackService {
        // Retrofit targets the host URL read from preferences, parses JSON with Gson, and through
        // the RxJava2 adapter lets service calls return Observables.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(OnlineSnackService::class.java)
    }

    @PerActivity
    @Provides
    fun provideRepository(onlineSnackCashHistoryRepositoryImpl: CashHistoryRepositoryImpl): CashHistoryRepository {
        return onlineSnackCashHistoryRepositoryImpl
    }
}
