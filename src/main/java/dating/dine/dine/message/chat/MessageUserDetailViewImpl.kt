/*
 * Routes the user-detail panel's callbacks inside a MessageDetailFragment to that fragment's views
 * and navigation helpers. Closing fades the detail view out, and picking a restaurant opens the
 * fragment's restaurant detail view. Reporting and tapping the masked image leave the screen, and
 * an unlock request sets up and shows the fragment's dineGoldAddView. The class keeps no state of
 * its own beyond the fragment reference.
 */
package dating.dine.dine.message.chat

import android.content.Context
import android.text.TextUtils
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.user.detail.UserDetailViewModel

class MessageUserDetailViewImpl(val fragment: MessageDetailFragment) :
    UserDetailViewModel.ImageClickListener {
    override fun onUserDetailCloseClicked() {
        fragment.userDetailView.fadeOut()
    }

    override fun onUserImageItemClicked() {

    }

    override fun onUserMaskImageItemClicked(context: Context, user: DineUser?) {
        fragment.navigateToProfileEditPhoto()
    }

    override fun onUserReport(user: DineUser) {
        // The report screen is given `key`, so a user that only has `user_key` gets it copied in
        // first. This changes the passed object itself.
        if (user.key == null) {
            user.key = user.user_key
        }
        // The fragment's launcher is passed along so that the report screen is started through it.
        navigateToReportUser(fragment.requireActivity(), user, launcher = fragment.launcher)
    }

    override fun onUserDetailMenuClicked() {

    }

    override fun onUserDetailRequestSend(
        user: DineUser,
        restaurant: Restaurant?,
        area: RestaurantArea?,
    ) {

    }

    override fun onRestaurantItemSelected(restaurant: Restaurant, list: List<Restaurant>?) {
        fragment.showRestaurantDetailView(restaurant, list)
    }

    override fun onRestaurantItemDeselected(restaurant: Restaurant) {
    }

    override fun onRequireFBUnlock(user: DineUser) {
        // Facebook is checked first, so a user with both IDs gets the Facebook mode. With neither
        // ID, the view keeps whatever mode it already had.
        if (!TextUtils.isEmpty(user.facebook_id)) {
            fragment.binding.dineGoldAddView.setModeAsOpenFacebook()
        } else if (!TextUtils.isEmpty(user.twitter_screen_name)) {
            fragment.binding.dineGoldAddView.setModeAsOpenTwitter()
        }
        // The balance is read from the signed-in user's own data and set as text before the view
        // is shown.
        val goldNum = fragment.viewModel.selfData.ticket_num
        fragment.binding.dineGoldAddView.viewModel.setDineGoldNumber(goldNum.toString())
        fragment.binding.dineGoldAddView.show()

    }
}
