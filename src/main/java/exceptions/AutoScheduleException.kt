package exceptions

/**
 * An automatic-date action that the match's current auto schedule does not allow; the chat
 * answers it with the approval alert.
 */
class AutoScheduleException(message: String? = null) : Exception(message)
