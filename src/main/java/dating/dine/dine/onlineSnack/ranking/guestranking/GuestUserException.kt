/*
 * Error carrying the title and message of a failed guest lookup.
 */
package dating.dine.dine.onlineSnack.ranking.guestranking

class GuestUserException(val title: String?, override val message: String?) : Exception() {

}
