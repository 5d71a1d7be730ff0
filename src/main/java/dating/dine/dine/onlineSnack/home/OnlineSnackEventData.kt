/*
 * One banner's event link, image URL and click callback.
 */
package dating.dine.dine.onlineSnack.home

import android.view.View

data class OnlineSnackEventData(
    val eventUrl: String,
    val bannerImageUrl: String,
    val onItemClickListener: (View, String) -> Unit
)
