/*
 * Source of the Date that DateGenerator.now() reads on each call.
 */
package dating.dine.dine.common.utils

import java.util.Date

interface DateProvider {
    val date: Date
}
