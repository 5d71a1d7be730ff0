/*
 * Builds the Retrofit service for the online snack API and exposes the repository implementation
 * under its API interface.
 */
package dating.dine.dine.onlineSnack.live

import android.content.SharedPreferences
import api.OnlineSnackService
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class LiveModule {

    @PerActivity
    fun provideApi(
        okHttpClient: OkHttpClient,
        preference: SharedPreferences
    ): OnlineSnackService {

        // The base URL comes from getHostURL with the preferences; the Gson converter decodes
        // bodies and the RxJava2 adapter lets service methods return Rx types.
        return Retrofit.Builder().client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(OnlineSnackService::class.java)
    }

    @PerActivity
    fun provideRepository(onlineSnackLiveRepositoryImpl: SnackLiveRepositoryImpl): SnackLiveApi {
        return onlineSnackLiveRepositoryImpl
    }

}
