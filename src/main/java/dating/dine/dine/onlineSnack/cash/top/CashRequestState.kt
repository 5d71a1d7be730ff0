package dating.dine.dine.onlineSnack.cash.top

/**
 * The state of the user's cash-to-bank request as the server reports it: requested and processing
 * are pending, completed is finished, and failed (or a state this app does not know) is neither,
 * which the cash screen shows as an error.
 */
enum class CashRequestState(val value: String, val isPending: Boolean, val isFinished: Boolean, private val message: String) {
    REQUESTED("requested", true, false, "振込申請中"),
    PROCESSING("processing", true, false, "振込処理中"),
    COMPLETED("completed", false, true, "振込完了"),
    FAILED("failed", false, false, "振込失敗");

    fun statusMessage(): String = message

    object CashRequestStateFactory {
        fun create(state: String): CashRequestState = values().firstOrNull { it.value == state } ?: FAILED
    }
}
