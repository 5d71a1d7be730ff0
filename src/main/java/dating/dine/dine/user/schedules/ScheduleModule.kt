/*
 * Supplies the schedule network service and the repository binding for the per-activity schedule
 * graph.
 */
package dating.dine.dine.user.schedules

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
class ScheduleModule {
    @Provides
    @PerActivity
    fun provideScheduleService(
        okHttpClient: OkHttpClient,
        preference: SharedPreferences
                              ): ScheduleService {
        // The base URL is read from preferences when the service is created, and the @PerActivity
        // scope reuses that instance within the scope, so a later change to the preference is not
        // picked up by it.
        return Retrofit.Builder().client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ScheduleService::class.java)
    }

    @Provides
    @PerActivity
    fun provideScheduleRepository(scheduleRepositoryImpl: ScheduleRepositoryImpl): ScheduleRepository {
        return scheduleRepositoryImpl
    }
}
