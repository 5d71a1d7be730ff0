package dating.dine.dine.onlineSnack.cash.exchange

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import mf.n_2
import mf.s_2
import retrofit2.Response

// Failed responses become a TitledException when the error body reports success = false.
object ExchangeCashResponseMapper : (Response<CashResponse>) -> s_2<out CashResponse> {
    override fun invoke(res: Response<CashResponse>): s_2<out CashResponse> {
        if (res.isSuccessful()) {
            return n_2.just(res.body())
        } else {
            val gson = Gson()
            // Gson gives null for a null or empty body, and that case reaches the generic
            // Exception.
            val errorResponse = gson.fromJson<CashResponse>(res.errorBody()?.string(), CashResponse::class.java)
            // Only success == false produces a TitledException. Any other value is treated as an
            // unknown error.
            return if (errorResponse != null && errorResponse.success == false) {
                n_2.error(TitledException(errorResponse.title, errorResponse.message))
            } else {
                n_2.error(Exception(res.errorBody()?.string() ?: "不明なエラー"))
            }
        }
    }
}
