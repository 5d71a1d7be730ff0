/*
 * Holds the display data for one snack card in the home list, plus a callback that takes a View
 * and a String.
 */
package dating.dine.dine.onlineSnack.home

import android.view.View

class OnlineSnackItem(
    val id: String,
    val storeName: String,
    val storeImage: String,
    val description: String,
    val userImageUrl: String,
    val userName: String,
    val isLive: Boolean,
    val isFollowed: Boolean,
    val isOpen: Boolean,
    val score: String,
    val isVisible: Boolean,
    val onDitailButtonClickListener: (View, String) -> Unit
) : OnlineSnackHomeItem()
