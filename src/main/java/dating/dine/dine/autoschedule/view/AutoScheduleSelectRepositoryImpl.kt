/*
 * Carries out the auto-schedule repository by passing each call straight to one of the two
 * Retrofit services.
 */
package dating.dine.dine.autoschedule.view

import dating.dine.dine.data.availableSchedule.SetAvailableScheduleData
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.message.MessageService
import io.reactivex.Observable
import okhttp3.ResponseBody

class AutoScheduleSelectRepositoryImpl(private val messageService: MessageService,
                                       private val autoDateSettingService: AvailableScheduleService) : AutoScheduleSelectRepository {

    /**
     * Delegated unchanged to MessageService.
     */
    override fun getSelf(): Observable<UserResponse> {
        return messageService.getSelf()
    }

    /**
     * Every field of scheduleData must be non-null. The !! operators throw NullPointerException
     * here, before any request is built, if any field is null.
     */
    override fun saveSchedule(scheduleData: SetAvailableScheduleData): Observable<ResponseBody> {
        return autoDateSettingService.setAvailableSchedule(
            scheduleData.dayWeekday!!,
            scheduleData.dayMinStartTime!!,
            scheduleData.dayMaxStartTime!!,
            scheduleData.nightWeekday!!,
            scheduleData.nightMinStartTime!!,
            scheduleData.nightMaxStartTime!!)
    }
}
