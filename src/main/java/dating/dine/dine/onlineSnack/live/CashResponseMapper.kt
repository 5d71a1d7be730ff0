package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import mf.n_2
import mf.s_2
import retrofit2.Response

/**
 * Like the live mappers, but success false becomes TitledException rather than
 * TitledFinishException.
 */
object CashResponseMapper :
    (Response<CashResponse>) -> s_2<out CashResponse> {
    override fun invoke(response: Response<CashResponse>): s_2<out CashResponse> {
        return when (response.isSuccessful) {
            true -> n_2.just(response.body())
            else -> {
                // A missing or empty error body parses to null under Gson and ends in the plain
                // Exception.
                val errorResponse =
                    Gson().fromJson(response.errorBody()?.string(), CashResponse::class.java)
                return if (errorResponse != null && errorResponse.success == false) {
                    // success == false の場合、TitledExceptionを返す
                    n_2.error(TitledException(errorResponse.title, errorResponse.message))
                } else {
                    n_2.error(Exception(response.errorBody()?.string() ?: "不明なエラー"))
                }
            }
        }
    }
}
