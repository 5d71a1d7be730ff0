/*
 * Dagger component, scoped per activity, that uses DineAppComponent together with the FireStore
 * and my-page modules to inject the my-page presenter.
 */
package dating.dine.dine.onlineSnack.mypage

import dagger.Component
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.PerActivity

@PerActivity
@Component(
    dependencies = [DineAppComponent::class],
    modules = [FireStoreModule::class, OnlineSnackMyPageModule::class],
)
interface OnlineSnackMyPageComponent {
    // region Ops
    fun inject(
        presenter: OnlineSnackMyPagePresenter,
    )
    // endregion
}
