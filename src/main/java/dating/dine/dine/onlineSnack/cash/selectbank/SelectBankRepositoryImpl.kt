/*
 * Fetches bank and branch lists through OnlineSnackService and flattens each response map into a
 * list.
 */
package dating.dine.dine.onlineSnack.cash.selectbank

import api.OnlineSnackService
import dating.dine.dine.data.onlinesnack.BankBody
import io.reactivex.Single

class SelectBankRepositoryImpl(private val onlineSnackService: OnlineSnackService) : SelectBankRepository {

    // The responses are maps keyed by code; only the entries are used.
    override fun getBanks(): Single<List<BankBody>> {
        // The host comes from the dine.host system property, or a fixed public host when that
        // property is unset.
        return onlineSnackService.getBanks("${System.getProperty("dine.host") ?: "https://zengin-code.github.io"}/api/banks.json").map { it.values.toList() }
    }

    override fun getBranches(branchId: String): Single<List<BankBody>> {
        // The bank code is part of the file path, so code "0005" requests /api/branches/0005.json.
        return onlineSnackService.getBranches("${System.getProperty("dine.host") ?: "https://zengin-code.github.io"}/api/branches/${branchId}.json")
                .map { it.values.toList() }
    }
}
