package dating.dine.dine.home.tips

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the tips view (tips_view), paged with the circle indicator beside it.
 */
class TipsViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
