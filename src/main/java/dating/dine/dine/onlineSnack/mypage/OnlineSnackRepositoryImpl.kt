/*
 * Implements the my-page repository by turning REST responses and Firestore reads into RxJava
 * Observables. The cash, guest-user and block-check calls unwrap a Retrofit-style response: a
 * successful body is emitted, and an error body is parsed as the same response type. If that
 * parsed body has success set to false, it becomes a titled exception; otherwise a plain Exception
 * carries the raw text. Follows and a single snack are read once from the shared Firestore store
 * and converted to data classes through a Gson JSON round trip. The ranking and follow-list calls
 * hand back the service's Observable unchanged.
 */
package dating.dine.dine.onlineSnack.mypage

import android.content.Context
import api.OnlineSnackService
import com.google.firebase.firestore.Query
import com.google.gson.Gson
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import dating.dine.dine.data.onlinesnack.FollowResponse
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.SnackFollows
import dating.dine.dine.data.onlinesnack.SnackRankingResponse
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.onlinesnack.UserRankingResponse
import dating.dine.dine.onlineSnack.live.TitledFinishException
import io.reactivex.Observable

/**
 * Backs OnlineSnackMyPageRepository with onlineSnackService for the REST calls and the shared Firestore store
 * for follows and snacks. The context is used only to obtain that store.
 */
class OnlineSnackRepositoryImpl(
    private val onlineSnackService: OnlineSnackService,
    private val context: Context
) : OnlineSnackMyPageRepository {

    override fun fetchCash(): Observable<CashResponse> = onlineSnackService.getCash().flatMap { res ->
        if (res.isSuccessful) {
            Observable.just(res.body()!!)
        } else {
            // The error body can be read only once
            val errorText = res.errorBody()?.string()
            val response = Gson().fromJson(errorText, CashResponse::class.java)
            // A null error text makes Gson return null, and a body whose success is missing leaves
            // success null. Both fall to the generic Exception below, with the fallback message
            // when no text was read.
            if (response != null && response.success == false) {
                Observable.error(
                    MyPageException(response.title, response.message)
                )
            } else {
                Observable.error(
                    Exception(errorText ?: "不明なエラー")
                )
            }
        }
    }

    override fun fetchGuestUser(userKey: String, flag: Boolean): Observable<GuestUserResponse> =
        onlineSnackService.getGuestUser(userKey, if (flag) 1 else 0).flatMap { res ->
            if (res.isSuccessful) {
                // Copies the top-level sent_offer into the nested to_user so consumers of that
                // user object can see it. If the body or to_user is null, the safe calls skip the
                // assignment.
                res.body()?.to_user?.sent_offer = res.body()?.sent_offer
                Observable.just(res.body()!!)
            } else {
                // The error body can be read only once
                val errorText = res.errorBody()?.string()
                val response = Gson().fromJson(errorText, GuestUserResponse::class.java)
                if (response != null && response.success == false) {
                    // Unlike fetchCash and checkBlock, this path raises TitledFinishException from
                    // the live package rather than MyPageException.
                    Observable.error(
                        TitledFinishException(response.title, response.message)
                    )
                } else {
                    Observable.error(Exception(errorText ?: "不明なエラー"))
                }
            }
        }

    override fun fetchFollows(userKey: String): Observable<List<SnackFollows>> {
        // The query is built when the method is called, ordered by created_unixtime so the newest
        // follows come first.
        val query = FirestoreService.getSharedStore(context)
            .collection("user_profiles/$userKey/snack_follows")
            .orderBy("created_unixtime", Query.Direction.DESCENDING)

        // Observable.create runs the Firestore get only when subscribed, and again for each
        // subscriber.
        return Observable.create { emitter ->
            query.get()
                .addOnSuccessListener {
                    // Documents without data are skipped
                    val collection = it.documents.filter { document ->
                        document.data?.isNotEmpty() == true
                    }.map { document ->
                        Gson().fromJson(Gson().toJson(document.data), SnackFollows::class.java)
                    }
                    // Emits the whole filtered list as one item, which may be empty when no follow
                    // has data.
                    emitter.onNext(collection)
                    emitter.onComplete()
                }.addOnFailureListener {
                    emitter.onError(it)
                    emitter.onComplete()
                }
        }
    }

    override fun fetchUserRanking(
        snackKey: String
    ): Observable<UserRankingResponse> = onlineSnackService.getUserRanking(snackKey, null, null, null)

    override fun fetchSnack(snackKey: String): Observable<Snacks> {
        val document = FirestoreService.getSharedStore(context).document("snacks/$snackKey")
        return Observable.create { emitter ->
            document.get().addOnSuccessListener {
                // The document map is serialised to JSON and parsed back, so Snacks field names
                // must match the Firestore keys.
                val snacks = Gson().fromJson(Gson().toJson(it.data), Snacks::class.java)
                emitter.onNext(snacks)
                emitter.onComplete()
            }.addOnFailureListener {
                emitter.onError(it)
                emitter.onComplete()
            }
        }
    }

    /**
     * Follows the same success, titled-error and fallback steps as fetchCash, with MyPageException
     * for a body whose success is false.
     */
    override fun checkBlock(userKey: String): Observable<CheckBlockResponse> =
        onlineSnackService.checkBlock(userKey).flatMap { res ->
            if (res.isSuccessful) {
                Observable.just(res.body()!!)
            } else {
                // The error body can be read only once
                val errorText = res.errorBody()?.string()
                val response = Gson().fromJson(errorText, CheckBlockResponse::class.java)
                if (response != null && response.success == false) {
                    Observable.error(
                        MyPageException(response.title, response.message)
                    )
                } else {
                    Observable.error(
                        Exception(errorText ?: "不明なエラー")
                    )
                }
            }
        }

    override fun fetchSnackRanking(
        snackKey: String
    ): Observable<SnackRankingResponse> = onlineSnackService.getSnackRanking(snackKey)

    override fun fetchFollowing(snackKey: String): Observable<FollowResponse> =
        onlineSnackService.getFollowing(snackKey)

    override fun fetchFollowers(snackKey: String): Observable<FollowResponse> =
        onlineSnackService.getFollowers(snackKey)

}
