package dating.dine.dine.onlineSnack.guestVisit

/**
 * The group of a guest list row: mic seats, mic seat requests, comment seats, then the loader.
 */
enum class GuestVisitGroupType(val sortOrder: Int) {
    MIC(0),
    MIC_REQUEST(1),
    NORMAL(2),
    LOADING(3)
}
