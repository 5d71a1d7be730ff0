/*
 * Turns a flat list of HistoryItem rows into a RecyclerView of section headings and data rows, and
 * reports which rows are headings so a sticky-header decoration can pin the nearest one above.
 * Each row's itemType drives three steps: getItemViewType returns it unchanged, onCreateViewHolder
 * picks the holder class from it, and onBindViewHolder casts the holder by the same value. The
 * list is only read here, never changed.
 */
package dating.dine.dine.onlineSnack.cash.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackCashHistorySectionItemBinding
import app.databinding.OnlineSnackCashHistoryDataItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.dateFormat
import java.util.Date

class CashHistoryAdapter(private val context: Context, private val itemList: List<HistoryItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderAdapter {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Types 0 and 2 count as headings; types 1 and 3 do not.
     */
    override fun isHeader(position: Int): Boolean = itemList[position].itemType == ITEM_TYPE_SECTION || itemList[position].itemType == ITEM_TYPE_FETCHED_SECTION
    override fun getHeaderLayoutId(position: Int): Int =
        R.layout.online_snack_cash_history_section_item
    /**
     * Writes the heading title into a view inflated from the section layout; view must be
     * non-null, and a non-heading position leaves it untouched.
     */
    override fun bindHeader(view: View?, position: Int) {
        if (isHeader(position)) {
            val title = itemList[position]
            view!!.findViewById<TextView>(R.id.cash_history_section_title).text =
                title.title
        }
    }
    /**
     * Walks back to the closest heading at or above position, e.g. rows [section, data, data] with
     * position 2 returns 0; with no heading above, it returns -1 rather than reading index -1.
     */
    override fun findHeaderPosition(position: Int): Int {
        var pos = position
        while (!isHeader(pos)) {
            if (--pos < 0) {
                pos = -1
                break
            }
        }
        return pos
    }

    companion object {
        const val ITEM_TYPE_SECTION = 0
        const val ITEM_TYPE_EXPIRING_BALANCE = 1 //未来の有効期限の情報
        const val ITEM_TYPE_FETCHED_SECTION = 2 //fetch済み見出し
        const val ITEM_TYPE_FETCHED_DATA = 3 //fetch済みデータ
    }
    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = itemList[position].itemType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = itemList[position]
        when (item.itemType) {
            ITEM_TYPE_EXPIRING_BALANCE -> {
                (holder as DataViewHolder).run {
                    // Server time is in seconds and Date wants milliseconds, so 1,700,000,000
                    // becomes 1,700,000,000,000; a missing balance gives Date(0).
                    val date = Date((item.expiringBalance?.expire_unixtime ?: 0L) * 1000)
                    titleView.text = date.dateFormat("yyyy/M/d")
                    // Expiry rows show the date as the title and hide the creation time.
                    createTimeView.visibility = View.GONE
                    // An amount of 500 renders as "500キャッシュ"; a null amount shows 0.
                    descriptionView.text =
                        StringBuilder()
                            .append(item.expiringBalance?.amount ?: 0)
                            .append("キャッシュ")
                            .toString()
                }
            }
            ITEM_TYPE_SECTION -> {
                (holder as SectionViewHolder).run {
                    titleView.text = item.title
                }
            }
            ITEM_TYPE_FETCHED_SECTION ->{ //fetch済み見出し
                (holder as SectionViewHolder).run {
                    titleView.text = item.title
                }
            }
            ITEM_TYPE_FETCHED_DATA ->{ //fetch済みデータ
                (holder as DataViewHolder).run {
                    val date = Date((item.cashHistory?.created_unixtime ?: 0L) * 1000)
                    // Set visible again because a recycled holder may have been hidden by an
                    // expiring-balance row.
                    createTimeView.visibility = View.VISIBLE
                    createTimeView.text = date.dateFormat("yyyy/M/d")
                    titleView.text = item.cashHistory?.name ?: ""
                    descriptionView.text = StringBuilder()
                        .append(item.cashHistory?.amount ?: 0)
                        .append("キャッシュ")
                        .toString()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 1 and 3 share the data layout; every other value gets the section layout, which
        // keeps the casts in onBindViewHolder matching.
        return if (viewType == ITEM_TYPE_EXPIRING_BALANCE || viewType == ITEM_TYPE_FETCHED_DATA) {
            DataViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.online_snack_cash_history_data_item,
                parent,
                false
            ) as OnlineSnackCashHistoryDataItemBinding)
        } else {
            SectionViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.online_snack_cash_history_section_item,
                parent,
                false
            ) as OnlineSnackCashHistorySectionItemBinding)
        }

    }

}
