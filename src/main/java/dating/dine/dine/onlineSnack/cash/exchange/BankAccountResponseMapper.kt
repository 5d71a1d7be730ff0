/*
 * Maps a BankAccountResponse Retrofit Response into a one-item stream for flatMap: the body on
 * success, otherwise an error chosen by parsing the error body as BankAccountResponse.
 */
package dating.dine.dine.onlineSnack.cash.exchange

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.BankAccountResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

// Failed responses become a TitledException when the error body reports success = false.
object BankAccountResponseMapper : (Response<BankAccountResponse>) -> ObservableSource<out BankAccountResponse> {
    override fun invoke(res: Response<BankAccountResponse>): ObservableSource<out BankAccountResponse> {
        if (res.isSuccessful()) {
            // A successful response is expected to carry a body; the !! throws if it is null, and
            // flatMap delivers that as an error.
            return Observable.just(res.body()!!)
        } else {
            val gson = Gson()
            val errorBody = res.errorBody()?.string()
            val errorResponse = gson.fromJson<BankAccountResponse>(errorBody, BankAccountResponse::class.java)
            // success is a non-null Boolean here, so only a parsed body with success false gives
            // TitledException.
            return if (errorResponse != null && !errorResponse.success) {
                Observable.error(TitledException(errorResponse.title, errorResponse.message))
            } else {
                Observable.error(Exception(errorBody ?: "不明なエラー"))
            }
        }
    }
}
