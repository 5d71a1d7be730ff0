/*
 * Exception that carries only a message, built on BaseException.
 */
package errors

class ErrorException(message: kotlin.String) : BaseException(message) {

    companion object {

        const val serialVersionUID = 1L

    }

}
