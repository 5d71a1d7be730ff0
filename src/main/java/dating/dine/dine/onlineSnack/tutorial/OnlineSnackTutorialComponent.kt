/*
 * Dagger component, scoped per activity, that injects SnackTutorialPresenter with
 * OnlineSnackTutorialModule's bindings and the app-wide bindings from DineAppComponent.
 */
package dating.dine.dine.onlineSnack.tutorial

import dagger.Component
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity

@PerActivity
@Component(dependencies = [DineAppComponent::class], modules = [OnlineSnackTutorialModule::class])
interface OnlineSnackTutorialComponent {
    fun inject(presenter: SnackTutorialPresenter)
}
