/*
 * Implements the settings repository. Registration goes through the online snack REST service.
 * Snack lookup reads a Firestore document and wraps its asynchronous callbacks in an Observable.
 */
package dating.dine.dine.onlineSnack.settings

import api.OnlineSnackService
import android.content.Context
import com.google.gson.Gson
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.data.onlinesnack.RegistSnackResponse
import dating.dine.dine.data.onlinesnack.Snacks
import io.reactivex.Observable

class SnackSettingsRepositoryImpl(private val onlineSnackService: OnlineSnackService,
                                  private val context: Context
): SnackSettingsRepository {

    override fun registSnack(accepted: Boolean?): Observable<RegistSnackResponse> {
        // Null and false both send 0; only true sends 1.
        return onlineSnackService.registSnack(accepted = if (accepted == true) 1 else 0)
    }

    override fun getSnack(snackKey: String): Observable<Snacks> {
        val store = FirestoreService.getSharedStore(context)
        val snacks = store.document("snacks/$snackKey")
        // The Firestore read starts when the Observable is subscribed, once per subscriber. On
        // success it emits one Snacks value and then completes.
        return Observable.create { emitter ->
            snacks.get()
                    .addOnSuccessListener {
                        // Converts the document data to Snacks through a JSON round trip
                        val snack = Gson().fromJson(Gson().toJson(it.data), Snacks::class.java)
                        emitter.onNext(snack)
                        emitter.onComplete()
                    }
                    .addOnFailureListener {
                        emitter.onError(it)
                        emitter.onComplete()
                    }
        }
    }

}
