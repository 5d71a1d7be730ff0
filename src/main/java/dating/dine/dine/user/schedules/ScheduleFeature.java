/*
 * Declares an empty final class with no fields or methods.
 */
package dating.dine.dine.user.schedules;

public final class ScheduleFeature {
}
