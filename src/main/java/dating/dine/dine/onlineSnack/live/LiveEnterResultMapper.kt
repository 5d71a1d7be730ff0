package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.LiveEnterResponse
import mf.n_2
import mf.s_2
import retrofit2.Response

/**
 * Maps a live-enter response; failures become errors, a parsed unsuccessful body becoming a
 * TitledFinishException with true.
 */
object LiveEnterResultMapper : (Response<LiveEnterResponse>) -> s_2<out LiveEnterResponse> {
    override fun invoke(res: Response<LiveEnterResponse>): s_2<out LiveEnterResponse> {
        return if (res.isSuccessful) {
            n_2.just(res.body())
        } else {
            // エラーボディは一度しか読めないので保持しておく
            val errorBody = res.errorBody()?.string()
            val errorResult =
                Gson().fromJson<LiveEnterResponse>(errorBody, LiveEnterResponse::class.java)
            // Gson returns null for a null or empty body, so this falls back to the raw text.
            if (errorResult != null && !errorResult.success)
                n_2.error(TitledFinishException(errorResult.title, errorResult.message, true))
            else
                n_2.error<LiveEnterResponse>(Exception(errorBody ?: "不明なエラー"))
        }
    }
}
