/*
 * Caches the views of one suggestion card from its generated binding, so the adapter can set text,
 * visibility and listeners without looking them up on each bind. Every field is read once at
 * construction. The binding stays public because the adapter reaches the card's root context
 * through it.
 */
package dating.dine.dine.message.suggestList

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestMatchCardItemBinding

class SuggestMatchViewHolder(val binding: SuggestMatchCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val matchArea = binding.autoSuggestionListMatchArea
    val categoryLabel = binding.autoSuggestionListMatchCardItemCategoryLabel
    val summary = binding.autoSuggestionListMatchCardItemSummary
    /**
     * The lunch and dinner areas are alternatives: on each bind the adapter shows exactly one of
     * them, chosen by the schedule's night flag.
     */
    val launchTimeArea = binding.autoSuggestionListMatchCardItemIcLaunchTimeArea
    val launchTime = binding.autoSuggestionListMatchCardItemIcLaunchTime
    val dinnerTimeArea = binding.autoSuggestionListMatchCardItemIcDinnerTimeArea
    val dinnerTime = binding.autoSuggestionListMatchCardItemIcDinnerTime
    val treatArea = binding.autoSuggestionListMatchCardItemTreatArea
    val treatImage = binding.autoSuggestionListMatchCardItemTreatImageView
    val treatName = binding.autoSuggestionListMatchCardItemTreatUserName
    val userArea = binding.autoSuggestionListMatchCardItemUserArea
    val userIcon = binding.autoSuggestionListMatchCardItemUserIconView
    val userBadge = binding.autoSuggestionListMatchCardItemBadge
    val userName = binding.autoSuggestionListMatchCardItemUserName
    val matchChatButton = binding.autoSuggestionListMatchCardItemChatButton
    /**
     * The adapter links the indicator to this pager only when the reservation is not reserved,
     * reserve-failed or cancelled.
     */
    val restaurantViewPager = binding.autoSuggestionListMatchCardItemRestaurantViewPager
    val restaurantPagerIndicator = binding.autoSuggestionListMatchCardItemRestaurantViewPagerIndicator
    val researveArea = binding.autoSuggestionListMatchCardItemResearveArea
    val researveButton = binding.autoSuggestionListMatchCardItemResearveButton
}
