package dating.dine.dine.videochat

import android.graphics.Color
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.data.users.UserSelfProfileData

/**
 * State of one video call as the video chat bindings show it: the partner's name and photo, the
 * call's status and elapsed time, and which of the waiting, remote and preview areas is shown.
 * The taps on the partner, the detail, the menu and the skip button go to the listener.
 */
class VideoChatInjectTarget(
    private val partner: UserSelfProfileData,
    private val self: UserSelfProfileData,
    private val listener: Listener? = null
) : BaseObservable() {

    interface Listener {
        fun onUserClicked()
        fun onDetailClicked()
        fun onMenuClicked()
        fun onSkipClicked()
    }

    /** True once the partner's video arrives; until then the waiting text and avatar show. */
    var isConnected = false
        set(value) {
            field = value
            notifyChange()
        }

    var elapsedSeconds = 0L
        set(value) {
            field = value
            notifyChange()
        }

    /** Whether the own camera preview is shown. */
    var isCameraOn = true
        set(value) {
            field = value
            notifyChange()
        }

    fun getName(): String = partner.first_name ?: ""

    fun getUserName(): String = self.first_name ?: ""

    fun getProfileImage(): ProfileImage? = partner.profile_images?.firstOrNull()

    fun getTime(): String = String.format("%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60)

    fun getStatus(): String = if (isConnected) getTime() else ""

    fun getCardColor(): Int = if (isCameraOn) Color.BLACK else Color.DKGRAY

    fun isWaitingVisible(): Boolean = !isConnected

    fun isAvatarVisible(): Boolean = !isConnected

    fun isRemoteVisible(): Boolean = isConnected

    fun isThumbnailVisible(): Boolean = isConnected

    fun isFooterVisible(): Boolean = isConnected

    fun isPreviewVisible(): Boolean = isCameraOn

    fun isPreviewFrameVisible(): Boolean = isCameraOn

    fun onUserClick(view: View) {
        listener?.onUserClicked()
    }

    fun onDetailClick(view: View) {
        listener?.onDetailClicked()
    }

    fun onMenuClick(view: View) {
        listener?.onMenuClicked()
    }

    fun onSkipClick(view: View) {
        listener?.onSkipClicked()
    }
}
