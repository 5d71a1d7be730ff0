/*
 * Maps a Retrofit response to an Observable that emits one GuestUserResponse or an error. On
 * success it copies the top-level sent_offer onto to_user before emitting the body. On failure it
 * parses the error body: a body with success == false becomes a TitledFinishException carrying its
 * title and message. Any other failure becomes a plain Exception with the raw body text, or fixed
 * text when there is no body.
 */
package dating.dine.dine.onlineSnack.follower

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.onlineSnack.live.TitledFinishException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

object ResponseToGuestUserMapper : Function1<Response<GuestUserResponse>, ObservableSource<out GuestUserResponse>> {
    override fun invoke(res: Response<GuestUserResponse>): ObservableSource<out GuestUserResponse> {
        if (res.isSuccessful) {
            res.body()?.to_user?.apply {
                this.sent_offer = res.body()?.sent_offer
            }
            // A success response with no body throws here. Because this runs inside flatMap, the
            // exception reaches subscribers as an error.
            return Observable.just(res.body()!!)
        } else {
            // string() consumes the error body, so it is read once here and the text is reused
            // below.
            val errorMessage = res.errorBody()?.string()
            // Gson returns null for null input, so a missing error body falls through to the
            // generic exception.
            val errorResponse = Gson().fromJson(errorMessage, GuestUserResponse::class.java)
            errorResponse?.let {
                if (errorResponse.success == false) {
                    return Observable.error(TitledFinishException(errorResponse.title, errorResponse.message))
                }
            }
            return Observable.error(Exception(errorMessage ?:"不明なエラー"))
        }
    }
}
