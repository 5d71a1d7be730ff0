/*
 * Returns the bank list, or one bank's branches, each as a one-shot Single.
 */
package dating.dine.dine.onlineSnack.cash.selectbank

import dating.dine.dine.data.onlinesnack.BankBody
import io.reactivex.Single

interface SelectBankRepository {

    fun getBanks(): Single<List<BankBody>>

    fun getBranches(bankNo: String): Single<List<BankBody>>
}
