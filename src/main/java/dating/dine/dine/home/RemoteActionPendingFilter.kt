/*
 * Predicate that keeps only users whose remote action is not yet done.
 */
package dating.dine.dine.home

import dating.dine.dine.data.users.DineUser

object RemoteActionPendingFilter : (DineUser) -> Boolean {

    override fun invoke(item: DineUser): Boolean = !item.isRemoteActionDone
}
