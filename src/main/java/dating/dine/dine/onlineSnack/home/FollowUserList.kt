/*
 * Home list entry wrapping the followed users shown by FollowUserAdapter.
 */
package dating.dine.dine.onlineSnack.home

class FollowUserList (
    val followUserList: List<FollowUserData>
) : OnlineSnackHomeItem()
