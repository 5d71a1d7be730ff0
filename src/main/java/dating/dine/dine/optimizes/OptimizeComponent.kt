/*
 * Activity-scoped injector that fills the injected fields of OptimizeViewModel.
 */
package dating.dine.dine.optimizes

import dating.dine.dine.common.PerActivity

@PerActivity
interface OptimizeComponent {
    fun inject(viewModel: OptimizeViewModel)
}
