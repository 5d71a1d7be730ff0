/*
 * Process-wide switch that starts off and can only be turned on.
 */
package flags

object AppFlags {

    val TAG = AppFlags::class.java.canonicalName

    @JvmStatic
    var enabled = false

        private set

    @JvmStatic
    fun enable() {

        enabled = true

    }

}
