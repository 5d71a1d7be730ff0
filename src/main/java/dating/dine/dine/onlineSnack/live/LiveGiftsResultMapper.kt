/*
 * Same response-to-observable mapping for the gifts endpoint: a successful body is emitted as one
 * item, and a failure becomes an error observable.
 */
package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.LiveGiftsResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

object LiveGiftsResultMapper : (Response<LiveGiftsResponse>) -> ObservableSource<out LiveGiftsResponse> {

    override fun invoke(res: Response<LiveGiftsResponse>) = if (res.isSuccessful) {
        Observable.just(res.body()!!)
    } else {
        // エラーボディは一度しか読めないので保持しておく
        val errorBody = res.errorBody()?.string()
        // A JSON error body whose success is true still ends up as the generic exception.
        val errorResult =
            Gson().fromJson<LiveGiftsResponse>(errorBody, LiveGiftsResponse::class.java)
        if (errorResult != null && !errorResult.success)
            // Here the titled exception is built with only title and message, with no third
            // argument.
            Observable.error<LiveGiftsResponse>(TitledFinishException(errorResult.title, errorResult.message))
        else
            Observable.error<LiveGiftsResponse>(Exception(errorBody ?: "不明なエラー"))
    }
}
