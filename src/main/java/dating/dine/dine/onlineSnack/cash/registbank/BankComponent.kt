/*
 * Activity-scoped injector that fills the injected fields of a RegisterBankViewModel.
 */
package dating.dine.dine.onlineSnack.cash.registbank

import dating.dine.dine.common.PerActivity

@PerActivity
interface BankComponent {
    fun inject(viewModel: RegisterBankViewModel)
}
