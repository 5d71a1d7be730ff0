/*
 * A five-star rating row built from an inflated layout whose star ImageViews carry the tags "0" to
 * "4". At start every star gets the disabled tint. A tap records its index, resets all five stars,
 * then tints each star from 0 up to the tapped one with the active color, so tapping a lower star
 * clears the higher ones.
 */
package dating.dine.dine.appReview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import dating.dine.dine.R

class AppReviewStarsView (context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * -1 means no star has been tapped yet; after a tap it holds 0 to 4, one less than the star
     * count shown.
     */
    var selectedIndex = -1
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.app_review_stars_view, this)
        updateStarColors(context)
        for (index in 0..4) {
            findViewWithTag<ImageView>(index.toString()).setOnClickListener {
                onStarClicked(index, context, it)
            }
        }
    }

    private fun onStarClicked(index: Int, context: Context, view: View) {
        selectedIndex = index
        updateStarColors(context)
        for (index in 0..index) {
            findViewWithTag<ImageView>(index.toString()).imageTintList = ContextCompat.getColorStateList(context, R.color.review_star)
        }
    }

    private fun updateStarColors(context: Context) {
        for (index in 0..4) {
            findViewWithTag<ImageView>(index.toString()).imageTintList = ContextCompat.getColorStateList(context, R.color.review_star_disabled)
        }
    }

}
