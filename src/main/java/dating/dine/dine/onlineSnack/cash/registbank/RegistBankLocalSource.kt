/*
 * Implements RegistBankRepository over OnlineSnackService, turning each Retrofit response into
 * either its body or an Observable error. Registration failures carry the raw error-body text.
 * Account-fetch failures are first parsed as a BankAccountResponse so that a titled message can
 * reach the user.
 */
package dating.dine.dine.onlineSnack.cash.registbank

import api.OnlineSnackService
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.BankAccountResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import io.reactivex.Observable
import okhttp3.ResponseBody

class RegistBankLocalSource(private val onlineSnackService: OnlineSnackService) : RegistBankRepository {
    override fun registerBank(
        bankCode: String,
        branchCode: String,
        accountType: String,
        accountNumber: String,
        accountHolderName: String
    ): Observable<ResponseBody> {
        return onlineSnackService.registerBankAccount(bankCode, branchCode, accountType, accountNumber, accountHolderName)
            .flatMap {
                // Non-2xx responses become errors, and when there is no error body the message
                // falls back to the fixed text.
                if (it.isSuccessful) Observable.just(it.body()!!)
                else Observable.error(Exception(it.errorBody()?.string() ?: "不明なエラー"))
            }
    }

    override fun fetchBankAccount(): Observable<BankAccountResponse> {
        return onlineSnackService.getBankAccount()
            .flatMap {
                if (it.isSuccessful) Observable.just(it.body()!!)
                else {
                    // A failed response may carry a title and message for the user
                    val errorText = it.errorBody()?.string()
                    // Gson returns null for a null or empty body, which leads to the plain
                    // Exception branch; non-JSON text throws from fromJson, and the stream ends
                    // with that parse error instead.
                    val errorResponse: BankAccountResponse? = Gson().fromJson(errorText, BankAccountResponse::class.java)
                    // A parsed body whose success flag is true still becomes a plain error,
                    // because only a failed HTTP status reaches this branch.
                    if (errorResponse != null && !errorResponse.success) Observable.error(TitledException(errorResponse.title, errorResponse.message))
                    else Observable.error(Exception(errorText ?: "不明なエラー"))
                }
            }
    }
}
