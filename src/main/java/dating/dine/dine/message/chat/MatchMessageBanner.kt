/*
 * Pairs each banner string with a drawable resource, so a raw banner value can be turned into the
 * image to show.
 */
package dating.dine.dine.message.chat

import dating.dine.dine.R

/**
 * rawValue is the string compared by fromString; id is the drawable resource shown for that
 * banner.
 */
enum class MatchMessageBanner(val rawValue: String, val id: Int) {
    SCHEDULE_PROPOSED("schedule_proposed", R.drawable.img_banner_schedule_proposed),
    SCHEDULE_APPROVED("schedule_approved", R.drawable.img_banner_schedule_approved),
    SCHEDULE_RESERVING("schedule_reserving", R.drawable.img_banner_schedule_reserving),
    SCHEDULE_RESERVED("schedule_reserved", R.drawable.img_banner_schedule_reserved),
    SCHEDULE_RESERVE_FAILED("schedule_reserve_failed", R.drawable.img_banner_schedule_reserve_failed),
    SCHEDULE_CANCELLING("schedule_cancelling", R.drawable.img_banner_schedule_cancelling),
    SCHEDULE_CANCELLED("schedule_cancelled", R.drawable.img_banner_schedule_cancelled),
    SCHEDULE_CANCEL_FAILED("schedule_cancel_failed", R.drawable.img_banner_schedule_cancel_failed),
    SCHEDULE_MODIFYING("schedule_modifying", R.drawable.img_banner_schedule_modifying),
    SCHEDULE_MODIFIED("schedule_modified", R.drawable.img_banner_schedule_modified),
    SCHEDULE_MODIFY_FAILED("schedule_modify_failed", R.drawable.img_banner_schedule_modify_failed),
    ;

    companion object {
        /**
         * Scans all eleven constants. An unmatched string, such as "schedule_done", returns
         * SCHEDULE_PROPOSED and so shows the proposed-banner drawable.
         */
        fun fromString(rawValue: String): MatchMessageBanner {
            return values().firstOrNull { it.rawValue == rawValue } ?: SCHEDULE_PROPOSED
        }
    }

}
