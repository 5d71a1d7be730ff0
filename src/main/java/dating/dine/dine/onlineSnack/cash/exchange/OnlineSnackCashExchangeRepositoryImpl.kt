/*
 * Implements the exchange repository over OnlineSnackService, passing each Retrofit response
 * through the matching mapper in flatMap so that failures arrive as TitledException or Exception.
 */
package dating.dine.dine.onlineSnack.cash.exchange

import api.OnlineSnackService
import dating.dine.dine.data.onlinesnack.BankAccountResponse
import dating.dine.dine.data.onlinesnack.CashConversionRequestResponse
import dating.dine.dine.data.onlinesnack.CashResponse
import io.reactivex.Observable

class OnlineSnackCashExchangeRepositoryImpl(val onlineSnackService: OnlineSnackService) :OnlineSnackCashExchangeRepository{
    override fun fetchBankAccount(): Observable<BankAccountResponse> {
        return onlineSnackService.getBankAccount().flatMap {  BankAccountResponseMapper(it) }
    }

    override fun requestCashConversion(amount: Int):  Observable<CashConversionRequestResponse> {
        // A fixed identifier string is passed before the amount, and the amount is sent unchanged
        // with no range check here.
        return onlineSnackService.requestCashConversion("pring_using_bank_account", amount).flatMap {  CashConversionRequestResponseMapper(it) }
    }

    override  fun fetchCash():  Observable<CashResponse>{
        return onlineSnackService.getCash().flatMap {  ExchangeCashResponseMapper(it) }
    }
}
