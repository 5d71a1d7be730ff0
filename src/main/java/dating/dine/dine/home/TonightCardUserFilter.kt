/*
 * Predicate that keeps users whose key is not in the tonight-card map; only the presence of the
 * key counts, not its value.
 */
package dating.dine.dine.home

import dating.dine.dine.data.users.DineUser

class TonightCardUserFilter(private val tonightCardUserKeys : Map<String,Boolean>) : (DineUser) -> Boolean {


    override fun invoke(item: DineUser): Boolean = !tonightCardUserKeys.containsKey(item.key)
}
