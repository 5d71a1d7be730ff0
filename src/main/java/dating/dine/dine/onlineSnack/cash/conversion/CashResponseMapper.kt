/*
 * Turns a CashResponse Retrofit Response into a one-item stream for flatMap: success emits the
 * body, and failure parses the error body as CashResponse to choose the error type.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

// Failed responses become a TitledException when the error body reports success = false.
object CashResponseMapper : (Response<CashResponse>) -> ObservableSource<out CashResponse> {
    override fun invoke(res: Response<CashResponse>): ObservableSource<out CashResponse> {
        if (res.isSuccessful()) {
            return Observable.just(res.body()!!)
        } else {
            val gson = Gson()
            // This is null when there is no error body, and Gson then returns null.
            val errorBodyString = res.errorBody()?.string()
            val errorResponse = gson.fromJson<CashResponse>(errorBodyString, CashResponse::class.java)
            return if (errorResponse != null && errorResponse.success == false) {
                Observable.error(TitledException(errorResponse.title, errorResponse.message))
            } else {
                // An error body such as {"success":true} lands here with its raw text as the
                // message; with no body, a fixed fallback text is used.
                Observable.error(Exception(errorBodyString ?: "不明なエラー"))
            }
        }
    }
}
