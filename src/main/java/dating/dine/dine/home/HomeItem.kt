package dating.dine.dine.home

import dating.dine.dine.data.users.DineUser

/**
 * One card of the home stack. Items are compared when cards are refreshed, so a card already in
 * the stack is not added twice and a higher-priority item replaces one for the same target.
 */
interface HomeItem {
    fun containsUser(user: DineUser): Boolean

    fun isSameItem(item: HomeItem): Boolean

    fun hasHigherPriorityThan(item: HomeItem): Boolean

    fun hasSameTarget(item: HomeItem): Boolean
}
