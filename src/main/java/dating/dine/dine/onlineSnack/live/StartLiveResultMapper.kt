/*
 * Maps the start-live Retrofit response to an observable, emitting the body on success and an
 * error parsed from the error body otherwise.
 */
package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.StartLiveResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

object StartLiveResultMapper : (Response<StartLiveResponse>) -> ObservableSource<out StartLiveResponse> {
    override fun invoke(res: Response<StartLiveResponse>) = if (res.isSuccessful) {
        Observable.just(res.body()!!)
    } else {
        // エラーボディは一度しか読めないので保持しておく
        val errorBody = res.errorBody()?.string()
        // An empty or missing error body parses to null, so the raw text or the fallback message
        // is used.
        val errorResult = Gson().fromJson<StartLiveResponse>(errorBody, StartLiveResponse::class.java)
        if (errorResult != null && !errorResult.success)
            Observable.error<StartLiveResponse>(TitledFinishException(errorResult.title, errorResult.message, true))
        else
            Observable.error<StartLiveResponse>(Exception(errorBody ?: "不明なエラー"))
    }
}
