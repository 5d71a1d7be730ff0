package dating.dine.dine.onlineSnack.cash.history

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashHistoryResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import mf.n
import mf.s
import retrofit2.Response

object CashHistoryResponseMapper: ((Response<CashHistoryResponse>) -> s<out CashHistoryResponse>) {
    override fun invoke(res: Response<CashHistoryResponse>): s<out CashHistoryResponse> {
        // A successful response emits its body as is.
        return if (res.isSuccessful){
            n.just(res.body())
        } else {
            val errorBody = Gson().fromJson(res.errorBody()?.string(), CashHistoryResponse::class.java)
            // A parsed error body with success false becomes a TitledException with the server's
            // title and message. Anything else falls back to a plain Exception.
            if (errorBody != null && !errorBody.success) {
                n.error(TitledException(errorBody.title, errorBody.message))
            } else {
                n.error(Exception(res.errorBody()?.string() ?: "不明なエラー"))
            }
        }
    }
}
