/*
 * A Dagger module that supplies the verification network layer. It builds a Retrofit service from
 * the injected OkHttpClient, with a base URL read from preferences, Gson conversion and an RxJava2
 * call adapter so the service can return Observables. It also binds VerificationRepositoryImpl as
 * VerificationRepository, and both are scoped per activity.
 */
package dating.dine.dine.verification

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
class VerificationModule {

  @PerActivity
  @Provides
  fun provideVerificationService(
    okHttpClient: OkHttpClient,
    preference: SharedPreferences
  ): VerificationService {
    val retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(getHostURL(preference))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(
          RxJava2CallAdapterFactory.create()
        )
        .build()
    return retrofit.create(VerificationService::class.java)
  }

  @PerActivity
  @Provides
  fun provideVerificationRepository(verificationRepositoryImpl: VerificationRepositoryImpl): VerificationRepository {
    return verificationRepositoryImpl
  }
}
