/*
 * Holds a single read-only string, matchKey, which is fixed at construction.
 */
package dating.dine.dine.events

@Suppress("unused")
class MessageNotificationEvent(val matchKey: String) {

}
