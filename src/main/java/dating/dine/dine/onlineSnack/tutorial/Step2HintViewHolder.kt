/*
 * View holder for the second tutorial page, exposing its hint LinearLayout so binding code can
 * reach it.
 */
package dating.dine.dine.onlineSnack.tutorial

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackTutorialStep2Binding

class Step2HintViewHolder (itemView: OnlineSnackTutorialStep2Binding) : RecyclerView.ViewHolder(itemView.root) {
    val hintLayout: LinearLayout = itemView.onlineSnackTutorialStep2Hint
}
