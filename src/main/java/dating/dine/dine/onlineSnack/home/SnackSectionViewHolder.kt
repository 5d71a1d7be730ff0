/*
 * Holds the views of one section header in the snack list: the label text, the layout around it
 * and a help icon.
 */
package dating.dine.dine.onlineSnack.home

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SnackListOnlineSnackSectionLabelItemBinding

class SnackSectionViewHolder(itemView: SnackListOnlineSnackSectionLabelItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    /**
     * The help icon is a view apart from the label area, so each can take its own click handling.
     */
    val snackHelpIcon: ImageView = itemView.snackListItemHelp
    val sectionLabel: TextView = itemView.snackListOnlineSnackSectionLabel
    val sectionLabelArea: LinearLayout = itemView.snackListOnlineSnackSectionLabelArea
}
