package app.imagetext

import android.view.View
import androidx.databinding.BaseObservable

/** One tip (tips_item_view): its text and whether its icon shows; a tap goes to the listener. */
class ImageTextViewModel(val listener: TipListener) : BaseObservable() {
    var text: String? = null
    var isIconVisible = false

    fun onTipClicked(v: View) = listener.onTipClicked(this)

    interface TipListener {
        fun onTipClicked(item: ImageTextViewModel)
    }
}
