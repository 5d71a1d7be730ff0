/*
 * Supplies per-activity dependencies for the suggestion list. The first is an AutoScheduleService
 * built by Retrofit on the given OkHttpClient, with Gson parsing, RxJava2 call adapters and a base
 * URL read from preferences through getHostURL. The second is the AutoSuggestionReposiroty
 * interface, bound to its concrete implementation.
 */
package dating.dine.dine.message.suggestList

import android.content.SharedPreferences
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import dating.dine.dine.message.inbox.suggestion.AutoScheduleService
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionRepositoryImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SuggestMessageListModule() {

    @PerActivity
    fun provideApiClient(okHttpClient: OkHttpClient, preference: SharedPreferences): AutoScheduleService {

        // The base URL is read from preferences each time this runs, so only services built later
        // see a changed host. Retrofit rejects a base URL that does not end in a slash.
        val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(AutoScheduleService::class.java)
    }

    /**
     * Returns the injected implementation as the interface type, so consumers depend only on
     * AutoSuggestionReposiroty.
     */
    @PerActivity
    fun provideAutoSuggestionRepository(dataRepository: AutoSuggestionRepositoryImpl): AutoSuggestionReposiroty {
        return dataRepository
    }
}
