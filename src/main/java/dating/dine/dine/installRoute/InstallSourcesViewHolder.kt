/*
 * Caches the views of one install-source list item, so the adapter can switch between the section
 * header area and the source card and restyle the card without repeated binding lookups.
 */
package dating.dine.dine.installRoute

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.databinding.InstallSourceListItemBinding
import com.google.android.material.card.MaterialCardView
import androidx.recyclerview.widget.RecyclerView

class InstallSourcesViewHolder(itemView: InstallSourceListItemBinding): RecyclerView.ViewHolder(itemView.root) {
    val sectionArea: FrameLayout = itemView.sectionArea
    val sectionName: TextView = itemView.sectionName

    val sourcesItemArea: MaterialCardView = itemView.sourcesItemArea
    val sourcesItemImage: ImageView = itemView.sourcesItemImg
    val sourcesItemName: TextView = itemView.sourcesItemName
    /**
     * The check mark is made visible only while the item is selected.
     */
    val checkMark: ImageView = itemView.sourceItemCheckMark
}
