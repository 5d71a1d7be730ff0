/*
 * Dagger bindings for the bank-registration activity scope: a Retrofit-backed OnlineSnackService,
 * plus the two repository interfaces mapped to their implementations. Every binding is
 * PerActivity, so a single instance is shared within one component.
 */
package dating.dine.dine.onlineSnack.cash.registbank

import android.content.SharedPreferences
import api.OnlineSnackService
import dagger.Module
import dagger.Provides
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepositoryImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RegistBankModule {
    @Provides
    @PerActivity
    fun provideOnlineSnackService(okHttpClient: OkHttpClient, preference: SharedPreferences): OnlineSnackService {
        // The host is read from preferences when the service is provided, and the scoped service
        // keeps that URL for the component's lifetime.
        val baseUrl = getHostURL(preference)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(OnlineSnackService::class.java)
    }

    @Provides
    @PerActivity
    fun provideRegistBankRepository(onlineSnackRegistBankRepositoryImpl: RegistBankLocalSource): RegistBankRepository {
        return onlineSnackRegistBankRepositoryImpl
    }

    @Provides
    @PerActivity
    fun provideSelectBankRepository(onlineSnackSelectBankRepositoryImpl: SelectBankRepositoryImpl): SelectBankRepository {
        return onlineSnackSelectBankRepositoryImpl
    }
}
