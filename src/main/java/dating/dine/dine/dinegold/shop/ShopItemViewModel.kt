/*
 * Wraps one ShopItem for a data-bound shop row and derives the displayed values from it. Every
 * property getter reads the current shopItem, so replacing shopItem and calling notifyChange, as
 * the adapter's holders do, refreshes them all. Clicks go to the ShopItemView host or open the
 * item's link, and the host's timer drives refreshes of the trial countdown.
 */
package dating.dine.dine.dinegold.shop

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.data.unlocks.ShopItem
import io.reactivex.Observable
import androidx.core.content.ContextCompat

class ShopItemViewModel(var shopItem: ShopItem, private val shopItemView: ShopItemView, private val context: Context) : BaseObservable() {

    fun isGoldPlan(): Boolean {
        return shopItem.shopItemType == "gold"
    }

    fun onShopItemClick(view: View) {
        shopItemView.onShopItemSelected(shopItem)
    }

    /**
     * Opens link_url in a custom tab using the clicked view's context; nothing happens when
     * link_url is null.
     */
    fun onLinkClick(view: View) {
        shopItem.link_url?.let { link_url ->
            navigateToCustomeTab(view.context, link_url)
        }
    }

    /**
     * Built afresh on every read. A null additional gives an empty builder; otherwise the text is
     * coloured dine_label_secondary, with the emphasised part recoloured colorPrimaryDark and made
     * bold.
     */
    val additionalText: SpannableStringBuilder
        get() {
            if (shopItem.additional == null)
                return SpannableStringBuilder()
            var finalString = SpannableStringBuilder()
            val dine_label_secondary = ContextCompat.getColor(context, R.color.dine_label_secondary)
            val colorPrimaryDark = ContextCompat.getColor(context, R.color.colorPrimaryDark)

            val additional = shopItem.additional ?: ""
            val additional_emphasis = shopItem.additional_emphasis ?: ""

            // Emphasis applies only when additional_emphasis is non-empty and occurs in
            // additional; otherwise the whole text comes back in the secondary colour.
            if (additional_emphasis != "" && additional.contains(additional_emphasis)) {
                val splitedInArray = additional.split(additional_emphasis)

                // The split gives exactly two parts only when the emphasis occurs once: "Save 20%
                // now" split on "20%" gives ["Save ", " now"]. Two or more occurrences give three
                // or more parts and fall back to plain text.
                if (splitedInArray.size != 2) {
                    val spannableString = SpannableString(additional)
                    spannableString.setSpan(ForegroundColorSpan(dine_label_secondary), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    return finalString.append(spannableString)
                }
                val startSpannableStr = SpannableString(splitedInArray[0])
                val middleSpannableStr = SpannableString(additional_emphasis)
                val endSpannableStr = SpannableString(splitedInArray[1])

                startSpannableStr.setSpan(ForegroundColorSpan(dine_label_secondary), 0, startSpannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                middleSpannableStr.setSpan(ForegroundColorSpan(colorPrimaryDark), 0, middleSpannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                middleSpannableStr.setSpan(StyleSpan(Typeface.BOLD), 0, middleSpannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                endSpannableStr.setSpan(ForegroundColorSpan(dine_label_secondary), 0, endSpannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                finalString = finalString.append(startSpannableStr)
                        .append(middleSpannableStr)
                        .append(endSpannableStr)
            } else {
                val spannableString = SpannableString(additional)
                spannableString.setSpan(ForegroundColorSpan(dine_label_secondary), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return finalString.append(spannableString)
            }
            return finalString
        }

    val hasAdditionalText: Boolean
        get() = (shopItem.additional ?: "") != ""

    val hasLink: Boolean
        get() = (shopItem.link_string ?: "") != ""

    /**
     * Remaining trial time as HH:MM:SS, comparing limit_unixtime with the clock in seconds; null
     * for non-trial items and "00:00:00" once the limit has passed. Example: 3725 s left gives
     * hour 1, leaving 125 s, so min 2 and sec 5, giving "01:02:05". Hours are not wrapped at 24,
     * so 90000 s gives "25:00:00".
     */
    val expireDate: String?
        get() {
            if (shopItem.trial != true) return null
            val now =System.currentTimeMillis()/1000
            var remainingSec = shopItem.limit_unixtime - now
            if(remainingSec < 0L) {
                return "00:00:00"
            }
            val hour = (remainingSec / 3600)
            remainingSec %= 3600
            val min = (remainingSec / 60)
            val sec = (remainingSec % 60)

            return String.format("%02d", hour) + ":" + String.format("%02d", min) + ":" + String.format("%02d", sec)

        }

    /**
     * Host callbacks: onShopItemSelected receives clicked items, and getTimer's emissions are what
     * the trial holder uses to re-run expireDate.
     */
    interface ShopItemView {
        fun onShopItemSelected(shopItem: ShopItem)
        fun getTimer(): Observable<Long>
    }

    /**
     * A null popular flag hides the ribbon.
     */
    val isRibbonVisible: Boolean
        get() = shopItem.popular ?: false

}
