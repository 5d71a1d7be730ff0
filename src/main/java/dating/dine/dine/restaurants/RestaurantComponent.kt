/*
 * Declares an activity-scoped injector that supplies dependencies to RestaurantSelectViewModel.
 */
package dating.dine.dine.restaurants

import dating.dine.dine.common.PerActivity

@PerActivity
interface RestaurantComponent {

    fun inject(viewModel: RestaurantSelectViewModel)
}
