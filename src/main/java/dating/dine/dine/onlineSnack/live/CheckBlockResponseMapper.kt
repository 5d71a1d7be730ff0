package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import mf.n_2
import mf.s_2
import retrofit2.Response

/**
 * Failed replies whose body says success false carry the server's title and message in
 * TitledFinishException. Anything else becomes a plain Exception.
 */
object CheckBlockResponseMapper :
    (Response<CheckBlockResponse>) -> s_2<out CheckBlockResponse> {
    override fun invoke(response: Response<CheckBlockResponse>): s_2<out CheckBlockResponse> {
        return when (response.isSuccessful) {
            true -> n_2.just(response.body())
            else -> {
                // Gson returns null for a missing or empty error body, which leads to the plain
                // Exception.
                val errorResponse = Gson().fromJson(response.errorBody()?.string(), CheckBlockResponse::class.java)
                return if (errorResponse != null && errorResponse.success == false) {
                    // success == false の場合、TitledFinishExceptionを返す
                    n_2.error(TitledFinishException(errorResponse.title, errorResponse.message))
                } else {
                    n_2.error(Exception(response.errorBody()?.string() ?: "不明なエラー"))
                }
            }
        }
    }
}
