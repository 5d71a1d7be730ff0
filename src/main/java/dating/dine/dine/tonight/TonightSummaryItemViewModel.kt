/*
 * Supplies display text and an image for one TonightSummary row, preferring its restaurant area
 * and falling back to its restaurant, and forwards the send button to the SummaryListener.
 */
package dating.dine.dine.tonight

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.tonight.TonightSummary

class TonightSummaryItemViewModel(
        var summary: TonightSummary,
        private val listener: SummaryListener) : BaseObservable() {

    interface SummaryListener {
        fun onSend(summary: TonightSummary)
    }

    fun getTitle(): String {
        val restaurantArea = summary.restaurantArea
        // The area wins when both are set; with neither, the title is empty rather than a bare
        // label.
        return if(restaurantArea != null) {
            String.format("デート場所：%s", restaurantArea.name)
        } else {
            val restaurant = summary.restaurant
            if(restaurant != null) {
                String.format("デート場所：%s", restaurant.name)
            } else {
                ""
            }
        }

    }

    /**
     * Uses the same area-then-restaurant order as getTitle and ends in an empty URL.
     */
    fun getImageUrl(): String {
        val restaurantArea = summary.restaurantArea
        if(restaurantArea != null) {
            return restaurantArea.image_url
        } else {
            val restaurant = summary.restaurant
            if(restaurant != null) {
                return restaurant.image_url
            } else {
                return ""
            }
        }
    }

    fun getBookedText(): String {
        // bookedlistingNum fills %d as it is, so a count of 4 puts 4 into the text.
        return String.format("%d人に募集を送信済み", summary.bookedlistingNum)
    }

    fun onSendClick(view: View) {
        listener.onSend(summary)
    }
}
