/*
 * Plain holder for the trailing loading row; it binds no data.
 */
package dating.dine.dine.message.suggestList

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SuggestMessageInboxLoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
