/*
 * A header row made of an icon and a text, both set directly on the inflated binding rather than
 * through a view model.
 */
package dating.dine.dine.message.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.databinding.MatchSubHeaderViewBinding
import androidx.core.content.ContextCompat


class MatchSubHeaderView  constructor(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet){
    val binding = MatchSubHeaderViewBinding.inflate(LayoutInflater.from(context), null, false)
    init {
        addView(binding.root)
    }

    /**
     * id must be a drawable resource; it is resolved against this view's context.
     */
    public fun setSrc(id: Int) {
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, id))
    }

    public fun setText(value: String) {
        binding.headerText.text = value
    }
}
