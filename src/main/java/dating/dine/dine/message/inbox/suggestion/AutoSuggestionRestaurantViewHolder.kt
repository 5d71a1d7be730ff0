/*
 * Holds one restaurant row's binding and exposes its views under adapter names: rootLayout is the
 * click area, subtitleText the restaurant name, titleText the candidate label, and iconImage the
 * photo.
 */
package dating.dine.dine.message.inbox.suggestion

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoSuggestionListRestaurantItemBinding

class AutoSuggestionRestaurantViewHolder(val binding: AutoSuggestionListRestaurantItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val area: ConstraintLayout = binding.rootLayout
    val name: TextView = binding.subtitleText
    val candidacy: TextView = binding.titleText
    val image: ImageView = binding.iconImage
}
