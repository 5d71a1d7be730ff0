/*
 * Picks an auto schedule's message image; proposed ones are resolved here, and any other status
 * uses its reservation's image.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.data.availableSchedule.AutoScheduleData

fun AutoScheduleData.messageSystemImageName(): String = when(status) {
    "proposed" -> if(isApproved || isToUserApproved) "schedule_approved" else "schedule_proposed"
    else       -> reservation.messageSystemImageName()
}
