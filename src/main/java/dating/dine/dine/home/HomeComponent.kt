/*
 * An activity-scoped injector for the home view model, the tutorial card view model and
 * HomeActivityViewModel.
 */
package dating.dine.dine.home

import dating.dine.dine.common.PerActivity
import dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel

@PerActivity
interface HomeComponent {

    fun inject(model: HomeViewModel)

    fun inject(tutorialRequestUserCardViewModel: TutorialRequestUserCardViewModel)

    fun inject(homeActivity: HomeActivityViewModel)
}
