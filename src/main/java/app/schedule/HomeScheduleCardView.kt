/*
 * Shows a home-screen card that either opens a schedule picker for the user's matches or is swiped
 * away to skip it. The init block links this view, its ScheduleCardViewModel and the picker, then
 * starts the picker's holiday and fixed-date loads. A tap on the card calls show() through the
 * model's ScheduleCardHost link, and the picker's results come back through the
 * ScheduleSelectionView2 overrides. Finishing a selection, or a finished skip animation, saves the
 * current time under EXTRA_SCHEDULE_SKIP and asks the home view to reload its cards.
 */
package app.schedule

import android.animation.Animator
import android.content.Context
import android.content.SharedPreferences
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.EXTRA_SCHEDULE_SKIP
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.home.SwipeCardView
import dating.dine.dine.home.SwipeCardView.SwipeDirection
import dating.dine.dine.home.HomeViewModel.HomeViewListener
import dating.dine.dine.user.schedules.Holiday
import dating.dine.dine.user.schedules.Schedule
import dating.dine.dine.user.schedules.ScheduleSelectionViewModel.ScheduleSelectionView2
import app.databinding.HomeScheduleCardViewBinding
import timber.log.Timber
import retrofit2.HttpException
import app.schedule.ScheduleCardViewModel.ScheduleCardHost
import java.io.IOException
import javax.inject.Inject

class HomeScheduleCardView (
        context: Context,
        cardSize: Int,
        val homeView: HomeViewListener,
        val viewModel: ScheduleCardViewModel,
        cardGap : Int,
        animationDirection: SwipeDirection
) : SwipeCardView (cardSize, context, cardGap, animationDirection), ScheduleSelectionView2, View.OnKeyListener, ScheduleCardHost {

    /**
     * Both fields are filled by appComponent.inject in init; reading them before then throws.
     */
    @Inject lateinit var preference: SharedPreferences
    @Inject lateinit var picasso: Picasso
    /**
     * Raw X of the previous touch event. It is updated after every event, including ACTION_DOWN,
     * so the first move after a press is measured from the press point.
     */
    var lastRawX : Float = 0f;
    /**
     * Inflated with attachToRoot true, so the card layout becomes a child of this view.
     */
    val binding: HomeScheduleCardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_schedule_card_view, this, true)
    /**
     * Each card instance builds its own component.
     */
    val appComponent: DineAppComponent = DaggerDineAppComponent.builder()
            .dineAppModule(DineAppModule(context))
            .build()
    /**
     * Set on ACTION_UP from the sign of the drag. A translation of exactly 0 counts as LEFT.
     */
    var swipeDirection: SwipeDirection = SwipeDirection.RIGHT


    init{

        // This must run before any tap, since onCardTapped calls show() through this reference.
        viewModel.homeScheduleCardView = this
        binding.schedule = viewModel
        // Injection runs before the picker is bound and before anything reads preference.
        appComponent.inject(this)
        // The picker gets this host, the component and the comma-joined match keys before its two
        // loads start.
        binding.schedulePicker.bind(this, appComponent, viewModel.matchKeys)
        binding.schedulePicker.getHoliday()
        binding.schedulePicker.getFixedDateSchedules()


        // onTouch always returns true, so the gesture view consumes every touch event.
        binding.gestureView.setOnTouchListener { v, event -> onTouch(v, event) }
        setCardSizeView(cardSize)
    }

    override fun show() {
        binding.schedulePicker.visibility = View.VISIBLE
        // The picker starts one root-height below its resting place and slides up over 300 ms.
        // setListener(null) removes the listener left by onScheduleSelectCancel, which would
        // otherwise hide the picker when this animation ends.
        binding.schedulePicker.translationY = binding.root.height.toFloat() //offscreen
        binding.schedulePicker.animate().translationY(0f).setDuration(300).setListener(null).start()
    }



    override fun getAccentCardLayout(accentView: LinearLayout): View {
        return LayoutInflater.from(context).inflate(R.layout.card_number_view_other, accentView, false)
    }

    override fun getCardContentLayout(): View {
        return binding.gestureView
    }

    /**
     * Returns a new, empty layout on every call.
     */
    override fun getCardListLayout(): LinearLayout? {
        return LinearLayout(context)
    }

    override fun getSkipContentLayout(): View? {
        return null //no skip GUI
    }


    fun resetPosition() {
        binding.gestureView.animate().translationX(0f).setDuration(200).start()
    }

    fun markSkipped() {
        // commit() writes synchronously and returns whether it succeeded. The cards are reloaded
        // only after a successful write.
        if(preference.edit().putLong(EXTRA_SCHEDULE_SKIP, System.currentTimeMillis()).commit()){
            homeView.onReloadCards()
        }
    }

    override fun onFixedScheduleLoad(schedules: List<Schedule>) {
        binding.schedulePicker.setSchedules(schedules)
    }

    /**
     * Only key-up events are handled. Back closes a visible picker and is consumed; any other key,
     * or Back with the picker hidden, returns false so it passes on.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_UP) {
            return false
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.schedulePicker.visibility == View.VISIBLE) {
            onScheduleSelectCancel()
            return true
        }
        return false
    }

    /**
     * Clears the spinner in every case. Only IOException and HttpException show a snackbar; any
     * other throwable just stops the loading state.
     */
    override fun onScheduleError(throwable: Throwable) {
        viewModel.isLoading = false
        viewModel.notifyChange()
        if (throwable is IOException) {
            networkErrorSnack(binding.root)
        }
        if(throwable is HttpException) {
            showErrorSnack(binding.root, throwable)
        }
    }

    override fun onScheduleHolidayLoad(holidays: List<Holiday>) {
        binding.schedulePicker.setHolidays(holidays)
    }

    override fun onScheduleSelectCancel() {
        // Slides the picker down by the root height over 300 ms. Its selection is cleared and it
        // is set to GONE only when the animation ends.
        binding.schedulePicker.animate().translationY(binding.root.height.toFloat()).setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.schedulePicker.clearSelection()
                binding.schedulePicker.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator ) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        }).start()
    }

    /**
     * Completing a selection is treated like a skip: markSkipped writes the same timestamp and
     * reloads the cards.
     */
    override fun onScheduleSelectComplete() {
        viewModel.isLoading = false
        viewModel.notifyChange()
        markSkipped()
        
    }

    /**
     * Turns on the loading state and always returns true.
     */
    override fun onScheduleSend(): Boolean {
        Timber.d("onScheduleSend")
        viewModel.isLoading = true
        viewModel.notifyChange()
        return true
    }

    override fun onSkipAnimationDone(){
        if(preference.edit().putLong(EXTRA_SCHEDULE_SKIP, System.currentTimeMillis()).commit()){
            homeView.onReloadCards()
        }
    }

    override fun slideAnimation() {

    }
    /**
     * Each event moves the card by the change in raw X since the last event. For example, with
     * translation 30, lastRawX 200 and rawX 250, offsetX is -50 and endTranslation is 80.
     */
    fun onTouch(view: View, event: MotionEvent): Boolean {

        var position = event.rawX
        var offsetX = lastRawX - position
        var translationX = binding.gestureView.translationX
        var endTranslation = (translationX - offsetX)
        // Icon scale reaches 1 at this distance. At density 2 it is 200 px, so a translation of
        // -80 gives the left icon scale 0.4.
        val distanceThreshold = 100 * context.resources.displayMetrics.density // 100dp x device density
        Timber.d("position:" + position + " offsetX:" + offsetX + " translation:" + translationX )

        when (event.action) {
            MotionEvent.ACTION_UP -> {

                // The decision uses the translation already applied, not endTranslation. A drag
                // wider than swipeThresholdView skips the card; a shorter one springs back.
                var movedDistance = Math.abs(translationX)
                swipeDirection = if(translationX > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT

                if(movedDistance > binding.swipeThresholdView.width){
                    skipAnimation(swipeDirection)
                }else {
                    resetPosition()
                }
            }

            MotionEvent.ACTION_MOVE -> {

                binding.gestureView.setTranslationX(endTranslation)

                var positionScale = Math.min(Math.abs(endTranslation) / distanceThreshold, 1f)

                // Only the icon on the side of the drag is shown and scaled; the other is hidden
                // and reset to scale 1.
                if(endTranslation < 0) { //Left Move
                    binding.leftSwipeIcon.scaleX = positionScale
                    binding.leftSwipeIcon.scaleY = positionScale
                    binding.leftSwipeIcon.visibility = View.VISIBLE
                    binding.rightSwipeIcon.scaleX = 1f
                    binding.rightSwipeIcon.scaleY = 1f
                    binding.rightSwipeIcon.visibility = View.INVISIBLE
                }else {
                    binding.leftSwipeIcon.scaleX = 1f
                    binding.leftSwipeIcon.scaleY = 1f
                    binding.leftSwipeIcon.visibility = View.INVISIBLE
                    binding.rightSwipeIcon.scaleX = positionScale
                    binding.rightSwipeIcon.scaleY = positionScale
                    binding.rightSwipeIcon.visibility = View.VISIBLE
                }
            }

            MotionEvent.ACTION_CANCEL -> resetPosition()
        }

        lastRawX = position

        return true
    }


    /**
     * The view takes focus while visible so that its key listener receives Back; the listener is
     * removed when the view is hidden.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if(visibility == View.VISIBLE) {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this)
        }else{
            setOnKeyListener(null)
        }
        super.onVisibilityChanged(changedView, visibility)
    }


}
