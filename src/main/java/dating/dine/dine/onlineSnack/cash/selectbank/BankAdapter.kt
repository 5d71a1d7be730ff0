/*
 * Renders a RecyclerView list whose rows are either banks or branches, picking the row layout from
 * each item's viewMode. getItemViewType passes viewMode through as the view type.
 * onCreateViewHolder inflates the bank layout for 0 and the branch layout for any other value.
 * onBindViewHolder casts the holder by the same rule, so the cast always matches the inflated
 * holder. A tap hands the row's code to the item's callback.
 */
package dating.dine.dine.onlineSnack.cash.selectbank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackSelectBankItemBinding
import app.databinding.OnlineSnackSelectBranchItemBinding
import dating.dine.dine.R

class BankAdapter(val context: Context, val itemList: List<OnlineSnackSelectBankItemDataSource>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewMode
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        if (item.viewMode === 0) {
            val bankViewHolder = holder as BankViewHolder
            bankViewHolder.nameView.text = item.bankBody.name
            bankViewHolder.rootView.setOnClickListener {
                // The bank code goes to onSelectBankItem; when that callback is null, the tap does
                // nothing.
                item.onSelectBankItem?.invoke(item.bankBody.code)
            }
        } else {
            val branchViewHolder = holder as BranchViewHolder
            branchViewHolder.nameView.text = item.bankBody.name
            // Code and kana are joined by a space, so code "123" with kana "ABC" shows "123 ABC".
            branchViewHolder.kanaView.text = item.bankBody.code + " " + item.bankBody.kana
            branchViewHolder.rootView.setOnClickListener {
                item.onSelectBranchItem?.invoke(item.bankBody.code)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: OnlineSnackSelectBankItemBinding = DataBindingUtil.inflate(inflater, R.layout.online_snack_select_bank_item, parent, false);
            return BankViewHolder(binding);
        } else {
            val binding: OnlineSnackSelectBranchItemBinding = DataBindingUtil.inflate(inflater, R.layout.online_snack_select_branch_item, parent, false);
            return BranchViewHolder(binding);
        }
    }
}
