/*
 * Supplies the objects the free-schedule screen depends on, each marked with the per-activity
 * scope. The two HTTP services are built the same way: the shared OkHttp client, a base URL read
 * from the stored preferences, Gson for JSON bodies and RxJava2 types for call results. The view
 * model factory is handed the repository interface and the same preferences, which the view model
 * later writes user data into.
 */
package dating.dine.dine.autoschedule.freeschedule

import android.content.SharedPreferences
import app.injection.UserRepository
import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepository
import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepositoryImpl
import dating.dine.dine.autoschedule.view.AvailableScheduleService
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import dating.dine.dine.message.MessageService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class FreeScheduleModule {

    @PerActivity
    fun provideAutoScheduleApi(
        okHttpClient: OkHttpClient,
        preference: SharedPreferences)
            : AvailableScheduleService {
        // getHostURL is read once, when the service is created, and a built Retrofit instance
        // keeps that URL, so a later change of host in preferences does not reach this service.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(AvailableScheduleService::class.java)
    }

    @PerActivity
    fun provideAutoScheduleSelectRepository(autoScheduleSelectRepositoryImpl: AutoScheduleSelectRepositoryImpl)
            : AutoScheduleSelectRepository {
        // The concrete implementation is returned as its interface without wrapping, so the
        // factory below depends only on AutoScheduleSelectRepository.
        return autoScheduleSelectRepositoryImpl
    }

    @PerActivity
    fun provideScheduleViewModelFactory(
        userRepository: UserRepository,
        autoScheduleSelectRepository: AutoScheduleSelectRepository,
        preference: SharedPreferences)
            : FreeScheduleViewModel.FreeScheduleViewModelFactory
            = FreeScheduleViewModel.FreeScheduleViewModelFactory(userRepository, autoScheduleSelectRepository, preference)

    @PerActivity
    fun provideMessageService(
        okHttpClient: OkHttpClient,
        preference: SharedPreferences)
            : MessageService {
        // A separate Retrofit instance with the same client, host and converters as the schedule
        // API above.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(MessageService::class.java)
    }
}
