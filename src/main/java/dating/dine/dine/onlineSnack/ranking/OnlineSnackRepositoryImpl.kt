/*
 * Implements the ranking repository from two sources: REST calls through OnlineSnackService and
 * one-time reads of Firestore documents wrapped as Observables. Each Firestore read turns the
 * document's field map into JSON with Gson and parses it into the model, so document field names
 * must match the model's properties. These Observables emit one item and complete, or fail with
 * the Firestore exception, and give no live updates.
 */
package dating.dine.dine.onlineSnack.ranking

import android.content.Context
import api.OnlineSnackService
import com.google.firebase.firestore.DocumentReference
import com.google.gson.Gson
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.RankingEventsResponse
import dating.dine.dine.data.onlinesnack.SnackRanking
import dating.dine.dine.data.onlinesnack.SnackRankingListResponse
import dating.dine.dine.data.onlinesnack.SnackRankingResponse
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.onlinesnack.UserRankingResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import retrofit2.Response

class OnlineSnackRepositoryImpl constructor(private val onlineSnackService: OnlineSnackService, private val context: Context) : OnlineSnackRankingRepository {
    override fun getSnackRankingList(lat: Int, lng: Int): Observable<SnackRankingListResponse> {
        return onlineSnackService.getSnackRankingList(lat, lng)
    }

    override fun getUserRanking(snackKey: String, lat: Int?, lng: Int?, distance:Int?): Observable<UserRankingResponse> {
        return onlineSnackService.getUserRanking(snackKey, lat, lng, distance)
    }

    override fun getGuestUser(userKey: String, isDemo: Boolean): Observable<GuestUserResponse> {
        // The demo flag is sent as 1 or 0, and the raw Response goes through
        // GuestUserResponseMapper so that error bodies can be inspected.
        return onlineSnackService.getGuestUser(userKey, if(isDemo) 1 else 0)
                .flatMap(GuestUserResponseMapper)
    }

    override fun getSnacks(snackKey: String): Observable<Snacks> {
        val ref = FirestoreService.getSharedStore(context).document("snacks/$snackKey")
        // Nothing is read until subscription, and each subscriber starts its own document read.
        return Observable.create { e -> emitSnack(ref, e) }
    }

    override fun getSnackRanking(rankingKey: String): Observable<SnackRankingResponse> {
        val ref = FirestoreService.getSharedStore(context).document("snack_rankings/$rankingKey")
        return Observable.create{ e -> emitSnackRanking(ref, e) }
    }

    override fun getRankingEvents(): Observable<RankingEventsResponse> {
        return onlineSnackService.getRankingEvents()
    }

    private fun emitSnack(ref: DocumentReference, e: ObservableEmitter<Snacks>){
        ref.get()
                .addOnSuccessListener{
                    val gson = Gson()
                    // it.data is null for a missing document; Gson then yields a null object, and
                    // emitting null makes RxJava signal an error.
                    val json = gson.toJson(it.data)
                    val response = gson.fromJson(json, Snacks::class.java)
                    e.onNext(response)
                    e.onComplete()
                }
                .addOnFailureListener {
                    e.onError(it)
                    e.onComplete()
                }
    }

    private fun emitSnackRanking(ref: DocumentReference, e: ObservableEmitter<SnackRankingResponse>){
        ref.get()
                .addOnSuccessListener{
                    val gson = Gson()
                    val json = gson.toJson(it.data)
                    val response = gson.fromJson(json, SnackRanking::class.java)
                    e.onNext(SnackRankingResponse(response, true))
                    e.onComplete()
                }
                .addOnFailureListener {
                    e.onError(it)
                    e.onComplete()
                }
    }

    /**
     * Turns a Retrofit Response into a stream: a success body is emitted, an error body that
     * parses with success false is emitted as a normal item, and anything else becomes an error.
     */
    object GuestUserResponseMapper : (Response<GuestUserResponse>) -> ObservableSource<out GuestUserResponse> {
        override fun invoke(res: Response<GuestUserResponse>): ObservableSource<out GuestUserResponse> {
            if (res.isSuccessful) {
                // Copies the top-level sent_offer onto to_user; nothing is copied when to_user is
                // null, and a null body throws on the next line.
                res.body()?.to_user?.sent_offer = res.body()?.sent_offer
                return Observable.just(res.body()!!)
            } else {
                val errorBody = res.errorBody()?.string()
                // Non-JSON text makes Gson throw, which flatMap turns into an error; null text
                // gives a null response, which falls to the error branch.
                val response = Gson().fromJson(errorBody, GuestUserResponse::class.java)
                return if (response?.success == false) {
                    Observable.just(response)
                } else {
                    // The error body can only be read once, so reuse the text read above
                    Observable.error(Exception(errorBody ?: "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc"))
                }
            }
        }

    }
}
