/*
 * Overall schedule states. The adapter parses them with valueOf on the constant names, because
 * value is not stored.
 */
package dating.dine.dine.message.inbox.suggestion

enum class AutoSuggestionStatus(value: String) {
    proposed("proposed"),
    reserving("reserving"),
    reserved("reserved"),
    failed("failed"),
    finished("finished"),
}
