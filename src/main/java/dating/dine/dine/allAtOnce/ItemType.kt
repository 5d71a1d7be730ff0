package dating.dine.dine.allAtOnce

/**
 * Cell kinds of the all-at-once offer grid; viewType is the RecyclerView view type.
 */
enum class ItemType(val viewType: Int) {
    BLANK_CELL(0),
    TUTORIAL_OFFER_COLLECTION_VIEW_CELL(1)
}
