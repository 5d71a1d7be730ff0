/*
 * Turns a Retrofit finish-live response into a one-item Observable: the body on success, or an
 * error derived from the error body on failure.
 */
package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.FinishLiveResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

object FinishLiveResponseMapper :
    (Response<FinishLiveResponse>) -> ObservableSource<out FinishLiveResponse> {
    override fun invoke(response: Response<FinishLiveResponse>): ObservableSource<out FinishLiveResponse> {
        return when (response.isSuccessful) {
            true -> Observable.just(response.body()!!)
            else -> {
                // The error text is read once and reused for both JSON parsing and the fallback
                // message.
                val errorBody = response.errorBody()?.string()
                val errorResponse = Gson().fromJson(errorBody, FinishLiveResponse::class.java)
                // Here success is read as a plain Boolean, so any parsed error body with success
                // false takes the titled path.
                return if (errorResponse != null && !errorResponse.success) {
                    // success == false のときにTitledFinishExceptionを返す
                    Observable.error(TitledFinishException(errorResponse.title, errorResponse.message))
                } else {
                    // Reached when the error body parses to null or reports success true; the raw
                    // text, or a fixed fallback, becomes the message.
                    Observable.error(Exception(errorBody ?: "不明なエラー"))
                }
            }
        }
    }
}
