package dating.dine.dine.message.inbox.suggestion

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding3

class AutoSuggestionRestaurantViewHolder(val binding: CardItemBinding3) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * area takes the clicks, candidacy is titleText and name is subtitleText.
     */
    val area: ConstraintLayout = binding.rootLayout
    val name: TextView = binding.subtitleText
    val candidacy: TextView = binding.titleText
    val image: ImageView = binding.iconImage
}
