/*
 * Maps a live-enter Retrofit response to an observable: the body on success, otherwise an error
 * built from the error body.
 */
package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.LiveEnterResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

object LiveEnterResultMapper : (Response<LiveEnterResponse>) -> ObservableSource<out LiveEnterResponse> {
    override fun invoke(res: Response<LiveEnterResponse>): ObservableSource<out LiveEnterResponse> {
        return if (res.isSuccessful) {
            Observable.just(res.body()!!)
        } else {
            // エラーボディは一度しか読めないので保持しておく
            val errorBody = res.errorBody()?.string()
            // Gson returns null for a null body; malformed JSON throws here instead of producing
            // an error observable.
            val errorResult =
                Gson().fromJson<LiveEnterResponse>(errorBody, LiveEnterResponse::class.java)
            // A null parse result or a body reporting success true falls through to the generic
            // exception.
            if (errorResult != null && !errorResult.success)
                Observable.error(TitledFinishException(errorResult.title, errorResult.message, true))
            else
                Observable.error<LiveEnterResponse>(Exception(errorBody ?: "不明なエラー"))
        }
    }
}
