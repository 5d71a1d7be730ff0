/*
 * Shows a fixed list of subscriptions in a RecyclerView, one data-bound row per item. Each holder
 * gets the same preferences and listener, so every row reports its actions to one place.
 */
package dating.dine.dine.abouts.subscriptions

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubscriptionItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.data.unlocks.Subscription

class SubscriptionListAdapter(
    private val subscriptions: List<Subscription>,
    private val preferences: SharedPreferences,
    private val subscriptionItemView: SubscriptionItemViewModel.SubscriptionItemListener
) : RecyclerView.Adapter<SubscriptionViewHolder>() {

    /**
     * Never reassigned, so every position reports type 0 and one holder kind serves all rows.
     */
    private var viewType: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val binding: SubscriptionItemViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.subscription_item_view, parent, false
        )
        // The holder creates its row view model on its first bind, not here.
        return SubscriptionViewHolder(binding, preferences, subscriptionItemView)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        // Reuses the holder's view model when one exists, so scrolling does not create a new one
        // for each row.
        holder.bind(subscriptions[position])
    }

    override fun getItemCount(): Int = subscriptions.size

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

}
