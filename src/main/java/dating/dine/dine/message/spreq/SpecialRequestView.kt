/*
 * Slide-up card where the user picks one preset special-request message and sends it, either
 * against an offer key or straight to a user for a restaurant. The constructor builds its own
 * Dagger graph and view model, then adds one item view per message string to bodyLayout. Tapping
 * an item passes its text to the view model and leaves only that item checked. show stores the
 * target and slides the card in, hide clears the checks and slides it out. The view model reports
 * back through onSpReqDone and onSpReqError.
 */
package dating.dine.dine.message.spreq

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.serverErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.events.SpecialRequestDoneEvent
import dating.dine.dine.login.LoginModule
import app.databinding.SpecialRequestViewBinding
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.IOException

class SpecialRequestView : FrameLayout, View.OnClickListener, View.OnKeyListener, SpecialRequestViewModel.SpecialRequestView {

    private val binding: SpecialRequestViewBinding

    private var viewModel: SpecialRequestViewModel? = null

    /**
     * Holds the message-loading subscription only so it can be disposed when the view leaves the
     * window.
     */
    private val disposable: Disposable?

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.special_request_view, this, true)

        // 8 dp converted to pixels, for example 16 px at density 2.0.
        val elevation = 8 * context.resources.displayMetrics.density
        binding.container.elevation = elevation

        initViewModel()

        // Each emitted list is appended after any items already present, because nothing clears
        // bodyLayout first.
        disposable = viewModel?.getSpecialRequestMessage()?.subscribe({
            it.forEach { str ->
                val view = View.inflate(context, R.layout.special_request_item_layout, null)
                val itemView = view.findViewById<SpecialRequestItemView>(R.id.specialItem)

                itemView.setText(str)
                itemView.setOnClickListener(this)

                binding.bodyLayout.addView(view)
            }
        }, {
            // errors while loading the messages are ignored
        })

    }

    /**
     * Builds a new app component and special-request component on every call. It hands the second
     * one, with this view as the callback, to a new view model that the binding also gets.
     */
    private fun initViewModel() {
        val dineAppComponent = DaggerDineAppComponent.builder()
                .dineAppModule(DineAppModule(context))
                .build()
        val specialReqComponent = DaggerSpecialReqComponent.builder()
                .dineAppComponent(dineAppComponent)
                .loginModule(LoginModule())
                .specialRequestModule(SpecialRequestModule())
                .build()

        viewModel = SpecialRequestViewModel(this, specialReqComponent)

        binding.viewModel = viewModel
    }

    private fun resetItem() {
        for (i in 0 until binding.bodyLayout.childCount) {
            // Every child of bodyLayout must be a ViewGroup or the cast throws. Children with a
            // different shape below that are skipped.
            val frameLayout = (binding.bodyLayout.getChildAt(i) as ViewGroup).getChildAt(0)
            if (frameLayout is LinearLayout) {
                val view = frameLayout.getChildAt(0)
                if (view is SpecialRequestItemView) {
                    view.isChecked = false
                }
            }
        }
    }

    private fun setFalseItemView(exception: View) {
        for (i in 0 until binding.bodyLayout.childCount) {
            val frameLayout = (binding.bodyLayout.getChildAt(i) as ViewGroup).getChildAt(0)
            if (frameLayout is LinearLayout) {
                val view = frameLayout.getChildAt(0)
                if (view is SpecialRequestItemView) {
                    // Radio-style selection: only the tapped item ends up checked. For example,
                    // tapping the second of three items gives unchecked, checked, unchecked.
                    view.isChecked = view == exception
                }
            }
        }
    }

    private fun setUpViewModel(selfData: DineUser, offerKey: String) {
        // Recreates the view model only when it is null, and destroy in onVisibilityChanged does
        // not set it to null.
        if (viewModel == null) {
            initViewModel()
        }
        viewModel!!.setData(selfData, offerKey)
    }

    private fun setUpViewModel(selfData: DineUser, offerUserKey: String, offerRestaurant: Restaurant, willTreat: Boolean) {
        if (viewModel == null) {
            initViewModel()
        }
        viewModel!!.setData(selfData, offerUserKey, offerRestaurant, willTreat)
    }

    fun getOfferRestaurant(): Restaurant? {
        return viewModel?.offerRestaurant
    }

    fun show(selfData: DineUser, offerKey: String) {
        Timber.d("show offerkey: $offerKey")
        setUpViewModel(selfData, offerKey)

        visibility = View.VISIBLE

        // Clearing the listener stops the one set by hide, which sets GONE when it ends, from
        // firing when this slide-in finishes.
        binding.requestCard.animate()
                .translationY(0f)
                .setDuration(300)
                .setListener(null)
                .start()
    }

    fun show(selfData: DineUser, offerUserKey: String, offerRestaurant: Restaurant, willTreat: Boolean) {
        setUpViewModel(selfData, offerUserKey, offerRestaurant, willTreat)

        visibility = View.VISIBLE

        binding.requestCard.animate()
                .translationY(0f)
                .setDuration(300)
                .setListener(null)
                .start()
    }

    fun hide() {
        resetItem()

        // Slides the card down by its own height, for example 600 px for a 600 px card. The view
        // becomes GONE only after the slide ends, which then triggers onVisibilityChanged.
        binding.requestCard.animate()
                .translationY(binding.requestCard.height.toFloat())
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                .start()
    }

    fun updateTicket(ticketNum: Int) {
        viewModel?.updateTicketNum(ticketNum)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v is SpecialRequestItemView) {
            viewModel?.setMessage(v.getText())
            setFalseItemView(v)
        }
    }

    /**
     * Only a key-up of back is handled. It is consumed with no view model, passed on while
     * loading, and otherwise hides the card. Key-down events and other keys return false.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if(event.action ==KeyEvent.ACTION_UP){
            if(keyCode == KeyEvent.KEYCODE_BACK){
                if(viewModel==null){
                    return true
                }
                else if(viewModel!!.isLoading){
                    return false
                }
                hide()
                return true
            }
        }
        return false
    }


    /**
     * Posts the result on EventBus first, then clears loading and refreshes the bindings before
     * sliding out.
     */
    override fun onSpReqDone(response: SendOfferResponse) {
        EventBus.getDefault().post(SpecialRequestDoneEvent(response))
        viewModel?.isLoading = false
        viewModel?.notifyChange()
        hide()
    }

    override fun onSpReqError(throwable: Throwable) {
        // An IOException means no network, and an HttpException carries a server response for
        // showErrorSnack. Anything else gets the generic server snack. Loading is cleared so that
        // close and back work again.
        if (throwable is IOException) {
            networkErrorSnack(this)
        }else if(throwable is HttpException){
            showErrorSnack(this, throwable)
        } else {
            serverErrorSnack(this)
        }
        viewModel?.isLoading = false
        viewModel?.notifyChange()
    }

    /**
     * Close is ignored before a view model exists or while a request is in flight.
     */
    override fun onSpecialRequestCloseClicked() {
        if (viewModel == null) {
            return
        }
        if (viewModel!!.isLoading) {
            return
        }
        hide()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Focus in touch mode lets the key listener receive back presses. Android also calls this
        // method when an ancestor's visibility changes, so hiding a parent destroys the view model
        // as well.
        if (visibility == View.VISIBLE) {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this)
        } else {
            setOnKeyListener(null)
            viewModel?.destroy()
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun onDetachedFromWindow() {
        // Stops message loading so that no items are added after the view is detached.
        disposable?.dispose()
        super.onDetachedFromWindow()
    }


}
