/*
 * Dagger module for the install-sources feature. It builds a Retrofit InstallSourcesService with
 * Gson bodies and RxJava2 call adapters, and exposes InstallSourcesRepositoryImpl as the
 * InstallSourcesRepository, with both bindings scoped PerActivity.
 */
package dating.dine.dine.installRoute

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
class InstallSourcesModule {

  @Provides @PerActivity fun provideInstallSourcesService(
      okHttpClient: OkHttpClient,
      preference: SharedPreferences
  ): InstallSourcesService {
    // The base URL is read from the injected preferences when this provider runs, and the scoped
    // service keeps that URL afterward.
    return Retrofit.Builder().client(okHttpClient).baseUrl(getHostURL(preference))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(InstallSourcesService::class.java)
  }

  @Provides @PerActivity
  fun bindInstallSourcesRepository(installSourcesRepositoryImpl: InstallSourcesRepositoryImpl): InstallSourcesRepository {
    return installSourcesRepositoryImpl
  }
}
