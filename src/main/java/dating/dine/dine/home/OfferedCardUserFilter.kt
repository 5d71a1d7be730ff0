/*
 * Predicate that keeps users whose key is absent from the offered-card map; only the presence of
 * the key counts, not its value.
 */
package dating.dine.dine.home

import dating.dine.dine.data.users.DineUser

class OfferedCardUserFilter(private val offeredCardUserKeys : Map<String,Boolean>) : (DineUser) -> Boolean {


    override fun invoke(item: DineUser): Boolean = !offeredCardUserKeys.containsKey(item.key)
}
