/*
 * Error with an optional dialog title and a flag to end the live.
 */
package dating.dine.dine.onlineSnack.live

internal class TitledFinishException(val title: String?, message: String?, val isFinish: Boolean = false): Exception(message)
