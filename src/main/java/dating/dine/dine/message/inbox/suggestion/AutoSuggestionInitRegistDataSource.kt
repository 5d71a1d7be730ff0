package dating.dine.dine.message.inbox.suggestion

import android.view.View

/**
 * オートスケジュールの初回登録カードデータソース
 */
class AutoSuggestionInitRegistDataSource(
    val callback: (View) -> Unit
) : AutoSuggestionDataSource()
