/*
 * Shows an overlay in which a card of SelectableProperty choices slides over a fading container,
 * and passes the picked property to a target listener. showSelectView refills the list the adapter
 * holds and animates the overlay in. A pick reaches onTargetItemSelected, which forwards it to the
 * target and then hides the overlay. Tapping the container also hides it. If setTargetItemView has
 * not been called, a pick only closes the overlay.
 */
package dating.dine.dine.common.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ViewSelectableLayoutBinding
import dating.dine.dine.R
import dating.dine.dine.optimizes.PropertyItemViewModel
import dating.dine.dine.optimizes.SelectableProperty
import dating.dine.dine.optimizes.SelectablePropertyAdapter

class SelectableLayout : FrameLayout, PropertyItemViewModel.SelectionListener {
    private val binding: ViewSelectableLayoutBinding
    /**
     * The adapter keeps a reference to this same list, so the list must be changed in place, never
     * reassigned.
     */
    private val selectableList: MutableList<SelectableProperty> = mutableListOf()
    private var targetItemView: PropertyItemViewModel.SelectionListener? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_selectable_layout, this, true
        )
        binding.itemList.layoutManager = LinearLayoutManager(context)
        // Passing this makes item picks arrive at onTargetItemSelected.
        binding.itemList.adapter = SelectablePropertyAdapter(selectableList, this)
        binding.selectableLayout.setOnClickListener {
            hideSelectView()
        }

    }

    constructor(context: Context) : super(context)
    fun isVisibility() = binding.selectableLayout.visibility == View.VISIBLE
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    /**
     * Returns at once if the overlay is already gone. The container fades out over 200 ms and
     * becomes GONE only when the fade ends, while the card slides down by its own height.
     */
    private fun hideSelectionView(container: View, card: View) {
        if (container.visibility == View.GONE) return
        container.animate().alpha(0f).setDuration(200)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    container.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            }).start()

        card.animate().translationY(card.height.toFloat())
            .setDuration(200)
            .setListener(null)
            .start()
    }

    private fun showSelectionView(container: View, card: View) {
        // If the container is still visible (for example, mid-fade-out), the whole method returns
        // and the card is not moved back.
        if (container.visibility == View.VISIBLE) return
        container.visibility = View.VISIBLE
        // Starting from alpha 0 makes the container fade in from transparent.
        container.alpha = 0f
        container.animate().alpha(1f).setDuration(200)
            .setListener(null)
            .start()

        card.animate().translationY(0f)
            .setDuration(200).setListener(null)
            .start()
    }

    fun hideSelectView() {

        val container = binding.selectableLayout
        val card = binding.selectableCardView
        hideSelectionView(container, card)

    }

    override fun onTargetItemSelected(property: SelectableProperty) {
        targetItemView?.onTargetItemSelected(property)
        hideSelectView()
    }

    fun setTargetItemView(listener: PropertyItemViewModel.SelectionListener) {
        targetItemView = listener
    }

    fun showSelectView(list: List<SelectableProperty>) {
        // The adapter keeps its list, so it must be cleared and refilled and then notified.
        selectableList.clear()
        selectableList.addAll(list)
        binding.itemList.adapter?.notifyDataSetChanged()
        val container = binding.selectableLayout
        val card = binding.selectableCardView
        showSelectionView(container, card)
    }

}

