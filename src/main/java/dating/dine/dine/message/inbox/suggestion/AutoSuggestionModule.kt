/*
 * Supplies the auto-suggestion dependencies: a Retrofit AutoScheduleService built on the given
 * OkHttpClient, and the repository implementation handed back as its interface.
 */
package dating.dine.dine.message.inbox.suggestion

import android.content.SharedPreferences
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AutoSuggestionModule {

    fun provideApiClient(okHttpClient: OkHttpClient, preference: SharedPreferences): AutoScheduleService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(AutoScheduleService::class.java)
    }

    fun provideAutoSuggestionRepository(autoSuggestionRepositoryImpl: AutoSuggestionRepositoryImpl): AutoSuggestionReposiroty =
        autoSuggestionRepositoryImpl
}
