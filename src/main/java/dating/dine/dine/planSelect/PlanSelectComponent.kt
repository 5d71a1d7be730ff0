/*
 * Dagger component that injects PlanSelectViewModel's dependencies.
 */
package dating.dine.dine.planSelect

import dating.dine.dine.common.PerActivity

@PerActivity
interface PlanSelectComponent {

    fun inject(viewModel: PlanSelectViewModel)
}
