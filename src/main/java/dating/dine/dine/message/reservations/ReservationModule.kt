/*
 * Provides the reservation API client and repository for each activity scope. The client is a
 * Retrofit proxy over the shared OkHttpClient, with its base URL read from preferences by
 * getHostURL, Gson body conversion and RxJava2 Observable call adapters.
 */
package dating.dine.dine.message.reservations

import android.content.SharedPreferences
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ReservationModule {
    @PerActivity
    fun provideApiClient(okHttpClient: OkHttpClient, preference: SharedPreferences): ReservationService = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ReservationService::class.java)
    /**
     * Hands out the implementation only through its interface, so callers never depend on
     * ReservationRepositoryImpl directly.
     */
    @PerActivity
    fun provideReservationRepository(reservationRepositoryImpl: ReservationRepositoryImpl): ReservationRepository = reservationRepositoryImpl
}
