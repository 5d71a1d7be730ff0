/*
 * Dagger component scoped per activity that uses app-level bindings plus the cash module to inject
 * CashViewModel.
 */
package dating.dine.dine.onlineSnack.cash.top

import dagger.Component
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity

@PerActivity
@Component(dependencies = [DineAppComponent::class], modules = [OnlineSnackCashModule::class])
interface OnlineSnackCashComponent {
    fun inject(viewModel: CashViewModel)
}
