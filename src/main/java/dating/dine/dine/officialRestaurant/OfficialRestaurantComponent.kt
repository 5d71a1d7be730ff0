/*
 * Dagger component that builds the service and repository from its two modules plus the app
 * component's bindings, and then injects them into the listed view models and the presenter.
 */
package dating.dine.dine.officialRestaurant

import app.injection.ApiModule
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity

@dagger.Component(
    modules = [
        OfficialRestaurantModule::class, ApiModule::class
    ], dependencies = [
        DineAppComponent::class
    ]
)
@PerActivity
interface OfficialRestaurantComponent {
    fun injectActivity(activity: OfficialRestaurantAdmissionViewModel)

    fun injectStatusView(activity: OfficialRestaurantStatusViewModel)

    fun injectPresenter(presenter: OfficialRestaurantPresenter)

    fun injectListingViewModel(activity: OfficialRestaurantListingActivityViewModel)

    fun injectFragment(fragment: OfficialRestaurantListingViewModel)
}
