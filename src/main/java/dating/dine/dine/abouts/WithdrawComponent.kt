/*
 * Activity-scoped component whose one method injects into a WithdrawViewModel.
 */
package dating.dine.dine.abouts

import dating.dine.dine.common.PerActivity

@PerActivity
interface WithdrawComponent {

    fun inject(viewModel: WithdrawViewModel)
}
