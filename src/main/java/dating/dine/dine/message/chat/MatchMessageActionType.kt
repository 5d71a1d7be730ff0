/*
 * Maps raw action strings to enum values, falling back to a default for unknown strings.
 */
package dating.dine.dine.message.chat

enum class MatchMessageActionType(val rawValue: String) {
    MATCHED_RESTAURANT("matched_restaurant"),
    COMMUNITY_GUIDELINE("community_guideline"),
    GOLD_SHOP("gold_shop"),
    DATE_SCHEDULE("date_schedule"),
    RESERVATION_DETAIL("reservation_detail"),
    SCHEDULE_DETAIL("schedule_detail"),
    SCHEDULE_PROPOSAL("schedule_proposal"),
    MATCH_REVIEW("match_review"),
    VIDEOCHAT("videochat")
    ;

    companion object {
        /**
         * Any unmatched or empty string yields MATCHED_RESTAURANT, so callers cannot tell an
         * unknown action from a real one.
         */
        fun fromString(rawValue: String): MatchMessageActionType {
            return values().firstOrNull { it.rawValue == rawValue } ?: MATCHED_RESTAURANT
        }

    }
}
