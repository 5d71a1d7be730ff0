/*
 * Dagger module for the optimize activity scope. It builds the OptimizeApi Retrofit service, with
 * Gson bodies and RxJava 2 call types, and binds OptimizeRepository to OptimizeRepositoryImpl.
 */
package dating.dine.dine.optimizes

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
class OptimizeModule {
    @Provides
    @PerActivity
    fun provideOptimizeService(okHttpClient: OkHttpClient, preference: SharedPreferences): OptimizeApi {
        // The host is read from preferences once, when the scoped service is first built, so a
        // later change does not reach this instance.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(OptimizeApi::class.java)
    }

    @Provides
    @PerActivity
    fun provideRepository(optimizeRepositoryImpl: OptimizeRepositoryImpl): OptimizeRepository {
        return optimizeRepositoryImpl
    }
}
