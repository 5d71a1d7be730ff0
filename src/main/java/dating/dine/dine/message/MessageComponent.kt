/*
 * Declares PerActivity-scoped inject methods for five message and report view models. Each
 * overload takes one view model type, so the call that runs depends on the static type of the
 * argument.
 */
package dating.dine.dine.message

import dating.dine.dine.common.PerActivity
import dating.dine.dine.message.chat.MessageDetailViewModel
import dating.dine.dine.message.inbox.MessageInboxViewModel
import dating.dine.dine.message.review.DateReviewViewModel
import dating.dine.dine.message.suggestList.SuggestMessageListViewModel
import dating.dine.dine.user.report.ReportUserViewModel

@PerActivity
interface MessageComponent {

    fun inject(viewMode : MessageDetailViewModel)

    fun inject(viewMode: MessageInboxViewModel)
    fun inject(viewMode: DateReviewViewModel)
    fun inject(viewMode: SuggestMessageListViewModel)
    fun inject(viewMode: ReportUserViewModel)

}
