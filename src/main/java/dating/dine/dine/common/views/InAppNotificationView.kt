/*
 * Shows queued in-app notices one at a time as a banner that slides in from the top of this
 * FrameLayout. Callers add, modify or delete entries keyed by an int id in inAppNotificationList.
 * show() takes the head entry, inflates its layout into this view, and wires its buttons,
 * auto-close timer and swipe gesture. Every dismissal path slides the banner out, removes its
 * views, clears isShowNotice and calls show() again, so the queue drains in insertion order.
 */
package dating.dine.dine.common.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.OnlineSnackLiveNotificationViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.slideInTopDownAnimation
import dating.dine.dine.common.utils.slideOutTopUpAnimation
import dating.dine.dine.onlineSnack.live.OnlineSnackLiveFragment

class InAppNotificationView : FrameLayout {

    /**
     * One queued notice. A delayMillis above zero schedules an auto-close after that many
     * milliseconds and enables swipe-up dismissal. A null button label keeps that button hidden.
     */
    data class InAppNoticeData(
        val text: String,
        val imageUrl: String?,
        val delayMillis: Long = 0,
        val noBtnLabel: String? = null,
        val noBtnListener: OnClickListener? = null,
        val yesBtnLabel: String? = null,
        val yesBtnListener: OnClickListener? = null,
        val noticeTouchListener: OnClickListener? = null,     // 알림 본체 터치리스너
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * FIFO of (id, notice) pairs. Index 0 is the notice on screen while isShowNotice is true. Ids
     * are not checked for uniqueness, so lookups by id act on the first match.
     */
    internal val inAppNotificationList = mutableListOf<Pair<Int, InAppNoticeData>>()
    /**
     * Guards show() so that a call made while a banner is up does not inflate a second layout over
     * it.
     */
    internal var isShowNotice = false
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var listener: OnlineSnackLiveFragment.LiveListener? = null
    // 같은 Runnable 인스턴스를 유지해야 removeCallbacks 로 예약된 자동 닫기를 취소할 수 있음
    private var runCallback: Runnable = Runnable {}
    /**
     * Main-looper handler, so auto-close runnables run on the UI thread that owns this view.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setOnlineSnackLiveListener(listener: OnlineSnackLiveFragment.LiveListener) {
        this.listener = listener
    }

    /**
     * Appends to the end of the queue, then calls show(). That call displays the new entry at once
     * only when nothing else is showing.
     */
    fun addInAppNotice(
        id: Int,
        message: String,
        imageUrl: String? = null,
        delayMillis: Long = 0,
        noBtnLabel: String? = null,
        noBtnListener: OnClickListener? = null,
        yesBtnLabel: String? = null,
        yesBtnListener: OnClickListener? = null,
        noticeTouchListener: OnClickListener? = null // 알림 본체 터치리스너
    ) {
        val added = Pair(
            id,
            InAppNoticeData(message, imageUrl, delayMillis, noBtnLabel, noBtnListener, yesBtnLabel, yesBtnListener, noticeTouchListener)
        )

        inAppNotificationList.add(added)
        show()

    }

    /**
     * Multiplies by the screen density; at density 2.0, -200dp gives -400px.
     */
    private fun convertDp2Px(dp: Float): Float {
        val density: Float = context.getResources().getDisplayMetrics().density
        return (dp * density)
    }

    fun deleteInAppNotice(id: Int) {

        // Index of the first entry with this id, or -1 when it is absent, in which case nothing
        // happens.
        val item = inAppNotificationList.map { it.first }.indexOf(id)

        if (item >= 0) {
            // 제거하려는 현재 표시된 노티라면, 노티 삭제 애니메이션 표시후 show() 를 호출
            if (item == 0) {
                // For the head entry, the pending auto-close is cancelled so it cannot start a
                // second slide-out. The banner then animates out, and show() in the callback picks
                // up the queue's new head.
                mainHandler.removeCallbacks(runCallback)
                slideOutTopUpAnimation(this@InAppNotificationView) {
                    removeAllViews()
                    isShowNotice = false
                    show()
                    // 다음 노티가 있다면 표시, 없다면 리스너
                }
            }

            // Any other index is dropped without touching the screen. The head is also dropped
            // here, not inside the animation callback.
            inAppNotificationList.removeAt(item)
        }
    }

    fun modifyInAppNotice(
        id: Int,
        message: String,
        imageUrl: String? = null,
        delayMillis: Long = 0,
        noBtnLabel: String? = null,
        noBtnListener: OnClickListener? = null,
        yesBtnLabel: String? = null,
        yesBtnListener: OnClickListener? = null,
        noticeTouchListener: OnClickListener? = null
    ) {
        val added = Pair(
            id,
            InAppNoticeData(message, imageUrl, delayMillis, noBtnLabel, noBtnListener, yesBtnLabel, yesBtnListener, noticeTouchListener)
        )

        // Looks up the id as deleteInAppNotice does. When the id is absent, the call falls back to
        // addInAppNotice, so modify also works as an upsert.
        val item = inAppNotificationList.map { it.first }.indexOf(added.first)

        if (item >= 0) {
            // 수정하려는 현재 표시된 노티라면, 노티 삭제 애니메이션 표시후 show() 를 호출
            if (item == 0) {
                // For the displayed head, its timer is cancelled and the banner slides out. The
                // entry keeps its queue position, so show() in the callback redisplays index 0
                // with the replaced data.
                mainHandler.removeCallbacks(runCallback)
                slideOutTopUpAnimation(this@InAppNotificationView) {
                    removeAllViews()
                    isShowNotice = false
                    show()
                    // 다음 노티가 있다면 표시, 없다면 리스너
                }
            }

            // 리스트에서 같은 id 의 노티를 교체
            inAppNotificationList[inAppNotificationList.map { it.first }.indexOf(added.first)] = added
        } else {
            addInAppNotice(id, message, imageUrl, delayMillis, noBtnLabel, noBtnListener, yesBtnLabel, yesBtnListener, noticeTouchListener)

        }

    }

    fun show() {
        // The else branch runs both when the queue is empty and when a notice is already on
        // screen.
        if (inAppNotificationList.size > 0 && !isShowNotice) {
            isShowNotice = true
            listener?.onNoticeQueueEmpty(false)

            val itemPair = inAppNotificationList[0]
            val item = itemPair.second

            // Inflated with attachToParent true, so the banner becomes a child of this view.
            // removeAllViews() in each dismissal path takes it off again.
            val binding: OnlineSnackLiveNotificationViewBinding = DataBindingUtil.inflate(inflater, R.layout.online_snack_live_notification_view, this@InAppNotificationView, true)

            with(binding) {
                notificationUserImage.setImageUrl(item.imageUrl)

                titleText.text = item.text
                // The button row and both cards start hidden and are made visible only for labels
                // that are set.
                rootLayout.visibility = View.GONE
                leftCard.visibility = View.GONE
                rightCard.visibility = View.GONE

                // Auto-close action for this entry. It captures itemPair so it removes exactly
                // this pair from the queue. It is reassigned on each show(), so removeCallbacks
                // elsewhere cancels only the current notice's timer.
                runCallback = Runnable {
                    slideOutTopUpAnimation(this@InAppNotificationView) {
                        removeAllViews()
                        inAppNotificationList.remove(itemPair)
                        isShowNotice = false
                        show()
                    }
                }

                // The no label is written into subtitleText, and the left card becomes tappable. A
                // tap cancels the timer, runs the caller's listener, then dismisses the banner the
                // same way the timer does.
                if (item.noBtnLabel != null) {
                    subtitleText.text = item.noBtnLabel
                    leftCard.setOnClickListener { itemView ->
                        mainHandler.removeCallbacks(runCallback)
                        item.noBtnListener?.onClick(itemView)
                        slideOutTopUpAnimation(this@InAppNotificationView) {
                            removeAllViews()
                            inAppNotificationList.remove(itemPair)
                            isShowNotice = false
                            show()
                        }
                    }
                    rootLayout.visibility = View.VISIBLE
                    leftCard.visibility = View.VISIBLE
                }

                // Mirrors the no button, using footerText and the right card.
                if (item.yesBtnLabel != null) {
                    footerText.text = item.yesBtnLabel
                    rightCard.setOnClickListener { itemView ->
                        mainHandler.removeCallbacks(runCallback)
                        item.yesBtnListener?.onClick(itemView)
                        slideOutTopUpAnimation(this@InAppNotificationView) {
                            removeAllViews()
                            inAppNotificationList.remove(itemPair)
                            isShowNotice = false
                            show()
                        }
                    }
                    rootLayout.visibility = View.VISIBLE
                    rightCard.visibility = View.VISIBLE
                }

                // The banner slides in using -200dp converted to pixels for the current density.
                slideInTopDownAnimation(this@InAppNotificationView, convertDp2Px(-200.0f))
                if (item.delayMillis > 0) {
                    // Only notices with a positive delay get the timer and the swipe handler
                    // below.
                    mainHandler.postDelayed(runCallback, item.delayMillis)

                    var dY = 0f
                    var topY = 0

                        // Swipe-up dismissal: DOWN records the pointer's screen Y, MOVE follows
                        // the finger only upward, and UP either snaps the banner back or dismisses
                        // it.
                        setOnTouchListener { v, event ->
                        val layoutParams = v?.layoutParams as ViewGroup.MarginLayoutParams
                        when (event?.action) {
                            MotionEvent.ACTION_DOWN -> {
                                dY = event.rawY
                                topY = layoutParams.topMargin
                                return@setOnTouchListener true
                            }
                            MotionEvent.ACTION_MOVE -> {

                                // Negative when the finger is above the point where DOWN happened.
                                val isMovingUP = event.rawY - dY < 0
                                // 위로 올릴 경우만 이동, 아래로 내리면 제자리
                                v.translationY = if (isMovingUP) event.rawY - dY else 0f
                                return@setOnTouchListener true
                            }
                            // Example with a 200px tall view: half is 100. A drag ending 80px up
                            // gives -80 > -100, so the banner animates back to 0 over 300ms. A
                            // drag ending 120px up gives -120, so the banner is dismissed.
                            MotionEvent.ACTION_UP -> {
                                // 위로 올린 범위가 뷰 높이의 절반에 미치지 않았을 경우 이벤트 취소
                                if (event.rawY - dY > -(v.height / 2)) {
                                    v.animate()?.translationY(0f)?.setDuration(300)
                                } else {
                                    // Past the threshold, the timer is cancelled and the banner
                                    // leaves through the same slide-out-and-advance path as a
                                    // button tap.
                                    mainHandler.removeCallbacks(runCallback)
                                    slideOutTopUpAnimation(this@InAppNotificationView) {
                                        removeAllViews()
                                        inAppNotificationList.remove(itemPair)
                                        isShowNotice = false
                                        show()
                                    }
                                }
                            }
                        }
                        // DOWN and MOVE return true above to keep receiving the gesture. UP and
                        // all other actions fall through to false.
                        false
                    }
                } else {
                    // Clears any swipe handler left from an earlier notice, since the handler is
                    // set on this reused container.
                    setOnTouchListener(null)
                }
            }

        } else {
            // Reports true to the live listener whenever show() does not start a new notice.
            listener?.onNoticeQueueEmpty(true)
        }
    }

}
