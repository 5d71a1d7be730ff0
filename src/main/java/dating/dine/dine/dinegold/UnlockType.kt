/*
 * Fixed set of unlock prompts, each pairing the resources that an unlock screen shows.
 */
package dating.dine.dine.dinegold

import dating.dine.dine.R

/**
 * Holds, in order, a title string, a description string, an image drawable and a button background
 * drawable. Gold variants use the fill button, and platinum variants use the platinum button.
 */
enum class UnlockType(val title: Int, val description: Int, val imageRes: Int, val buttonRes: Int) {
    PRIVACY_GOLD(R.string.unlock_title_privacy, R.string.unlock_privacy_gold, R.drawable.image_platinum_item_privacy, R.drawable.bg_button_fill),
    PRIVACY_PLATINUM(R.string.unlock_title_privacy, R.string.unlock_privacy_platinum, R.drawable.image_platinum_item_privacy, R.drawable.bg_button_platinum),
    SECRET(R.string.unlock_title_secret, R.string.unlock_secret_mode, R.drawable.image_platinum_item_secret, R.drawable.bg_button_platinum),
    ADD_PICK(R.string.unlock_title_secret, R.string.unlock_privacy, R.drawable.image_dine_gold_add, R.drawable.bg_button_fill),
    TOP_PICK(R.string.unlock_top_pick_header, R.string.unlock_top_pick_desc, R.drawable.imabe_platinum_popular, R.drawable.bg_button_platinum),
    MESSAGE(R.string.need_unlock_header, R.string.unlock_message_description, R.drawable.image_dine_gold_add, R.drawable.bg_button_fill)
}
