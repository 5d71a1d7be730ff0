/*
 * Per-activity Dagger component that builds the top-pick dependencies on top of DineAppComponent
 * plus login bindings, and injects them into TopPicksViewModel.
 */
package dating.dine.dine.home.toppicks

import dagger.Component
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity
import dating.dine.dine.login.LoginModule

@PerActivity
@Component(dependencies = [DineAppComponent::class],
    modules = [(TopPicksModule::class), (LoginModule::class)])

interface TopPicksComponent{

    fun inject(topPicksViewModel: TopPicksViewModel)

}
