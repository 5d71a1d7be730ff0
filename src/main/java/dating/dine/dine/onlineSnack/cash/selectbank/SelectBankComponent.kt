package dating.dine.dine.onlineSnack.cash.selectbank

import dating.dine.dine.common.PerActivity

/**
 * The view model calls inject before it reads its lateinit repository.
 */
@PerActivity
interface SelectBankComponent {

    fun inject(viewModel: SelectBankViewModel)
}
