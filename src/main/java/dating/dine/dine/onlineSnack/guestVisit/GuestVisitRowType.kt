package dating.dine.dine.onlineSnack.guestVisit

/**
 * The kind of a guest list row; viewType() is the adapter's view type and sortOrder the row's
 * place within its group (header first, loader last).
 */
enum class GuestVisitRowType(val sortOrder: Int) {
    SECTION_HEADER(0),
    NORMAL_DATA(1),
    LOADING_DATA(2);

    fun viewType(): Int = ordinal
}
