/*
 * Dagger component scoped per activity. It builds on the app component plus ApiModule and injects
 * dependencies into AllAtOnceViewModel.
 */
package dating.dine.dine.allAtOnce

import dagger.Component
import dating.dine.dine.common.DineAppComponent as AppComponent
import dating.dine.dine.common.PerActivity
import app.injection.ApiModule

@PerActivity
@Component(
        dependencies = [
            AppComponent::class
        ],
        modules = [
            ApiModule::class
        ]
)
interface AllAtOnceComponent {

    fun inject(viewModel: AllAtOnceViewModel)
}
