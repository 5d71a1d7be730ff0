package dating.dine.dine.home.match

import dagger.Component
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity

/**
 * MatchModule needs OkHttpClient and SharedPreferences, which come from DineAppComponent.
 */
@PerActivity
@Component(dependencies = [(DineAppComponent::class)], modules = [(MatchModule::class)])
interface MatchComponent {
    fun injectDependencies(viewModel: MatchViewModel)
    fun injectViewModel(viewModel: MatchAnimationViewModel)
}
