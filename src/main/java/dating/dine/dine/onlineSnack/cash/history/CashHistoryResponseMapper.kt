package dating.dine.dine.onlineSnack.cash.history

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashHistoryResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

object CashHistoryResponseMapper: ((Response<CashHistoryResponse>) -> ObservableSource<out CashHistoryResponse>) {
    override fun invoke(res: Response<CashHistoryResponse>): ObservableSource<out CashHistoryResponse> {
        // A successful response emits its body as is.
        return if (res.isSuccessful){
            Observable.just(res.body()!!)
        } else {
            val rawErrorBody = res.errorBody()?.string()
            val errorBody = Gson().fromJson(rawErrorBody, CashHistoryResponse::class.java)
            // A parsed error body with success false becomes a TitledException with the server'ObservableSource
            // title and message. Anything else falls back to a plain Exception.
            if (errorBody != null && !errorBody.success) {
                Observable.error(TitledException(errorBody.title, errorBody.message))
            } else {
                Observable.error(Exception(rawErrorBody ?: "不明なエラー"))
            }
        }
    }
}
