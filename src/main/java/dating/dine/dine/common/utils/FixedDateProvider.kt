/*
 * Returns the same Date instance that was given at construction on every read.
 */
package dating.dine.dine.common.utils

import java.util.Date

class FixedDateProvider(date: Date) : DateProvider {
    override val date: Date = date
}
