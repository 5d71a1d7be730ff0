/*
 * Shows an InfoCardViewModel's title and message stacked in one vertical layout on the swipe
 * stack. A finished touch plays the skip animation in the card's set direction, and the end of
 * that animation reports the dismissal to the home listener.
 */
package infocard

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import dating.dine.dine.home.HomeViewModel
import dating.dine.dine.home.SwipeCardView

/**
 * The notice card: its title and message; a tap dismisses it.
 */
class InfoCardView(
    context: Context,
    cardSize: Int,
    val viewModel: InfoCardViewModel,
    val homeView: HomeViewModel.HomeViewListener,
    cardWidth: Int,
    private val animationDirection: SwipeDirection
) : SwipeCardView(cardSize, context, cardWidth, animationDirection) {

    private val content = LinearLayout(context)

    init {
        content.orientation = LinearLayout.VERTICAL
        content.addView(TextView(context).apply { text = viewModel.title })
        content.addView(TextView(context).apply { text = viewModel.message })
        addView(content)
        setCardSizeView(cardSize)
    }

    /**
     * Every event is claimed so the gesture's ACTION_UP arrives here. Only that final event
     * triggers the skip.
     */
    fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            skipAnimation(animationDirection)
        }
        return true
    }

    override fun getCardContentLayout(): View = content

    override fun getSkipContentLayout(): View = content

    /**
     * A fresh empty layout is returned each time, so the card has no list entries.
     */
    override fun getCardListLayout(): LinearLayout = LinearLayout(context)

    /**
     * This runs after the skip animation, not at the tap.
     */
    override fun onSkipAnimationDone() = homeView.onDismissed()
}
