package dating.dine.dine.onlineSnack.cash.exchange

import dating.dine.dine.data.onlinesnack.BankAccountResponse
import dating.dine.dine.data.onlinesnack.CashConversionRequestResponse
import dating.dine.dine.data.onlinesnack.CashResponse
import mf.n_2

interface OnlineSnackCashExchangeRepository {
    fun fetchBankAccount(): n_2<BankAccountResponse>

    /**
     * The amount reaches the server as given. The implementation does no range check.
     */
    fun requestCashConversion(amount: Int):  n_2<CashConversionRequestResponse>

    fun fetchCash():  n_2<CashResponse>
}
