package dating.dine.dine.onlineSnack.cash.top

import api.OnlineSnackService
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashConversionRequestResponse
import dating.dine.dine.data.onlinesnack.CashResponse
import javax.inject.Inject
import mf.n_2

class OnlineSnackCashRepositoryImpl @Inject constructor(val onlineSnackService: OnlineSnackService) :
    OnlineSnackCashRepository {

    override fun fetchCashConversionRequest(): n_2<CashConversionRequestResponse> =
        onlineSnackService.getCashConversionRequest()
            .flatMap { res ->
                if (res.isSuccessful) {
                    n_2.just(res.body())
                } else {
                    // The error body can be read only once
                    val errorBody = res.errorBody()?.string()
                    // Gson returns null for a null or empty body. Malformed JSON throws
                    // JsonSyntaxException inside flatMap.
                    val response = Gson().fromJson(
                        errorBody,
                        CashConversionRequestResponse::class.java
                    )
                    // Only an explicit false gives a titled error. A null or true success falls
                    // through to the raw-body exception.
                    if (response?.success == false) {
                        n_2.error(TitledException(response.title, response.message))
                    } else {
                        // The raw error text becomes the message that onError shows.
                        n_2.error(Exception(errorBody ?: "不明なエラー"))
                    }
                }
            }

    /**
     * Same error mapping as fetchCashConversionRequest, parsed as CashResponse.
     */
    override fun fetchCash(): n_2<CashResponse> =
        onlineSnackService.getCash()
            .flatMap { res ->
                if (res.isSuccessful) {
                    n_2.just(res.body())
                } else {
                    // The error body can be read only once
                    val errorBody = res.errorBody()?.string()
                    val response = Gson().fromJson(
                        errorBody,
                        CashResponse::class.java
                    )
                    if (response?.success == false) {
                        n_2.error(
                            TitledException(
                                response.title,
                                response.message
                            )
                        )
                    } else {
                        n_2.error(
                            Exception(
                                errorBody ?: "不明なエラー"
                            )
                        )
                    }
                }
            }
}
