/*
 * Holds one speaker seat's key, image, speaking and mute state, and click handler.
 */
package dating.dine.dine.onlineSnack.live

data class OnlineSnackSpeakerSeatItemDataSource(
    val key: String,
    val userImageUrl: String,
    val isSpeaking: Boolean,
    val isMute: Boolean,
    val onClick: (position: Int) -> Unit)
