package dating.dine.dine.onlineSnack.cash.registbank

import api.OnlineSnackService
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.BankAccountResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import mf.n_2
import okhttp3.ResponseBody

class RegistBankLocalSource(private val onlineSnackService: OnlineSnackService) : RegistBankRepository {
    override fun registerBank(
        bankCode: String,
        branchCode: String,
        accountType: String,
        accountNumber: String,
        accountHolderName: String
    ): n_2<ResponseBody> {
        return onlineSnackService.registerBankAccount(bankCode, branchCode, accountType, accountNumber, accountHolderName)
            .flatMap {
                // A non-2xx response becomes an error holding the error body text, or the fallback
                // message if there is none.
                if (it.isSuccessful) n_2.just(it.body()!!)
                else n_2.error(Exception(it.errorBody()?.string() ?: "不明なエラー"))
            }
    }

    override fun fetchBankAccount(): n_2<BankAccountResponse> {
        return onlineSnackService.getBankAccount()
            .flatMap {
                if (it.isSuccessful) n_2.just(it.body()!!)
                else {
                    // A failed response may carry a title and message for the user
                    val e: BankAccountResponse? = Gson().fromJson(it.errorBody()?.string(), BankAccountResponse::class.java)
                    // TitledException only when the body parses and reports success false.
                    if (e != null && !e.success) n_2.error(TitledException(e.title, e.message))
                    else n_2.error(Exception(it.errorBody()?.string() ?: "不明なエラー"))
                }
            }
    }
}
