/*
 * Holds one followed user's store and profile details, plus a callback that takes the clicked view
 * and, from the adapter, the user's id.
 */
package dating.dine.dine.onlineSnack.home

import android.view.View

class FollowUserData (
    val id: String,
    val storeName: String,
    val storeImage: String,
    val description: String,
    val userImageUrl: String,
    val userName: String,
    val live: Boolean,
    val verified: Boolean,
    val openSales: Boolean,
    val score: String,
    val liked: Boolean,
    val onItemClickListener: (View, String) -> Unit
) : OnlineSnackHomeItem()
