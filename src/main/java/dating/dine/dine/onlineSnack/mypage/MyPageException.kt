/*
 * Exception that carries an optional title and an isFinish flag, which defaults to false, along
 * with its message.
 */
package dating.dine.dine.onlineSnack.mypage

class MyPageException(
    val title: String?,
    message: String?,
    val isFinish: Boolean = false,
) : Exception(message)
