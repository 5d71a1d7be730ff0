/*
 * Scheduling states of a match, each with a fixed integer id; Disabled uses 99, outside the 0 to 4
 * run.
 */
package dating.dine.dine.message.chat

enum class MatchSchedulingStatus(val id: Int) {
    MatchSchedulingStatusStarted(0),
    MatchSchedulingStatusProposedByMyself(1),
    MatchSchedulingStatusProposedByOther(2),
    MatchSchedulingStatusConfirmed(3),
    MatchSchedulingStatusCancelled(4),
    MatchSchedulingStatusDisabled(99);

}
