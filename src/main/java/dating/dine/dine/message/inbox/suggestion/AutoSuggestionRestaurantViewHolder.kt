package dating.dine.dine.message.inbox.suggestion

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding3

class AutoSuggestionRestaurantViewHolder(val binding: CardItemBinding3) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * area takes the clicks, candidacy is countView and name is tvRegistDatetime.
     */
    val area: ConstraintLayout = binding.clCard
    val name: TextView = binding.tvRegistDatetime
    val candidacy: TextView = binding.countView
    val image: ImageView = binding.ivProfile
}
