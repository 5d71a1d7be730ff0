/*
 * Maps a coin-conversion CashResponse Response into a one-item stream: the body on success,
 * otherwise an error built from the error body parsed as CashResponse.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

// Failed responses become a TitledException when the error body reports success = false.
object CoinConversionResponseMapper : (Response<CashResponse>) -> ObservableSource<out CashResponse> {
    override fun invoke(res: Response<CashResponse>): ObservableSource<out CashResponse> {
        if (res.isSuccessful()) {
            return Observable.just(res.body()!!)
        } else {
            val gson = Gson()
            val errorBody = res.errorBody()?.string()
            val errorResponse = gson.fromJson<CashResponse>(errorBody, CashResponse::class.java)
            return if (errorResponse != null && errorResponse.success == false) {
                // A null title is replaced by a fixed default, so {"success":false,"message":"m"}
                // gives the default title with message m, and the TitledException always has a
                // title here.
                Observable.error(TitledException(errorResponse.title ?: "交換できません", errorResponse.message))
            } else {
                Observable.error(Exception(errorBody ?: "不明なエラー"))
            }
        }
    }
}
