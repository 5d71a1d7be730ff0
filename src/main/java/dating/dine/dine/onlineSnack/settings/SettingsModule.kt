/*
 * Dagger module for the settings screen. It builds the Retrofit OnlineSnackService and binds
 * SnackSettingsRepository to its implementation, and both provisions are kept once per activity
 * scope.
 */
package dating.dine.dine.onlineSnack.settings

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
class SettingsModule {

    @PerActivity
    @Provides
    fun provideOnlineSnackService(
            okHttpClient: OkHttpClient,
            preference: SharedPreferences): OnlineSnackService {

        // The base URL comes from preferences through getHostURL each time this is provided. Gson
        // parses bodies, and the RxJava2 adapter lets service calls return Observables.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(OnlineSnackService::class.java)
    }

    @PerActivity
    @Provides
    fun provideSnackSettingsRepository(
            onlineSnackSettingsRepositoryImpl: SnackSettingsRepositoryImpl
    ): SnackSettingsRepository {
        // Exposes the given implementation under the interface type, so consumers depend only on
        // SnackSettingsRepository.
        return onlineSnackSettingsRepositoryImpl
    }
}
