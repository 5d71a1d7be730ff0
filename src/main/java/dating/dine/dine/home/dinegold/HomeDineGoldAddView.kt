/*
 * Shows a home-screen card that offers the user a dine gold item, backed by a data-bound layout
 * and a DineGoldAddViewModel. Results go out to a HomeViewModel.HomeViewListener. show() slides
 * the card in. hide() slides it down by its own height, then sets it GONE and reports the cancel
 * to the listener. While the card is visible it takes focus and listens for the back key so that
 * back hides it. setHomeView must run before a hide animation ends or an add-listing callback
 * arrives, because the listener is lateinit and reading it earlier throws.
 */
package dating.dine.dine.home.dinegold

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.HomeDineGoldAddViewBinding
import dating.dine.dine.R
import dating.dine.dine.dinegold.DineGoldAddViewModel
import dating.dine.dine.home.HomeViewModel

class HomeDineGoldAddView constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), View.OnKeyListener, DineGoldAddViewModel.DineGoldAddView {

    /**
     * Both of these view model callbacks are empty here, so these outcomes cause no change in this
     * card.
     */
    override fun onDinePlatinumRequire() {}

    override fun onDineGoldFBUnlock() {}

    val binding: HomeDineGoldAddViewBinding
    val viewModel: DineGoldAddViewModel
    private lateinit var homeView: HomeViewModel.HomeViewListener

    /**
     * Becomes false only when the hide animation ends, so back presses and hide() calls made
     * during the slide still pass the guard.
     */
    private var visible = true

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_dine_gold_add_view, this, true)
        // The view passes itself as the view model's callback target, which is how onCancel and
        // onDineGoldAddListing reach this class.
        viewModel = DineGoldAddViewModel("0", this, getContext())
        binding.viewModel = viewModel
        // Optional title (index 2) and description (index 1) from the XML attributes
        val styles = context.obtainStyledAttributes(attrs, R.styleable.HomeDineGoldAddView)
        // The title attribute is written into the view named description, and the description into
        // tvDesc; when an attribute is absent, the layout's own text stays.
        if (styles.hasValue(2)) {
            val title = styles.getString(2)
            binding.description.setText(title)
        }
        if (styles.hasValue(1)) {
            val description = styles.getString(1)
            binding.tvDesc.setText(description)
        }
        // The TypedArray is recycled after reading so that its storage can be reused.
        styles.recycle()
    }

    fun hide() {
        if (!visible) return
        // Moves the card down by its measured height, so a 400 px card ends at translationY 400;
        // before layout the height is 0, and the card goes GONE without moving.
        binding.cardView.animate()
                .translationY(binding.cardView.height.toFloat())
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // This change triggers onVisibilityChanged, which removes the back-key
                        // listener.
                        visibility = View.GONE
                        visible = false
                        homeView.onDineGoldCanceled()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                }).start()
    }

    fun showAddListing() {
        // Puts the view model into add-listing mode and replaces the image and both texts,
        // including any text that came from XML attributes.
        viewModel.setViewType(DineGoldAddViewModel.DineGoleVeiewType.ADD_LISTING)
        binding.image.setImageResource(R.drawable.image_dine_gold_add)
        binding.description.text = context.getString(R.string.add_more_pick)
        binding.tvDesc.text = context.getString(R.string.add_more_pick_description)
    }

    fun show() {
        visible = true
        // Visibility is set before animating so that onVisibilityChanged attaches the key listener
        // again; setListener(null) clears the hide listener so it cannot fire and hide the card
        // again.
        visibility = View.VISIBLE
        binding.cardView.animate()
                .translationY(0f)
                .setDuration(300)
                .setListener(null)
                .start()
    }

    override fun onCancel() {
        hide()
    }

    override fun onDineGoldAddListing() {
        // The view model's number is held as text; toInt throws NumberFormatException if it is not
        // numeric.
        homeView.onUseDineGold(viewModel.getDineGoldNumber().toInt())
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only a back key release while the card is shown is consumed; key-down events and all
        // other keys return false.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && visible) {
            hide()
            return true
        }
        return false
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == View.VISIBLE) {
            // Focus is needed for the key listener to receive the back key; visibility changes of
            // an ancestor also arrive here.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this@HomeDineGoldAddView)
        } else {
            setOnKeyListener(null)
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    fun setHomeView(homeView: HomeViewModel.HomeViewListener) {
        this.homeView = homeView
    }

    fun setLoading(loading: Boolean) {
        viewModel.isLoading = loading
        // notifyChange refreshes every binding on the view model so the loading state appears.
        viewModel.notifyChange()
    }

    fun setNumber(dineGoldNumber: String) {
        viewModel.setDineGoldNumber(dineGoldNumber)
    }
}
