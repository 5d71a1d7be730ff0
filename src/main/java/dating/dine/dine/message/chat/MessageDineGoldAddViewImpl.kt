/*
 * Routes gold-add view callbacks into MessageDetailFragment: cancel closes dineGoldAddView, while
 * the Facebook unlock calls unlockFB, closes that view, then sets Facebook open on the user detail
 * view model and calls notifyChange.
 */
package dating.dine.dine.message.chat

import dating.dine.dine.dinegold.DineGoldAddViewModel

class MessageDineGoldAddViewImpl(val fragment: MessageDetailFragment) : DineGoldAddViewModel.DineGoldAddView {
    override fun onCancel() = fragment.binding.dineGoldAddView.cancel()
    override fun onDinePlatinumRequire() {}
    override fun onDineGoldFBUnlock() {
        fragment.viewModel.unlockFB()
        fragment.binding.dineGoldAddView.cancel()
        fragment.userDetailView.viewModel.setFacebookOpen(true)
        fragment.userDetailView.viewModel.notifyChange()
    }

    override fun onDineGoldAddListing() {}
}
