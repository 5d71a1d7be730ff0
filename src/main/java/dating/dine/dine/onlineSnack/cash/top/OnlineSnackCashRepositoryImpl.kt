/*
 * Both methods call the service and pass a successful response body through as a single value. A
 * failed HTTP response is turned into an error instead. Its error body is parsed as the same
 * response type. When that parse gives success false, a TitledException carries the title and
 * message to the fragment's error dialog. Otherwise the raw body text, or a fallback, becomes a
 * plain Exception.
 */
package dating.dine.dine.onlineSnack.cash.top

import api.OnlineSnackService
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.CashConversionRequestResponse
import dating.dine.dine.data.onlinesnack.CashResponse
import javax.inject.Inject
import io.reactivex.Observable

class OnlineSnackCashRepositoryImpl @Inject constructor(val onlineSnackService: OnlineSnackService) :
    OnlineSnackCashRepository {

    override fun fetchCashConversionRequest(): Observable<CashConversionRequestResponse> =
        onlineSnackService.getCashConversionRequest()
            .flatMap { res ->
                if (res.isSuccessful) {
                    // A null body makes !! throw inside flatMap, and RxJava sends that to onError
                    // as well.
                    Observable.just(res.body()!!)
                } else {
                    // The error body can be read only once
                    val errorBody = res.errorBody()?.string()
                    // Gson returns null for a null or empty body, which leads to the
                    // plain-exception branch. Malformed JSON throws inside flatMap and ends up as
                    // onError.
                    val response = Gson().fromJson(
                        errorBody,
                        CashConversionRequestResponse::class.java
                    )
                    // Only an explicit false counts here. A body that parses with success true or
                    // absent falls through to the plain exception.
                    if (response?.success == false) {
                        Observable.error(TitledException(response.title, response.message))
                    } else {
                        // The fragment shows this raw body text under its generic "エラー" title.
                        Observable.error(Exception(errorBody ?: "不明なエラー"))
                    }
                }
            }

    /**
     * Same success and error handling as fetchCashConversionRequest, applied to CashResponse.
     */
    override fun fetchCash(): Observable<CashResponse> =
        onlineSnackService.getCash()
            .flatMap { res ->
                if (res.isSuccessful) {
                    // Same !! rule: a null success body becomes an onError.
                    Observable.just(res.body()!!)
                } else {
                    // The error body can be read only once
                    val errorBody = res.errorBody()?.string()
                    val response = Gson().fromJson(
                        errorBody,
                        CashResponse::class.java
                    )
                    // A parsed body with success false yields the titled error shown with the
                    // server's title.
                    if (response?.success == false) {
                        Observable.error(
                            TitledException(
                                response.title,
                                response.message
                            )
                        )
                    } else {
                        // An unparsed or non-false body becomes a plain exception carrying the raw
                        // text.
                        Observable.error(
                            Exception(
                                errorBody ?: "不明なエラー"
                            )
                        )
                    }
                }
            }
}
