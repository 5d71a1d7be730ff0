/*
 * Maps a cash-conversion request Response into a one-item stream: on success it emits the body,
 * and on failure it parses the error body as CashConversionRequestResponse to pick the error.
 */
package dating.dine.dine.onlineSnack.cash.exchange

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashConversionRequestResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

// Failed responses become a TitledException when the error body reports success = false.
object CashConversionRequestResponseMapper : (Response<CashConversionRequestResponse>) -> ObservableSource<out CashConversionRequestResponse> {
    override fun invoke(res: Response<CashConversionRequestResponse>): ObservableSource<out CashConversionRequestResponse> {
        if (res.isSuccessful()) {
            return Observable.just(res.body()!!)
        } else {
            val gson = Gson()
            val errorBody = res.errorBody()?.string()
            val errorResponse = gson.fromJson<CashConversionRequestResponse>(errorBody,
                CashConversionRequestResponse::class.java)
            // For example, {"success":false,"title":"t","message":"m"} yields TitledException(t,
            // m), while a body with success true falls through to a generic Exception carrying the
            // raw text.
            return if (errorResponse != null && !errorResponse.success) {
                Observable.error(TitledException(errorResponse.title, errorResponse.message))
            } else {
                // When there is no error body at all, the fixed fallback text becomes the message.
                Observable.error(Exception(errorBody ?: "不明なエラー"))
            }
        }
    }
}
