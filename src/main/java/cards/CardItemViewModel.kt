package cards

import android.view.View
import androidx.databinding.BaseObservable

/**
 * One profile card (home_special_card_view, user_profile_card_view): names, texts and images;
 * taps on the card or its label go to the listener.
 */
class CardItemViewModel(val listener: CardItemListener) : BaseObservable() {
    var name: String? = null
    var isNameVisible = false
    var title: String? = null
    var label: String? = null
    var caption: String? = null
    var image: String? = null
    var cardImageUrl: String? = null
    var imageRes = 0

    fun onCardClick(v: View) = listener.onCardClick(this)

    fun onLabelClick(v: View) = listener.onLabelClick(this)

    interface CardItemListener {
        fun onCardClick(item: CardItemViewModel)
        fun onLabelClick(item: CardItemViewModel)
    }
}
