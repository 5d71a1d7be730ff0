/*
 * An empty class with no fields, distinguished only by its type.
 */
package dating.dine.dine.events

@Suppress("unused")
class ActivityFinishEvent()
