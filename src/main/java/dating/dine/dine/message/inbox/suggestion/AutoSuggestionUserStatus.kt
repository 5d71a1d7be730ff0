/*
 * Per-user schedule states. valueOf matches constant names only, since value is just a constructor
 * parameter and not a property.
 */
package dating.dine.dine.message.inbox.suggestion

enum class AutoSuggestionUserStatus(value: String) {
    proposed("proposed"),
    approved("approved"),
    rejected("rejected"),
    reserving("reserving"),
    reserved("reserved"),
    failed("failed"),
    reviewing("reviewing"),
    reviewed("reviewed"),
    finished("finished"),
}
