/*
 * Wraps an optional AutoScheduleData, which may be null.
 */
package dating.dine.dine.data.availableSchedule

class AutoScheduleDataEnvelope(
        val autoScheduleData: AutoScheduleData?
)
