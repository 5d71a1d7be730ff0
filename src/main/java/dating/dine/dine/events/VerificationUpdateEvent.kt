/*
 * Carries a single status string, set at construction and read-only.
 */
package dating.dine.dine.events

@Suppress("unused")
class VerificationUpdateEvent(val status: String) {

}
