/*
 * Converts a Long to an Int; values out of range keep only the low 32 bits.
 */
package dating.dine.dine.onlineSnack.live

internal object LongToIntMapper : (Long) -> Int {
    override fun invoke(value: Long): Int {
        return value.toInt()
    }
}
