/*
 * Per-activity Dagger component that combines the app component with the login and special-request
 * modules to inject the special-request view model.
 */
package dating.dine.dine.message.spreq

import dagger.Component
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity
import dating.dine.dine.login.LoginModule

@PerActivity
@Component(dependencies = [(DineAppComponent::class)], modules = [(LoginModule::class), (SpecialRequestModule::class)])
interface SpecialReqComponent {
    fun inject(viewModel: SpecialRequestViewModel)
}
