/*
 * One row of the guest list. dataType picks the layout, and groupType decides the plus-mic action.
 * A null audience on a data row shows an empty seat, and onLoading runs when a loading row binds.
 */
package dating.dine.dine.onlineSnack.guestVisit

import dating.dine.dine.data.onlinesnack.Audience

data class GuestVisitItem(
    val dataType: GuestVisitRowType,
    val groupType: GuestVisitGroupType,
    val title: String? = null,
    val description: String? = null,
    val audience: Audience? = null,
    val onClick: ((Audience?) -> Unit)? = null,
    val onLoading: (() -> Unit)? = null
) {
    override fun toString(): String =
        "OnlineSnackGuestVisitItemDataSource(dataType=$dataType, groupType=$groupType, title=$title" +
            ", description=$description, audience=$audience, onClick=$onClick, onLoading=$onLoading)"
}
