/*
 * Home list entry holding the banners shown in the auto-scrolling pager.
 */
package dating.dine.dine.onlineSnack.home

class EventBannerList (
    val eventList: List<OnlineSnackEventData>
) : OnlineSnackHomeItem()
