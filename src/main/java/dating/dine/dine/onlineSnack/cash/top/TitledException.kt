/*
 * An exception that carries an optional title alongside its message, for error dialogs.
 */
package dating.dine.dine.onlineSnack.cash.top

class TitledException(
    private val title: String?,
    message: String?
) : Exception(message) {
    fun getTitle() = title
}
