/*
 * Declares the cash-exchange data calls (reading the bank account, reading the cash balance, and
 * requesting conversion of an amount), each as an Observable of the server response.
 */
package dating.dine.dine.onlineSnack.cash.exchange

import dating.dine.dine.data.onlinesnack.BankAccountResponse
import dating.dine.dine.data.onlinesnack.CashConversionRequestResponse
import dating.dine.dine.data.onlinesnack.CashResponse
import io.reactivex.Observable

interface OnlineSnackCashExchangeRepository {
    fun fetchBankAccount(): Observable<BankAccountResponse>

    fun requestCashConversion(amount: Int):  Observable<CashConversionRequestResponse>

    fun fetchCash():  Observable<CashResponse>
}
