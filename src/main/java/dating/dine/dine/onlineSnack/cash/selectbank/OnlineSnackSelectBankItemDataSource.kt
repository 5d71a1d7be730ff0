/*
 * Describes one row in the selection list: viewMode 0 makes it a bank row that uses
 * onSelectBankItem, and any other value makes it a branch row that uses onSelectBranchItem.
 */
package dating.dine.dine.onlineSnack.cash.selectbank

import dating.dine.dine.data.onlinesnack.BankBody

data class OnlineSnackSelectBankItemDataSource(val viewMode: Int,
                                               val bankBody: BankBody,
                                               val onSelectBankItem: ((bankNo: String) -> Unit)?,
                                               val onSelectBranchItem: ((branchNo: String) -> Unit)?)
