package dating.dine.dine.onlineSnack.cash.conversion

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import mf.n_2
import mf.s_2
import retrofit2.Response

// Failed responses become a TitledException when the error body reports success = false.
object CashResponseMapper : (Response<CashResponse>) -> s_2<out CashResponse> {
    override fun invoke(res: Response<CashResponse>): s_2<out CashResponse> {
        if (res.isSuccessful()) {
            return n_2.just(res.body())
        } else {
            val gson = Gson()
            // A null or empty error body parses to null and ends in the generic Exception branch.
            val errorResponse = gson.fromJson<CashResponse>(res.errorBody()?.string(), CashResponse::class.java)
            // An explicit false is the only value that yields a TitledException.
            return if (errorResponse != null && errorResponse.success == false) {
                // Unlike CoinConversionResponseMapper, the title is passed on unchanged and may be
                // null.
                n_2.error(TitledException(errorResponse.title, errorResponse.message))
            } else {
                n_2.error(Exception(res.errorBody()?.string() ?: "不明なエラー"))
            }
        }
    }
}
