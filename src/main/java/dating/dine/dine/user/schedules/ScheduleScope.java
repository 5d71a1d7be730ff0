package dating.dine.dine.user.schedules;

/**
 * Final class with no members or constructors; it carries nothing beyond its name.
 */
public final class ScheduleScope {
}
