/*
 * Dagger module that builds the Retrofit-backed ApiService and binds UserRepository to
 * UserRepositoryImpl, each created once per activity scope.
 */
package app.injection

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
class ApiModule {

    @PerActivity
    @Provides
    fun provideUserService(okHttpClient: OkHttpClient, preference: SharedPreferences): ApiService {
        // The base URL is read from preferences only when the service is built, so a later host
        // change reaches only components created afterwards; responses are parsed by Gson and
        // wrapped as RxJava 2 Observables.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create<ApiService>(ApiService::class.java)
    }

    @PerActivity
    @Provides
    fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository {
        return userRepositoryImpl
    }

}
