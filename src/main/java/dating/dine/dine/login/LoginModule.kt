/*
 * Dagger providers scoped @PerActivity. One builds a Retrofit-backed LoginApi whose base URL is
 * read from preferences at provision time, and the other binds LoginRepository to
 * LoginRemoteDataSource.
 */
package dating.dine.dine.login

import android.content.SharedPreferences
import dagger.Provides
import dating.dine.dine.common.*
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class LoginModule {
    @PerActivity
    @Provides
    fun provideLoginApi(okHttpClient: OkHttpClient, preference: SharedPreferences): LoginApi {
        val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getHostURL(preference))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(LoginApi::class.java)
    }
    @PerActivity
    @Provides
    fun provideLoginRepository(loginRepositoryImpl: LoginRemoteDataSource): LoginRepository {
        return loginRepositoryImpl
    }
}
