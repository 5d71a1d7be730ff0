/*
 * Reads the device's Google advertising ID and its limit-ad-tracking flag into a new
 * AdvertisingId, which an Rx Observable emits. saveAdId then stores only the ID string in
 * SharedPreferences. observeAdId does its blocking lookup on whichever thread subscribes, so the
 * caller picks the scheduler.
 */
package dating.dine.dine.login

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Observable
import timber.log.Timber
import java.io.IOException
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

class AdvertisingId {
    var adId: String = ""
    var trackingLimited: String = ""

    fun observeAdId(context: Context): Observable<AdvertisingId> {
        return Observable.create {
            val adInfo: AdvertisingIdClient.Info?
            val adInfo2 = AdvertisingId()
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // A null id becomes the empty string, and the flag becomes "1" when tracking is
                // limited and "0" otherwise.
                adInfo2.adId = adInfo!!.id ?: ""
                adInfo2.trackingLimited = if (adInfo.isLimitAdTrackingEnabled) "1" else "0"
                it.onNext(adInfo2)
                it.onComplete()
            } catch (e: GooglePlayServicesNotAvailableException) {
                it.onError(e)
            } catch (e: GooglePlayServicesRepairableException) {
                it.onError(e)
            } catch (e: IOException) {
                it.onError(e)
            }

        }
    }

    fun saveAdId(preferences: SharedPreferences, adIdObject: AdvertisingId) {
        Timber.d("ad id is ${adIdObject.adId}")
        // Only adId is written here; trackingLimited is not stored.
        preferences.edit().putString("dating.dine.dine.common.EXTRA_GOOGLE_AD_ID", adIdObject.adId).apply()
    }
}
