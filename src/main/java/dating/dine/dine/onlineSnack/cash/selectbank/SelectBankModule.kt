/*
 * Supplies the selection screen's dependencies. It builds the network service from the given
 * OkHttpClient, with a base URL from getHostURL(preference), Gson decoding and an RxJava2 call
 * adapter so calls can return Single. provideRepository exposes SelectBankRepositoryImpl under the
 * SelectBankRepository interface.
 */
package dating.dine.dine.onlineSnack.cash.selectbank

import api.OnlineSnackService
import android.content.SharedPreferences
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SelectBankModule {

    @PerActivity
    fun provideOnlineSnackService(okHttpClient: OkHttpClient,
                                  preference: SharedPreferences): OnlineSnackService =
            Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(getHostURL(preference))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(OnlineSnackService::class.java)

    @PerActivity
    fun provideRepository(onlineSnackSelectBankRepositoryImpl: SelectBankRepositoryImpl): SelectBankRepository = onlineSnackSelectBankRepositoryImpl
}
