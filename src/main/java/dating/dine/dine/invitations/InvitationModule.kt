/*
 * Dagger module that builds the invitation API client and binds the repository interface, both
 * scoped per activity. The Retrofit instance uses the injected OkHttpClient and a host read from
 * SharedPreferences. It parses bodies with Gson and uses RxJava2 so calls return Observables.
 */
package dating.dine.dine.invitations

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class InvitationModule {
    @Provides
    @PerActivity
    fun provideInvitationService(okHttpClient: OkHttpClient, preference: SharedPreferences): InvitationService {
        val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(InvitationService::class.java)
    }

    /**
     * Callers that ask for InvitationRepository get the InvitationRepositoryImpl that Dagger
     * supplies.
     */
    @Provides
    @PerActivity
    fun provideInvitationRepository(invitationRepositoryImpl: InvitationRepositoryImpl): InvitationRepository = invitationRepositoryImpl
}
