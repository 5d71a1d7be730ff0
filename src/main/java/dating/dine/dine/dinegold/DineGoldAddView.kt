/*
 * Bottom card overlay that slides in and out and offers a gold action. Its texts and button come
 * from a DineGoldAddViewModel through data binding, and this view passes the caller's mode and
 * listener on to that model. show() and cancel() animate the card's vertical offset. An
 * isCancelable flag decides whether cancel and the back key take effect.
 */
package dating.dine.dine.dinegold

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

class DineGoldAddView : FrameLayout, View.OnKeyListener {

    /**
     * Set to true by show() and to false once a cancel animation ends, so repeated cancels or back
     * presses after hiding do nothing until the next show().
     */
    private var isCancelable = true

    /**
     * Property initializers run after the super constructor, so context is already set. The last
     * argument attaches the inflated layout to this FrameLayout.
     */
    val binding: HomeDineGoldAddViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.home_dine_gold_add_view, this, true)
    /**
     * Starts with balance "0" and no listener, so the button shows the get-gold text until a
     * balance or listener is supplied.
     */
    val viewModel = DineGoldAddViewModel("0", null, context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DineGoldAddView)
        // Indices follow the order of R.styleable.DineGoldAddView; a text is replaced only
        // when its attribute is present, otherwise the layout's text stays.
        if (typedArray.hasValue(2)) {
            val text = typedArray.getString(2)
            binding.tvTitle.text = text
        }
        if (typedArray.hasValue(1)) {
            val text = typedArray.getString(1)
            binding.tvDesc.text = text
        }

        binding.viewModel = viewModel
    }

    fun show() {
        // Re-arms cancelling before the slide-in, because an earlier finished cancel() left the
        // flag false.
        isCancelable = true
        visibility = VISIBLE
        binding.container
                .animate()
                .translationY(0f)
                .setDuration(300)
                .setListener(null)
                .start()
    }

    fun cancel() {
        if (!isCancelable) {
            return
        }
        // Slides the card down by its own height (a 400 px card moves to translationY 400) and
        // hides the whole view only when the animation ends.
        binding.container
                .animate()
                .translationY(binding.container.height.toFloat())
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        visibility = GONE
                        isCancelable = false
                    }

                })
                .start()
    }


    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == VISIBLE) {
            // The view must hold focus for its key listener to receive the back key.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this)
        } else {
            setOnKeyListener(null)
        }

        super.onVisibilityChanged(changedView, visibility)
    }

    fun setDineGoldAddView(dineGoldAddView: DineGoldAddViewModel.DineGoldAddView) {
        viewModel.setDineGoldAddView(dineGoldAddView)
        viewModel.notifyChange()
    }

    fun setModeAsOpenFacebook() {
        viewModel.setViewType(DineGoldAddViewModel.DineGoleVeiewType.FB_UNLOCK)
        binding.tvTitle.text = context.getString(R.string.unlock_facebook)
        binding.tvDesc.text = context.getString(R.string.unlock_facebook_description)
    }

    fun setModeAsOpenTwitter() {
        viewModel.setViewType(DineGoldAddViewModel.DineGoleVeiewType.FB_UNLOCK)
        binding.tvTitle.text = context.getString(R.string.unlock_twitter)
        binding.tvDesc.text = context.getString(R.string.unlock_twitter_description)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of back is consumed while cancelable; the down event and other keys
        // return false, so other handlers still see them.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
            cancel()
            return true
        }
        return false
    }

}

/**
 * tvTitle maps to the binding's description view, and container maps to its cardView, which show()
 * and cancel() animate.
 */
private val HomeDineGoldAddViewBinding.tvTitle get() = description
private val HomeDineGoldAddViewBinding.container get() = cardView
