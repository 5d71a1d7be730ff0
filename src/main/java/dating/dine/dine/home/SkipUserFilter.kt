/*
 * Predicate that keeps users for whom hasSKipUser returns false, given their key and their action
 * level converted to Int.
 */
package dating.dine.dine.home

import dating.dine.dine.common.hasSKipUser
import dating.dine.dine.data.users.DineUser

object SkipUserFilter : (DineUser) -> Boolean {

    override fun invoke(item: DineUser): Boolean = !hasSKipUser(item.key, item.actionLevel().toInt())
}
