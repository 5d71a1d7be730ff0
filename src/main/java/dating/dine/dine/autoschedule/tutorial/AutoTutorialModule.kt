/*
 * Provides the objects the auto-schedule tutorial activity depends on, each provider marked
 * @PerActivity. Three providers build a Retrofit service interface in the same way, against a host
 * URL read from SharedPreferences. Two providers return the injected repository implementation
 * under its interface type. The last one combines the activity, both repositories and the
 * preferences into a TutorialViewModelFactory. AutoScheduleSelectRepositoryImpl takes
 * MessageService and AvailableScheduleService in its constructor, so the services built here feed
 * the repositories, and the repositories in turn feed the factory.
 */
package dating.dine.dine.autoschedule.tutorial

import android.content.SharedPreferences
import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepository
import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepositoryImpl
import dating.dine.dine.autoschedule.view.AvailableScheduleService
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import dating.dine.dine.message.MessageService
import dating.dine.dine.message.reservations.ReservationRepository
import dating.dine.dine.message.reservations.ReservationRepositoryImpl
import dating.dine.dine.message.reservations.ReservationService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import dating.dine.dine.autoschedule.tutorial.TutorialScreen.TutorialViewModelFactory

/**
 * Holds the activity so the factory provider can hand it on; the other providers never use it.
 */
class AutoTutorialModule(private val activity: AutoTutorialActivity) {

    @PerActivity
    fun provideAvailableScheduleService(
        okHttpClient: OkHttpClient,
        preference: SharedPreferences
    ): AvailableScheduleService {
        // The base URL is read from preferences on every call, so a host change applies only to
        // services built after it. Gson converts request and response bodies, and the RxJava2
        // adapter lets the service methods return Observable.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(AvailableScheduleService::class.java)
    }

    /**
     * Hands back the injected implementation unchanged, typed as the interface.
     */
    @PerActivity
    fun provideAutoScheduleSelectRepository(autoScheduleSelectRepositoryImpl: AutoScheduleSelectRepositoryImpl): AutoScheduleSelectRepository = autoScheduleSelectRepositoryImpl

    /**
     * The return type is the view-model factory, not a presenter, and the constructor's activity
     * is passed into it.
     */
    @PerActivity
    fun provideAutoTutorialPresenter(
        reservationRepository: ReservationRepository,
        autoScheduleSelectRepository: AutoScheduleSelectRepository,
        preference: SharedPreferences
    ): TutorialViewModelFactory =
        TutorialViewModelFactory(activity, reservationRepository, autoScheduleSelectRepository, preference
        )

    @PerActivity
    fun provideMessageService(okHttpClient: OkHttpClient, preference: SharedPreferences): MessageService {
        // Built the same way as the schedule service but as a separate Retrofit instance, so the
        // two share only the OkHttpClient.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(MessageService::class.java)
    }

    @PerActivity
    fun provideReservationRepository(reservationRepositoryImpl: ReservationRepositoryImpl): ReservationRepository = reservationRepositoryImpl

    @PerActivity
    fun provideReservationService(okHttpClient: OkHttpClient, preference: SharedPreferences): ReservationService {
        // A third separate Retrofit instance, for the reservation endpoints.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(ReservationService::class.java)
    }
}
