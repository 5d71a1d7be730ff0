/*
 * Provides the cash-exchange screen's per-activity dependencies: a Retrofit-built
 * OnlineSnackService, plus bindings from the exchange and bank-selection repository interfaces to
 * their implementations.
 */
package dating.dine.dine.onlineSnack.cash.exchange

import api.OnlineSnackService
import android.content.SharedPreferences
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepositoryImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class OnlineSnackCashExchangeModule {
    @PerActivity
    fun provideOnlineSnackService(okHttpClient: OkHttpClient, preference: SharedPreferences): OnlineSnackService {
        // The base URL comes from getHostURL on the given preferences; Gson converts JSON bodies,
        // and the RxJava2 adapter lets service methods return Observables, which the repositories
        // flatMap.
        return Retrofit.Builder().client(okHttpClient).baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(OnlineSnackService::class.java)
    }

    @PerActivity
    fun provideOnlineSnackCashExchangeRepository(onlineSnackCashExchangeRepositoryImpl: OnlineSnackCashExchangeRepositoryImpl): OnlineSnackCashExchangeRepository {
         return onlineSnackCashExchangeRepositoryImpl
    }

    @PerActivity
    fun provideOnlineSnackSelectBankRepository(onlineSnackSelectBankRepositoryImpl: SelectBankRepositoryImpl): SelectBankRepository {
        return onlineSnackSelectBankRepositoryImpl
    }
}
