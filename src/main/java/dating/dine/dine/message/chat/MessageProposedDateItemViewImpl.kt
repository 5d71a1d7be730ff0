/*
 * Reacts to taps on proposed date choices in the chat. Interrupted matches are ignored, and users
 * who cannot send are routed to the premium or verification prompt. A non-empty date is sent
 * through the view model while a progress dialog shows; an empty date marks the "other" choice and
 * focuses the message box with the keyboard open.
 */
package dating.dine.dine.message.chat

import androidx.core.view.isVisible
import dating.dine.dine.common.utils.openKeyboard

class MessageProposedDateItemViewImpl(val fragment: MessageDetailFragment) : ProposedDateSelectItemViewModel.ProposedDateItemView {
    override fun onProposedDateItemSelected(date: String) {
        val vm = fragment.viewModel
        if (vm.match.isInterrupted()) return

        // If neither premium nor verification is needed, the tap ends with no prompt.
        if (!vm.isMessageSendable) {
            if (vm.needsPremium()) {
                fragment.onRequirePremiumPlan()
            } else if (vm.needsVerification()) {
                fragment.onRequireVerification()
            }
            return
        }

        if (date.isNotEmpty()) {
            fragment.progressDialog?.show(fragment.childFragmentManager)
            vm.selectDate(date)
        } else {
            vm.isOtherSelected = true
            vm.notifyChange()
            fragment.binding.editMessageText.requestFocusFromTouch()
            fragment.binding.editMessageText.openKeyboard()
        }
    }

    override fun onOtherSelected() {
        val vm = fragment.viewModel
        if (vm.match.isInterrupted()) return

        // Here a non-sendable state always leads to the premium prompt, with no verification
        // branch.
        if (!vm.isMessageSendable) {
            fragment.onRequirePremiumPlan()
            return
        }
        fragment.binding.proposedDateRecyclerView.isVisible = false
    }
}
