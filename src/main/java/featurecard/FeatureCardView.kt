/*
 * Shows a FeatureCardViewModel on the home swipe stack as a vertical pair of text views, with the
 * title above the description. Every touch is consumed. Lifting the finger starts the card's skip
 * animation in its own direction, and when that animation ends the home listener is told the card
 * was dismissed. The one content layout serves as both the card content and the skip content.
 */
package featurecard

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeViewModel
import dating.dine.dine.home.SwipeCardView
import feature.FeatureCardViewModel

/**
 * The feature card shown to the signed-in user: the feature's title and description; a tap
 * dismisses it.
 */
class FeatureCardView(
    context: Context,
    cardSize: Int,
    val self: DineUser,
    val viewModel: FeatureCardViewModel,
    val homeView: HomeViewModel.HomeViewListener,
    cardWidth: Int,
    private val animationDirection: SwipeDirection
) : SwipeCardView(cardSize, context, cardWidth, animationDirection) {

    private val content = LinearLayout(context)

    init {
        content.orientation = LinearLayout.VERTICAL
        content.addView(TextView(context).apply { text = viewModel.title })
        content.addView(TextView(context).apply { text = viewModel.description })
        addView(content)
        // The card is sized only after the content has been added.
        setCardSizeView(cardSize)
    }

    /**
     * This returns true for every event so the card keeps receiving the gesture through ACTION_UP.
     * A down or move alone does nothing.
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
     * Each call returns a new empty layout, so this card shows no list content.
     */
    override fun getCardListLayout(): LinearLayout = LinearLayout(context)

    override fun onSkipAnimationDone() = homeView.onDismissed()
}
