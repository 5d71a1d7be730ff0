/*
 * Tracks whether an outgoing message is still sending, has failed or has succeeded.
 */
package dating.dine.dine.message.chat

enum class MessageSendStatus {
    SENDING,
    FAILED,
    SUCCESS,
}
