/*
 * Draws step progress as a ProgressBar under a row of step marks, all inflated from a layout into
 * this FrameLayout. setMax and setProgress drive the bar, while setSize builds the marks that
 * divide it.
 */
package dating.dine.dine.message.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import dating.dine.dine.R

class SurveyProgressIndicatorView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val maskContainer: LinearLayout
    private val progressBar: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.survey_progress_indicator_view, this)

        maskContainer = findViewById(R.id.mask_container)
        progressBar = findViewById(R.id.progress_bar)
    }

    fun setMax(max: Int) {
        progressBar.max = max
    }

    fun setProgress(position: Int) {
        // Position is taken as one-based, so position 3 shows progress 2 of the max.
        val current = position - 1
        progressBar.progress = current
    }

    fun setSize(size: Int) {
        // Adds size - 1 mark images, each followed by a zero-size spacer of weight 1 that takes an
        // equal share of the row. For example, size 4 gives three marks and three spacers, while a
        // size of 1 or less adds nothing.
        repeat(size - 1) {
            val maskView = ImageView(context).apply {
                setImageResource(R.drawable.ic_mask_step_indicator)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            maskContainer.addView(maskView)
            val leftView = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, 0, 1.0f)
            }
            maskContainer.addView(leftView)
        }
    }
}
