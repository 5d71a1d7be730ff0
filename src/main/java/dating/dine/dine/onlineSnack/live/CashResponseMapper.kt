/*
 * Turns a Retrofit cash response into a one-item Observable. A successful response yields its
 * body. A failed one yields an error built from the error body.
 */
package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

object CashResponseMapper :
    (Response<CashResponse>) -> ObservableSource<out CashResponse> {
    override fun invoke(response: Response<CashResponse>): ObservableSource<out CashResponse> {
        return when (response.isSuccessful) {
            true -> Observable.just(response.body()!!)
            else -> {
                // The error body is read once into a string and reused for both parsing and the
                // fallback message; it is null when the response has no error body.
                val errorBody = response.errorBody()?.string()
                val errorResponse =
                    Gson().fromJson(errorBody, CashResponse::class.java)
                // An error body that Gson reads as null, or one whose success is anything but
                // false, including null, skips TitledException and falls through to a plain
                // Exception.
                return if (errorResponse != null && errorResponse.success == false) {
                    // success == false の場合、TitledExceptionを返す
                    Observable.error(TitledException(errorResponse.title, errorResponse.message))
                } else {
                    // The message is the raw error text, or a fixed fallback string when there was
                    // no error body at all.
                    Observable.error(Exception(errorBody ?: "不明なエラー"))
                }
            }
        }
    }
}
