/*
 * Lists the footer actions a restaurant detail view can offer; NONE hides the footer.
 */
package dating.dine.dine.restaurants

enum class RestaurantDetailViewAction {
    NONE,
    REQUEST,
    ACCEPT,
    SP_REQUEST,
    UPGRADABLE_SP_REQUEST,
    SP_REQ_ACCEPT,
    TONIGHT_REQUEST,
    TONIGHT_ACCEPT,
    RELEASE
}
