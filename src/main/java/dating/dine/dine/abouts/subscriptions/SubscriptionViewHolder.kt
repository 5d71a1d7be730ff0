/*
 * Binds one subscription to a row, creating the row view model once and reusing it when the holder
 * is recycled.
 */
package dating.dine.dine.abouts.subscriptions

import android.content.SharedPreferences
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubscriptionItemViewBinding
import dating.dine.dine.data.unlocks.Subscription

class SubscriptionViewHolder(
    private val binding: SubscriptionItemViewBinding,
    private val preferences: SharedPreferences,
    private val subscriptionItemView: SubscriptionItemViewModel.SubscriptionItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subscription: Subscription) {
        // On reuse the subscription is swapped in and notifyChange refreshes every bound field, so
        // no old row data stays on screen.
        if (binding.viewModel == null) {
            binding.viewModel = SubscriptionItemViewModel(subscription, preferences, subscriptionItemView)
        } else {
            binding.viewModel?.subscription = subscription
            binding.viewModel?.notifyChange()
        }
    }
}
