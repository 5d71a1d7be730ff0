package dating.dine.dine.message.inbox.suggestion

import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.users.DineUser

/**
 * マッチセルのデータソース
 */
class AutoSuggestionMatchDataSource(
    var autoScheduleData: AutoScheduleData,                                  // オートスケ情報
    var match: Match?,                                                       // マッチ
    val restaurantListListener: (AutoScheduleData, Int) -> Unit,             // 店舗の一覧リスナ
    val researveButtonListener: (AutoScheduleData) -> Unit,                  // 予約ボタン押下時リスナ
    val okButtonListener: (AutoScheduleData) -> Unit,                        // OKボタン押下時リスナ
    val ngButtonListener: (AutoScheduleData) -> Unit,                        // NGボタン押下時リスナ
    val confirmButtonListener: (AutoScheduleData) -> Unit,                   // 確認ボタン押下時リスナ
    val reviewButtonListener: (AutoScheduleData) -> Unit,                    // レビューボタン押下時リスナ
    val userButtonListener: (DineUser) -> Unit                               // Userボタン押下時リスナ
) : AutoSuggestionDataSource()
