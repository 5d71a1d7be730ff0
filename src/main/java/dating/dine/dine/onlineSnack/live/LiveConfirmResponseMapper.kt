package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.LiveConfirmResponse
import mf.n_2
import mf.s_2
import retrofit2.Response

/**
 * A 2xx body passes unchanged. A failed reply with success false yields TitledFinishException with
 * the server's title and message.
 */
object LiveConfirmResponseMapper : (Response<LiveConfirmResponse>) -> s_2<out LiveConfirmResponse> {
    override fun invoke(response: Response<LiveConfirmResponse>): s_2<out LiveConfirmResponse> {
        return when (response.isSuccessful) {
            true -> n_2.just(response.body())
            else -> {
                val errorResponse = Gson().fromJson(response.errorBody()?.string(), LiveConfirmResponse::class.java)
                return if (errorResponse != null && !errorResponse.success) {
                    n_2.error(TitledFinishException(errorResponse.title, errorResponse.message))
                } else {
                    n_2.error(Exception(response.errorBody()?.string() ?: "不明なエラー"))
                }
            }
        }
    }
}
