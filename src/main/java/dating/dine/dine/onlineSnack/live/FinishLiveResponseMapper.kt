package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.FinishLiveResponse
import mf.n_2
import mf.s_2
import retrofit2.Response

/**
 * Same error rule as the check-block mapper. A 2xx body is passed on unchanged.
 */
object FinishLiveResponseMapper :
    (Response<FinishLiveResponse>) -> s_2<out FinishLiveResponse> {
    override fun invoke(response: Response<FinishLiveResponse>): s_2<out FinishLiveResponse> {
        return when (response.isSuccessful) {
            true -> n_2.just(response.body())
            else -> {
                // A null or empty error body parses to null, so only a parsed body with success
                // false yields TitledFinishException.
                val errorResponse = Gson().fromJson(response.errorBody()?.string(), FinishLiveResponse::class.java)
                return if (errorResponse != null && !errorResponse.success) {
                    // success == false のときにTitledFinishExceptionを返す
                    n_2.error(TitledFinishException(errorResponse.title, errorResponse.message))
                } else {
                    n_2.error(Exception(response.errorBody()?.string() ?: "不明なエラー"))
                }
            }
        }
    }
}
