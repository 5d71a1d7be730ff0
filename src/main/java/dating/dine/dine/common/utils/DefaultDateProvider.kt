/*
 * Returns a new Date from the system clock on every read.
 */
package dating.dine.dine.common.utils

import java.util.Date

class DefaultDateProvider : DateProvider {
    override val date: Date
        get() = Date()
}
