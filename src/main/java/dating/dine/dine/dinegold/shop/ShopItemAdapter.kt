/*
 * Picks one of five row layouts for each shop item, inflates the matching data-binding layout and
 * binds a ShopItemViewModel into it. getItemViewType(position) delegates to the ShopItem overload,
 * whose code steers onCreateViewHolder to a layout and holder class. onBindViewHolder then
 * dispatches on that holder class. Each holder builds its view model on first bind and on reuse
 * swaps in the new item and calls notifyChange. The same ShopItemView is shared by every holder
 * and view model, and the trial holder also subscribes to its timer.
 */
package dating.dine.dine.dinegold.shop

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R
import dating.dine.dine.data.unlocks.ShopItem
import app.databinding.ShopCoinItemViewBinding
import app.databinding.ShopCoinSmallItemViewBinding
import app.databinding.ShopItemViewBinding
import app.databinding.ShopSmallItemViewBinding
import app.databinding.ShopTrialItemViewBinding
import io.reactivex.disposables.Disposable

class ShopItemAdapter(private val shopItems: List<ShopItem>,
                      private val preferences: SharedPreferences,
                      private val shopItemView: ShopItemViewModel.ShopItemView)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes handed to RecyclerView; 0 is the full-size row and is also what
     * onCreateViewHolder falls back to for any unmatched code.
     */
    private var shopItemViewType = 0
    private val shopSmallItemViewType = 1
    private val shopTrialItemViewType = 2
    private val shopCoinItemViewType = 3
    private val shopCoinSmallItemViewType = 4

    override fun getItemCount(): Int {
        return shopItems.size
    }

    /**
     * Checks run in order, so the coin test beats trial and trial beats size: a coin item marked
     * trial still gets a coin layout, and a non-coin item that is both trial and small gets 2.
     * Example: type "coin" with size "small" gives 4, and type "gold" with no trial flag and size
     * "large" gives 0. A null trial flag counts as not trial because of the == true comparison.
     */
    fun getItemViewType(shopItem: ShopItem): Int {
        return when {
            shopItem.shopItemType == "coin" -> {
                when {
                    shopItem.size == "small" -> shopCoinSmallItemViewType
                    else -> shopCoinItemViewType
                }
            }
            shopItem.trial == true -> shopTrialItemViewType
            shopItem.size == "small" -> shopSmallItemViewType
            else -> shopItemViewType
        }
    }

    /**
     * RecyclerView asks for this before onCreateViewHolder, so the code returned here decides
     * which layout and holder class a row gets.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemViewType(shopItems[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shopItem = shopItems[position]
        // The holder's class mirrors the view type chosen in onCreateViewHolder, so each item goes
        // through that class's own bindData; a holder of any other class would be left unbound,
        // since the when has no else.
        when (holder) {
            is ShopItemViewHolder -> holder.bindData(shopItem)
            is ShopSmallItemViewHolder -> holder.bindData(shopItem)
            is ShopTrialItemViewHolder -> holder.bindData(shopItem)
            is ShopCoinItemViewHolder -> holder.bindData(shopItem)
            is ShopCoinSmallItemViewHolder -> holder.bindData(shopItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates without attaching to parent, because RecyclerView attaches rows
        // itself; the else branch covers code 0 and any unexpected code.
        return when (viewType) {
            shopSmallItemViewType -> {
                // The !! makes a null result from DataBindingUtil.inflate throw here rather than
                // later at bind time.
                val shopItemBinding = DataBindingUtil.inflate<ShopSmallItemViewBinding>(LayoutInflater.from(parent.context), R.layout.shop_small_item_view, parent, false)!!
                ShopSmallItemViewHolder(shopItemBinding, shopItemView)
            }
            shopTrialItemViewType -> {
                val shopItemBinding = DataBindingUtil.inflate<ShopTrialItemViewBinding>(LayoutInflater.from(parent.context), R.layout.shop_trial_item_view, parent, false)!!
                ShopTrialItemViewHolder(shopItemBinding, shopItemView)
            }
            shopCoinSmallItemViewType -> {
                val shopItemBinding = DataBindingUtil.inflate<ShopCoinSmallItemViewBinding>(LayoutInflater.from(parent.context), R.layout.shop_coin_small_item_view, parent, false)!!
                ShopCoinSmallItemViewHolder(shopItemBinding, shopItemView)
            }
            shopCoinItemViewType -> {
                val shopItemBinding = DataBindingUtil.inflate<ShopCoinItemViewBinding>(LayoutInflater.from(parent.context), R.layout.shop_coin_item_view, parent, false)!!
                ShopCoinItemViewHolder(shopItemBinding, shopItemView)
            }
            else -> {
                val shopItemBinding = DataBindingUtil.inflate<ShopItemViewBinding>(LayoutInflater.from(parent.context), R.layout.shop_item_view, parent, false)!!
                ShopItemViewHolder(shopItemBinding, shopItemView)
            }
        }
    }

    class ShopSmallItemViewHolder(private val binding: ShopSmallItemViewBinding, private val shopItemView: ShopItemViewModel.ShopItemView) : RecyclerView.ViewHolder(binding.root) {


        /**
         * The view model is built once per holder with the row's context. On reuse the same
         * instance takes the new item, and notifyChange makes data binding re-read every bound
         * property, so getters derived from shopItem show the new item.
         */
        fun bindData(shopItem: ShopItem) {
            if (binding.shopItemViewModel == null) {
                binding.shopItemViewModel = ShopItemViewModel(shopItem, shopItemView, binding.root.context)
            } else {
                binding.shopItemViewModel?.shopItem = shopItem
                binding.shopItemViewModel?.notifyChange()
            }
        }
    }

    class ShopTrialItemViewHolder(private val binding: ShopTrialItemViewBinding, private val shopItemView: ShopItemViewModel.ShopItemView) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Subscription to the host's timer for the item currently shown; it is disposed on each
         * rebind so a recycled holder does not stack subscriptions or keep refreshing for an old
         * item.
         */
        private var expireDisposable: Disposable? = null

        fun bindData(shopItem: ShopItem) {
            if (binding.viewModel == null) {
                binding.viewModel = ShopItemViewModel(shopItem, shopItemView, binding.root.context)
            } else {
                binding.viewModel?.shopItem = shopItem
                binding.viewModel?.notifyChange()
            }

            expireDisposable?.dispose()
            // Only trial items subscribe; each timer emission, whatever its value, calls
            // notifyChange so the expireDate countdown is recomputed and redrawn.
            if (shopItem.trial == true) {
                expireDisposable = shopItemView.getTimer().subscribe {
                    binding.viewModel?.notifyChange()
                }
            }
        }
    }

    class ShopItemViewHolder(private val binding: ShopItemViewBinding, private val shopItemView: ShopItemViewModel.ShopItemView) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(shopItem: ShopItem) {
            if (binding.viewModel == null) {
                binding.viewModel = ShopItemViewModel(shopItem, shopItemView, binding.root.context)
            } else {
                binding.viewModel?.shopItem = shopItem
                binding.viewModel?.notifyChange()
            }
        }
    }

    class ShopCoinItemViewHolder(private val binding: ShopCoinItemViewBinding, private val shopItemView: ShopItemViewModel.ShopItemView) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(shopItem: ShopItem) {
            if (binding.viewModel == null) {
                binding.viewModel = ShopItemViewModel(shopItem, shopItemView, binding.root.context)
            } else {
                binding.viewModel?.shopItem = shopItem
                binding.viewModel?.notifyChange()
            }
        }
    }

    class ShopCoinSmallItemViewHolder(private val binding: ShopCoinSmallItemViewBinding, private val shopItemView: ShopItemViewModel.ShopItemView) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(shopItem: ShopItem) {
            if (binding.viewModel == null) {
                binding.viewModel = ShopItemViewModel(shopItem, shopItemView, binding.root.context)
            } else {
                binding.viewModel?.shopItem = shopItem
                binding.viewModel?.notifyChange()
            }
        }
    }
}
