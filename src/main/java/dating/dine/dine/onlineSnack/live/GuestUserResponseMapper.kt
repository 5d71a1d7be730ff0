/*
 * Turns a Retrofit guest-user response into a one-item Observable. On success it first copies the
 * top-level sent_offer onto to_user and then emits the body. On failure it builds a
 * TitledFinishException or a plain Exception from the error body.
 */
package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

object GuestUserResponseMapper :
    (Response<GuestUserResponse>) -> ObservableSource<out GuestUserResponse> {

    override fun invoke(response: Response<GuestUserResponse>): ObservableSource<out GuestUserResponse> {
        return when (response.isSuccessful) {
            true -> {
                // The safe calls skip the copy when to_user is null, leaving the body unchanged.
                val guestUserInfo = response.body()
                // sent_offerをto_userに持たせる
                guestUserInfo?.to_user?.sent_offer = response.body()?.sent_offer
                // Emitted after the copy, so subscribers reading to_user see the same sent_offer
                // as the top level.
                Observable.just(response.body()!!)
            }
            else -> {
                val errorBody = response.errorBody()?.string()
                val errorResponse =
                    Gson().fromJson(errorBody, GuestUserResponse::class.java)
                // Only an explicit success of false gives the titled error; a body that parses to
                // null, or one with any other success value, falls through.
                return if (errorResponse != null && errorResponse.success == false) {
                    Observable.error(TitledFinishException(errorResponse.title, errorResponse.message))
                } else {
                    // The raw error text becomes the message, or a fixed fallback string when
                    // there is no error body.
                    Observable.error(Exception(errorBody ?: "不明なエラー"))
                }
            }
        }
    }
}
