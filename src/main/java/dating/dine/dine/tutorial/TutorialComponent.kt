/*
 * Scope-annotated interface that offers member injection into TutorialViewModel.
 */
package dating.dine.dine.tutorial

import dating.dine.dine.common.PerActivity

@PerActivity
interface TutorialComponent {

    fun inject(viewModel: TutorialViewModel)
}
