/*
 * Dagger subcomponent, scoped per activity, that builds DinePassModule's service and repository
 * and injects them into a DinePassViewModel.
 */
package dating.dine.dine.dinepass

import dagger.Subcomponent
import dating.dine.dine.common.PerActivity

@PerActivity
@Subcomponent(modules = [DinePassModule::class])
interface DinePassComponent {

    fun inject(vm: DinePassViewModel)
}
