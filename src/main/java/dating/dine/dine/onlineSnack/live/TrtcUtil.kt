package dating.dine.dine.onlineSnack.live

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import com.tencent.rtmp.ui.TXCloudVideoView
import dating.dine.dine.data.onlinesnack.LiveBgmCategory

/**
 * The live room's wrapper over the device's audio/video SDK. The SDK is not present here, so this
 * keeps the room, camera, audio and BGM state that the live screen drives and logs each step;
 * no audio or video is sent or played. As the SDK reports entering a room or the stream starting to
 * play, it tells the live screen on the main thread, whose room is then CONNECTED.
 */
class TrtcUtil(private val fragment: Fragment, private val videoView: TXCloudVideoView) {

    enum class CameraMode(val value: Int) {
        CAMERA_MODE_FRONT(0), CAMERA_MODE_OFF(2);

        companion object {
            fun fromValue(value: Int): CameraMode = values().firstOrNull { it.value == value } ?: CAMERA_MODE_FRONT
        }
    }

    private val users = mutableListOf<String>()
    private var roomId: Int? = null
    private var isSpeaker = false
    private var playingUrl: String? = null
    private var cameraMode = CameraMode.CAMERA_MODE_OFF
    private var isCameraOn = false
    private var isPreviewing = false
    private var isLocalAudioOn = false
    private var isMuted = false
    private var isSpeakerMuted = false
    private var volume = 0f
    private var bgm: LiveBgmCategory? = null

    fun addUser(userKey: String) {
        if (!users.contains(userKey)) users.add(userKey)
    }

    fun joinRoom(sdkAppId: Int, userId: String, token: String, roomId: Int) {
        Log.d("TrtcUtil", "joinRoom $roomId as $userId")
        this.roomId = roomId
        isSpeaker = true
        playingUrl = null
        onConnected()
    }

    fun joinRoomAsSpeaker(sdkAppId: Int, userKey: String, userSig: String, roomId: Int) {
        joinRoom(sdkAppId, userKey, userSig, roomId)
    }

    fun startPlay(url: String) {
        Log.d("TrtcUtil", "startPlay $url")
        playingUrl = url
        onConnected()
    }

    private fun onConnected() = Handler(Looper.getMainLooper()).post {
        (fragment as? OnlineSnackLiveFragment)?.takeIf { it.isAdded && (roomId != null || playingUrl != null) }?.viewModel?.liveState = LiveState.CONNECTED
    }

    fun startPreview() {
        isPreviewing = true
    }

    fun startLocalAudio() {
        isLocalAudioOn = true
    }

    fun startCamera() {
        isCameraOn = true
        if (cameraMode == CameraMode.CAMERA_MODE_OFF) cameraMode = CameraMode.CAMERA_MODE_FRONT
    }

    fun stopCamera() {
        isCameraOn = false
    }

    fun setCameraMode(mode: CameraMode) {
        cameraMode = mode
        isCameraOn = mode != CameraMode.CAMERA_MODE_OFF
    }

    fun setMute(mute: Boolean) {
        isMuted = mute
    }

    fun muteSpeaker() {
        isSpeakerMuted = true
    }

    fun unmuteSpeaker() {
        isSpeakerMuted = false
    }

    fun setVolume(volume: Float) {
        this.volume = volume
    }

    fun playBgm(category: LiveBgmCategory, bgmVolume: Int, volume: Int) {
        Log.d("TrtcUtil", "playBgm ${category.name}")
        bgm = category
        this.volume = volume.toFloat()
    }

    fun stopBgm() {
        bgm = null
    }

    /** Leaves the speaker seat: local camera and audio stop. */
    fun stopRecord() {
        isSpeaker = false
        isCameraOn = false
        isPreviewing = false
        isLocalAudioOn = false
    }

    /** Leaves the room and stops playback. */
    fun stop() {
        stopRecord()
        stopBgm()
        roomId = null
        playingUrl = null
    }

    fun stopAll() {
        stop()
        users.clear()
    }

    fun resume() {
        Log.d("TrtcUtil", "resume in room $roomId")
    }

    fun release() {
        stopAll()
    }
}
