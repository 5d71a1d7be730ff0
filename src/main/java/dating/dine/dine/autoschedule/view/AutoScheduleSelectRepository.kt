/*
 * The data operations for the auto-schedule screen: sending the schedule settings and loading the
 * viewing user. Both return Observables, so no work happens until a caller subscribes.
 */
package dating.dine.dine.autoschedule.view

import dating.dine.dine.data.availableSchedule.SetAvailableScheduleData
import dating.dine.dine.data.users.UserResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

interface AutoScheduleSelectRepository {

    /**
     * 自動予約日時設定送信
     */
    fun saveSchedule(scheduleData: SetAvailableScheduleData): Observable<ResponseBody>

    /**
     * 閲覧ユーザー自身の情報を取得
     *
     * @return ユーザー情報
     */
    fun getSelf(): Observable<UserResponse>
}
