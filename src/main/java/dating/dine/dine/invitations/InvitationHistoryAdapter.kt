/*
 * Shows invitation history rows in a RecyclerView. setItems copies the given list and redraws
 * every row. onCreateViewHolder inflates a data-bound row into an InvitationViewHolder, and
 * onBindViewHolder passes that holder the record at its position. Each holder keeps one
 * InvitationItemViewModel on its binding and swaps the record inside it when the row is rebound.
 */
package dating.dine.dine.invitations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvitationHisotoryItemBinding
import dating.dine.dine.R
import dating.dine.dine.data.invitations.InvitationHistory

class InvitationHistoryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<InvitationHistory> = ArrayList()

    /**
     * Copies into a fresh list, so later changes to the caller's list do not reach the adapter; an
     * empty list clears all rows.
     */
    fun setItems(histories: List<InvitationHistory>) {
        items = ArrayList()
        items.addAll(histories)
        notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateViewHolder only returns InvitationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InvitationViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InvitationHisotoryItemBinding>(LayoutInflater.from(parent.context), R.layout.invitation_hisotory_item, parent, false)!!
        return InvitationViewHolder(binding)
    }

    override fun getItemCount() = items.size

    class InvitationViewHolder(val binding: InvitationHisotoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(invitation: InvitationHistory) {
            // Reuse the bound view model when one is already set
            if (binding.invitation == null) {
                binding.invitation = InvitationItemViewModel(invitation)
            } else {
                binding.invitation?.setInvitation(invitation)
            }
        }
    }
}
