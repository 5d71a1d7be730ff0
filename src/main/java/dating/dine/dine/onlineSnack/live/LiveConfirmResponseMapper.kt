/*
 * Turns a Retrofit live-confirm response into a one-item Observable: the body on success, or an
 * error derived from the error body on failure.
 */
package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.LiveConfirmResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

object LiveConfirmResponseMapper : (Response<LiveConfirmResponse>) -> ObservableSource<out LiveConfirmResponse> {
    override fun invoke(response: Response<LiveConfirmResponse>): ObservableSource<out LiveConfirmResponse> {
        return when (response.isSuccessful) {
            true -> Observable.just(response.body()!!)
            else -> {
                // The error body is read once into a string, so parsing and the fallback message
                // share the same text.
                val errorBody = response.errorBody()?.string()
                val errorResponse = Gson().fromJson(errorBody, LiveConfirmResponse::class.java)
                // Success is a plain Boolean here, so any parsed error body with success false
                // gives TitledFinishException.
                return if (errorResponse != null && !errorResponse.success) {
                    Observable.error(TitledFinishException(errorResponse.title, errorResponse.message))
                } else {
                    // Used when the error body parses to null or reports success true, with a
                    // fixed fallback message when the error body is absent.
                    Observable.error(Exception(errorBody ?: "不明なエラー"))
                }
            }
        }
    }
}
