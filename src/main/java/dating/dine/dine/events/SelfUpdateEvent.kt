/*
 * Wraps one DineUser value, fixed when the object is built.
 */
package dating.dine.dine.events

import dating.dine.dine.data.users.DineUser

@Suppress("unused")
class SelfUpdateEvent(val selfData: DineUser)
