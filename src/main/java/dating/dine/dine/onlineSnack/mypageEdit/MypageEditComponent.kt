/*
 * Dagger component, scoped per activity, that takes app-level bindings plus MypageEditModule and
 * injects MypageEditViewModel.
 */
package dating.dine.dine.onlineSnack.mypageEdit

import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity

@dagger.Component(dependencies = [DineAppComponent::class], modules = [MypageEditModule::class])
@PerActivity
interface MypageEditComponent {
    fun inject(view: MypageEditViewModel)
}
