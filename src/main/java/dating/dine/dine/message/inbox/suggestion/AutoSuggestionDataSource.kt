package dating.dine.dine.message.inbox.suggestion

/**
 * オートスケ一覧に表示するアイテムの基底クラス
 */
open class AutoSuggestionDataSource {
}
