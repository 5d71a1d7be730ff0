/*
 * Maps the exchange screen's CashResponse Response into a one-item stream: the body on success,
 * otherwise TitledException or Exception depending on the parsed error body.
 */
package dating.dine.dine.onlineSnack.cash.exchange

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

// Failed responses become a TitledException when the error body reports success = false.
object ExchangeCashResponseMapper : (Response<CashResponse>) -> ObservableSource<out CashResponse> {
    override fun invoke(res: Response<CashResponse>): ObservableSource<out CashResponse> {
        if (res.isSuccessful()) {
            return Observable.just(res.body()!!)
        } else {
            val gson = Gson()
            // This is null when the response has no error body; Gson then returns null, and the
            // fallback branch is taken.
            val errorBody = res.errorBody()?.string()
            val errorResponse = gson.fromJson<CashResponse>(errorBody, CashResponse::class.java)
            // Only an explicit false selects TitledException; any other parsed value leads to a
            // generic Exception with the raw text.
            return if (errorResponse != null && errorResponse.success == false) {
                Observable.error(TitledException(errorResponse.title, errorResponse.message))
            } else {
                Observable.error(Exception(errorBody ?: "不明なエラー"))
            }
        }
    }
}
