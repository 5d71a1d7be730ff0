/*
 * Styles a plan option as selected or unselected: one helper paints a card's text with a two-color
 * gradient, and the other switches a card's stroke and background colors together.
 */
package dating.dine.dine.planSelect

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import dating.dine.dine.R
import dating.dine.dine.common.views.setStrokeColorExt
import androidx.core.content.ContextCompat

fun TextView.applyGradientText(selected: Boolean) {
    if (selected) {
        // 84dp converted to pixels, e.g. 168px at density 2.0; with CLAMP, text past that width
        // keeps the end color.
        val width = (84 * resources.displayMetrics.density).toInt()
        paint.shader = LinearGradient(
            0f, 0f,
            width.toFloat(), textSize,
            ContextCompat.getColor(context, R.color.plan_select_selected_s),
            ContextCompat.getColor(context, R.color.plan_select_selected_g),
            Shader.TileMode.CLAMP
        )
    } else {
        paint.shader = null
    }
}

fun MaterialCardView.applyCardStyle(selected: Boolean) {
    if (selected) {
        setStrokeColorExt(R.color.bg_dark)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
    } else {
        // Stroke and background share one color here, so the outline blends into the card.
        setStrokeColorExt(R.color.dine_base)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.dine_base))
    }
}
