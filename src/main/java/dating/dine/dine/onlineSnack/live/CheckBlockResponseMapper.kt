/*
 * Turns a Retrofit block-check response into a one-item Observable: the body on success, or an
 * error derived from the error body on failure.
 */
package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

object CheckBlockResponseMapper :
    (Response<CheckBlockResponse>) -> ObservableSource<out CheckBlockResponse> {
    override fun invoke(response: Response<CheckBlockResponse>): ObservableSource<out CheckBlockResponse> {
        return when (response.isSuccessful) {
            true -> Observable.just(response.body()!!)
            else -> {
                // The error text is kept as a string so it can be parsed and also reused as the
                // fallback message.
                val errorBody = response.errorBody()?.string()
                val errorResponse = Gson().fromJson(errorBody, CheckBlockResponse::class.java)
                // An error body that parses to null, or one whose success is anything other than
                // false, gives a plain Exception instead of TitledFinishException.
                return if (errorResponse != null && errorResponse.success == false) {
                    // success == false の場合、TitledFinishExceptionを返す
                    Observable.error(TitledFinishException(errorResponse.title, errorResponse.message))
                } else {
                    // The raw error text becomes the message; without an error body a fixed
                    // fallback string is used.
                    Observable.error(Exception(errorBody ?: "不明なエラー"))
                }
            }
        }
    }
}
