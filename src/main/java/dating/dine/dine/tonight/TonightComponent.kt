/*
 * Dagger subcomponent scoped per activity that uses the aliased ApiModule and TonightModule to
 * inject dependencies into TonightRequestViewModel and TonightPresenter.
 */
package dating.dine.dine.tonight

import dagger.Subcomponent
import app.injection.ApiModule as TonightRequestViewModelModule

import dating.dine.dine.common.PerActivity

@PerActivity
@Subcomponent(modules = arrayOf(TonightRequestViewModelModule::class ,TonightModule::class))
interface TonightComponent {
    fun injectTonightScreen(target: TonightRequestViewModel)
    fun injectTonightDetail(target: TonightPresenter)
}
