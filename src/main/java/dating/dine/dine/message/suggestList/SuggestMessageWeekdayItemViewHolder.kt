/*
 * Holds the views of one weekday item so that a RecyclerView adapter can fill them. The views are
 * grouped into a weekday label, a center block, day and night blocks, and a settings button.
 */
package dating.dine.dine.message.suggestList

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestMessageWeekdayItemBinding

/**
 * Views are read from SuggestMessageWeekdayItemBinding once, so binding a recycled holder reuses these fields.
 */
class SuggestMessageWeekdayItemViewHolder(itemView: SuggestMessageWeekdayItemBinding): RecyclerView.ViewHolder(itemView.root) {
    /**
     * This is the same view passed to the ViewHolder constructor, so it equals the holder's
     * itemView.
     */
    val rootView: View = itemView.root

    val weekdayRootView: LinearLayout = itemView.suggestionWeekdayRootView
    val weekdayTextView: TextView = itemView.suggestionWeekdayTextView

    /**
     * The center block is a layout holding a card, an image and a day text view.
     */
    val centerLayout: ConstraintLayout = itemView.suggestionCenterLayout
    val centerCardView: CardView = itemView.suggestionCenterCardView
    val centerImageView: ImageView = itemView.suggestionCenterImageView
    val centerDayTextView: TextView = itemView.suggestionCenterDayTextView

    /**
     * The day and night blocks share one shape of layout, card and image.
     */
    val dayLayout: ConstraintLayout = itemView.suggestionDayLayout
    val dayCardView: CardView = itemView.suggestionDayCardView
    val dayImageView: ImageView = itemView.suggestionDayImageView

    val nightLayout: ConstraintLayout = itemView.suggestionNightLayout
    val nightCardView: CardView = itemView.suggestionNightCardView
    val nightImageView: ImageView = itemView.suggestionNightImageView

    /**
     * Unlike the other views, its binding field has no suggestion prefix.
     */
    val autoAdjustSettingsButton: ImageButton = itemView.autoAdjustSettingsButton
}
