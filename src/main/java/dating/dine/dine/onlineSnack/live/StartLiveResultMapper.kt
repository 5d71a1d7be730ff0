package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.StartLiveResponse
import mf.n_2
import mf.s_2
import retrofit2.Response

object StartLiveResultMapper : (Response<StartLiveResponse>) -> s_2<out StartLiveResponse> {
    override fun invoke(res: Response<StartLiveResponse>) = if (res.isSuccessful) {
        n_2.just(res.body())
    } else {
        // エラーボディは一度しか読めないので保持しておく
        val errorBody = res.errorBody()?.string()
        // Gson yields null for a null or empty body, sending it to the generic Exception branch.
        val errorResult = Gson().fromJson<StartLiveResponse>(errorBody, StartLiveResponse::class.java)
        if (errorResult != null && !errorResult.success)
            // Passes true, as the enter mapper does and the gifts mapper does not.
            n_2.error<StartLiveResponse>(TitledFinishException(errorResult.title, errorResult.message, true))
        else
            n_2.error<StartLiveResponse>(Exception(errorBody ?: "不明なエラー"))
    }
}
