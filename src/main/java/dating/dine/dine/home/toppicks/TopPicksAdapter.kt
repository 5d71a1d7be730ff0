/*
 * Drives a RecyclerView of top-pick users framed by a header row at position 0 and a progress
 * footer after the last user, so adapter positions are user indices shifted by one. Pages are
 * appended with addUsers or replaced with setUserList. The apply methods mutate matching DineUser
 * objects in place and rebind only their rows. The isOfficial flag picks between two header
 * layouts and two item binding types, and hideProgress makes the footer invisible once no more
 * pages exist.
 */
package dating.dine.dine.home.toppicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfficialRestaurantListingItemViewBinding
import app.databinding.TopPickItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.data.matches.MatchItemResponse
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.officialRestaurant.OfficialRestaurantListingActivityViewModel

class TopPicksAdapter(private val topPickItemView: TopPickItemViewModel.Listener,
                      private val isOfficial: Boolean = false,
                      private val officialListener: OfficialRestaurantListingActivityViewModel.OfficialRestaurantListingView? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Backing list; the user at index i shows at adapter position i + 1.
     */
    private var users = arrayListOf<DineUser>()
    /**
     * Read when the footer is bound to decide whether the spinner is visible.
     */
    private var hasMore: Boolean = true

    override fun getItemCount(): Int {
        // Adds one row for the header and one for the footer, e.g. 3 users give 5 rows: header 0,
        // users 1 to 3, footer 4.
        return users.size + 2
    }

    // 2: header, 0: progress footer, 1: user item
    override fun getItemViewType(position: Int): Int {
        return when{
            position == 0 -> 2
            position == users.size + 1 -> 0
            else -> 1
        }
    }

    fun addUsers(users: List<DineUser>) {
        val currentSize = this.users.size
        this.users.addAll(users)
        // New rows start right after the old last user, e.g. 4 existing users plus 2 new ones
        // notify positions 5 and 6, leaving the header alone.
        notifyItemRangeInserted(currentSize + 1, users.size)
    }

    fun removeUser(user:DineUser) {

        // first throws NoSuchElementException when no user has this key; matching is by key, not
        // by object identity.
        val userToRemove = users.first {
            it.key == user.key
        }
        this.users.remove(userToRemove)
        // Refreshes everything, because the removed row's position is not computed.
        notifyDataSetChanged()


    }

    fun hideProgress() {
        hasMore = false
        // Rebinds only the footer row so that onBindViewHolder hides it.
        notifyItemChanged(users.size + 1)
    }

    /**
     * position must be the adapter position, that is the user index + 1 to skip the header.
     */
    fun applyMatch(user: DineUser, position: Int, response: MatchItemResponse) {
        // Ignores responses whose match belongs to another user, which lets applyMatchToAll pass
        // the same response to every row.
        if (user.key == response.match.user.key) {
            user.match_key = response.match.key
            user.match = response.match

            notifyItemChanged(position)
        }

    }

    fun applyOffer(user: DineUser, position: Int, response: SendOfferResponse) {
        // Only the user the offer was sent to is updated.
        if (user.key == response.offer.to_user_key) {
            user.offer_key = response.offer.key
            user.offered_restaurant = response.offer.offered_restaurant
            user.sent_offer = response.offer

            notifyItemChanged(position)
        }
    }

    fun applySpecialOffer(user: DineUser, position:Int, specialReqParam: PlatinumSpecialReqParam){
        if(user.key == specialReqParam.userKey){

            // Stamps the device time in whole seconds as a string, e.g. 5500 ms becomes "5".
            user.special_offer_unixtime = (System.currentTimeMillis()/1000).toString()
            user.offered_restaurant = specialReqParam.offereRestaurant
            notifyItemChanged(position)
        }
    }

    fun applyMatchToAll(matchItemResponse: MatchItemResponse) {
        // i + 1 turns the list index into the adapter position past the header.
        users.forEachIndexed { i, user -> applyMatch(user, i + 1, matchItemResponse) }
    }

    fun applyOfferToAll(offerResponse: SendOfferResponse) {
        users.forEachIndexed { i, user -> applyOffer(user, i + 1, offerResponse) }
    }

    fun applySpecialOfferToAll(specialReqParam: PlatinumSpecialReqParam) {
        users.forEachIndexed { i, user -> applySpecialOffer(user, i + 1, specialReqParam) }
    }

    fun setUserList(users: List<DineUser>){
        // The given elements are copied into a fresh list rather than keeping the caller's list.
        this.users = arrayListOf()
        this.users.addAll(users)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The header row has no data to bind.
        if (position == 0)
            return

        val userPosition = position - 1
        if (userPosition < users.size) {
            val itemHolder = holder as ItemViewHolder
            itemHolder.bindData(users[userPosition])

        } else {
            // Any position past the users is the footer; INVISIBLE keeps its space while hiding
            // the spinner.
            holder.itemView.visibility = if (hasMore) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType){
            0 -> {
                val progressView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.progress_item_view, parent, false)
                ProgressViewHolder(progressView)
            }

            2 -> {
                if(isOfficial){
                    val header = LayoutInflater.from(parent.context).inflate(R.layout.top_pick_official_restaurant_header_view,parent,false)

                    // In the official header, tapping the menu only asks the listener to show
                    // loading, and nothing happens when no listener was given.
                    header.findViewById<View>(R.id.official_restaurant_menu).setOnClickListener {
                        officialListener?.showLoading()
                    }

                    HeaderViewHolder(
                        header
                    )
                }
                else{
                    HeaderViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.top_pick_header_view, parent, false)
                    )
                }

            }

            else -> {
                if(isOfficial){

                    val binding = DataBindingUtil.inflate<OfficialRestaurantListingItemViewBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.official_restaurant_listing_item_view,
                        parent,
                        false
                    )
                    ItemViewHolder(binding,topPickItemView, isOfficial)
                }
                else{
                    val binding = DataBindingUtil.inflate<TopPickItemViewBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.top_pick_item_view,
                        parent,
                        false
                    )
                    ItemViewHolder(binding, topPickItemView, isOfficial)
                }
            }


        }
    }

    /**
     * Holds either item binding type; bindData dispatches on the concrete generated binding class.
     */
    class ItemViewHolder(val binding: ViewDataBinding, val topPickItemView: TopPickItemViewModel.Listener,val isOfficial: Boolean) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(user: DineUser) {
            when (binding) {
                is TopPickItemViewBinding -> {
                    when {
                        // A view model is created once per holder and then reused on recycling by
                        // swapping its user.
                        binding.viewModel == null -> binding.viewModel = TopPickItemViewModel(user, topPickItemView,isOfficial)
                        else -> {
                            binding.viewModel?.let {
                                it.user = user
                            }
                        }
                    }
                }

                is OfficialRestaurantListingItemViewBinding -> {
                    when {
                        binding.viewModel == null -> binding.viewModel = TopPickItemViewModel(user, topPickItemView,isOfficial)
                        else -> {
                            binding.viewModel?.let {
                                it.user = user
                            }
                        }
                    }
                }

            }
        }

    }

    class HeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView)

    class ProgressViewHolder(progressView: View) : RecyclerView.ViewHolder(progressView)

}
