/*
 * Activity-scoped injector whose one entry point fills AutoSuggestionListViewModel.
 */
package dating.dine.dine.message.inbox.suggestion

import dating.dine.dine.common.PerActivity

@PerActivity
interface AutoSuggestionComponent {
    fun inject(viewModel: AutoSuggestionListViewModel)
}
