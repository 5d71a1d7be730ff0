package dating.dine.dine.onlineSnack.cash.conversion

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import mf.n_2
import mf.s_2
import retrofit2.Response

// Failed responses become a TitledException when the error body reports success = false.
object CoinConversionResponseMapper : (Response<CashResponse>) -> s_2<out CashResponse> {
    override fun invoke(res: Response<CashResponse>): s_2<out CashResponse> {
        if (res.isSuccessful()) {
            return n_2.just(res.body())
        } else {
            val gson = Gson()
            // Gson returns null for a null or empty error body. That case takes the generic
            // Exception branch.
            val errorResponse = gson.fromJson<CashResponse>(res.errorBody()?.string(), CashResponse::class.java)
            // Only an explicit false counts as a reported failure. Any other value falls through
            // to the generic Exception.
            return if (errorResponse != null && errorResponse.success == false) {
                // This mapper alone adds a fallback title, so this TitledException always has one.
                n_2.error(TitledException(errorResponse.title ?: "交換できません", errorResponse.message))
            } else {
                n_2.error(Exception(res.errorBody()?.string() ?: "不明なエラー"))
            }
        }
    }
}
