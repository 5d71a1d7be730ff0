/*
 * Predicate that keeps users for whose key hasRequestUser returns false.
 */
package dating.dine.dine.home

import dating.dine.dine.common.hasRequestUser
import dating.dine.dine.data.users.DineUser

object RequestUserFilter : (DineUser) -> Boolean {

    override fun invoke(item: DineUser): Boolean = !hasRequestUser(item.key)
}
