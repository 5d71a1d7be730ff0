package dating.dine.dine.autoschedule.view

import dating.dine.dine.data.availableSchedule.SetAvailableScheduleData
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.message.MessageService
import mf.n_2
import okhttp3.ResponseBody

class AutoScheduleSelectRepositoryImpl(private val messageService: MessageService,
                                       private val autoDateSettingService: AvailableScheduleService) : AutoScheduleSelectRepository {

    override fun getSelf(): n_2<UserResponse> {
        return messageService.getSelf()
    }

    /**
     * Every field of scheduleData must be set; a null field throws NullPointerException here
     * before any request is built.
     */
    override fun saveSchedule(scheduleData: SetAvailableScheduleData): n_2<ResponseBody> {
        return autoDateSettingService.setAvailableSchedule(
            scheduleData.dayWeekday!!,
            scheduleData.dayMinStartTime!!,
            scheduleData.dayMaxStartTime!!,
            scheduleData.nightWeekday!!,
            scheduleData.nightMinStartTime!!,
            scheduleData.nightMaxStartTime!!)
    }
}
