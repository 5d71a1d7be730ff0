/*
 * Caches the match card layout's views as named properties taken from the
 * AutoSuggestionListMatchCardItemBinding passed in. Each property is read once when the holder is
 * constructed, so a recycled holder keeps the same view references for every later bind. The views
 * fall into groups: the expiry and category header, lunch and dinner times, the treat block, the
 * user block, the restaurant pager, notices, reservation, the action buttons, course reservation,
 * and a separate message area with its own expiry views.
 */
package dating.dine.dine.message.inbox.suggestion

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoSuggestionListMatchCardItemBinding

/**
 * マッチカードのビューホルダー
 */
class AutoSuggestionMatchCardViewHolder(val binding: AutoSuggestionListMatchCardItemBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Each name on the right is a generated binding property derived from a layout view id in
     * camel case, so renaming an id in the layout breaks the matching line here.
     */
    val matchArea = binding.autoSuggestionListMatchArea                                              // マッチカード全体

    /**
     * Expiry is split into a whole label plus separate hour and minute views, so each part can be
     * set on its own; the message area below repeats this split with three views of its own.
     */
    val expirationLabel = binding.autoSuggestionListMatchCardItemLimitTime                           // 有効期限ラベル（全体）
    val expirationHHLabel = binding.autoSuggestionListMatchCardItemLimitTimeHh                       // 有効期限ラベル（時間）
    val expirationMMLabel = binding.autoSuggestionListMatchCardItemLimitTimeMm                       // 有効期限ラベル（分）
    val categoryLabel = binding.autoSuggestionListMatchCardItemCategoryLabel                         // カテゴリラベル
    val summary = binding.autoSuggestionListMatchCardItemSummary                                     // マッチの概要文
    /**
     * Lunch and dinner each pair a container with the time view inside it, so a whole time block
     * can be handled apart from its text.
     */
    val launchTimeArea = binding.autoSuggestionListMatchCardItemIcLaunchTimeArea                     // ランチ開始時間表示エリア（全体）
    val launchTime = binding.autoSuggestionListMatchCardItemIcLaunchTime                             // ランチ開始時間表示（時間）
    val dinnerTimeArea = binding.autoSuggestionListMatchCardItemIcDinnerTimeArea                     // ディナー開始時間表示エリア（全体）
    val dinnerTime = binding.autoSuggestionListMatchCardItemIcDinnerTime                             // ディナー開始時間表示
    val treatArea = binding.autoSuggestionListMatchCardItemTreatArea                                 // ごちそうエリア（全体）
    val treatImage = binding.autoSuggestionListMatchCardItemTreatImageView                           // ごちそう画像
    val treatName = binding.autoSuggestionListMatchCardItemTreatUserName                             // ごちそうユーザー名

    val userArea = binding.autoSuggestionListMatchCardItemUserArea                                   // ユーザー基本情報エリア（全体）
    val userIcon = binding.autoSuggestionListMatchCardItemUserIconView                               // ユーザーアイコン
    val userBadge = binding.autoSuggestionListMatchCardItemBadge                                     // ユーザーバッジ
    val userName = binding.autoSuggestionListMatchCardItemUserName                                   // ユーザー名表示
    /**
     * This chat button sits in the user block and is a different view from messageChatButton in
     * the message area.
     */
    val matchChatButton = binding.autoSuggestionListMatchCardItemChatButton                          // マッチチャット遷移ボタン
    val userMessageUnread = binding.autoSuggestionListMatchCardItemUserMessageUnread                 // ユーザーとのメッセージ未読表示Icon

    /**
     * The pager and its indicator are two independent views; nothing in this holder links them.
     */
    val restaurantViewPager = binding.autoSuggestionListMatchCardItemRestaurantViewPager             // 店舗一覧
    val restaurantPagerIndicator = binding.autoSuggestionListMatchCardItemRestaurantViewPagerIndicator // ページ遷移インジケータ

    /**
     * Normal and error notices each have their own container and label, so either can be shown or
     * filled without touching the other.
     */
    val noticeMessageNormal = binding.autoSuggestionListMatchCardItemNoticeMessageNormal             // 通常メッセージ表示用エリア
    val noticeMessageNormalLabel = binding.autoSuggestionListMatchCardItemNoticeMessageNormalLabel   // 通常メッセージ表示用ラベル
    val noticeMessageError = binding.autoSuggestionListMatchCardItemNoticeMessageError               // エラーメッセージ表示用エリア
    val noticeMessageErrorLabel = binding.autoSuggestionListMatchCardItemNoticeMessageErrorLabel     // エラーメッセージ表示用ラベル

    val researveArea = binding.autoSuggestionListMatchCardItemResearveArea                           // 予約エリア（全体）
    val researveButton = binding.autoSuggestionListMatchCardItemResearveButton                       // 予約ボタン
    /**
     * This property is spelled reserve, while its binding property and the neighbouring fields use
     * researve.
     */
    val reserveUnreadDot = binding.autoSuggestionListMatchCardItemResearveUnreadDot                  // 予約の未読表示Icon

    /**
     * It is exposed as editButton, although it is taken from the binding's NgButton view.
     */
    val editButton = binding.autoSuggestionListMatchCardItemNgButton                                 // NGボタン
    val okButton = binding.autoSuggestionListMatchCardItemOkButton                                   // OKボタン
    val confirmArea = binding.autoSuggestionListMatchCardItemConfirmArea                             // 確認エリア（全体）
    val confirmButton = binding.autoSuggestionListMatchCardItemConfirmButton                         // 確認ボタン
    val reviewArea = binding.autoSuggestionListMatchCardItemReviewArea                               // レビューエリア（全体）
    val reviewButton = binding.autoSuggestionListMatchCardItemReviewButton                           // レビューボタン
    val courseReservationStatusLabel = binding.autoSuggestionListMatchCardItemCourseReservationStatusLabel // コース予約ステータスラベル

    val courseMessageArea = binding.autoSuggestionListMatchCardItemCourseMessageArea                 // コースメッセージエリア（全体）
    val courseReserveButton = binding.autoSuggestionListMatchCardItemCourseResearveButton            // コース予約ボタン
    val courseUnreadDot = binding.autoSuggestionListMatchCardItemCourseResearveUnreadDot             // コース予約の未読表示Icon


    // MessageTextView Area
    val messageArea = binding.autoSuggestionMessageArea                                              // メッセージ表示領域全体

    /**
     * These properties come from binding names with the autoSuggestionMessage prefix rather than
     * the card item prefix.
     */
    val mainMessageTextView = binding.autoSuggestionMessageMainMessage                               // メインメッセージ
    val overViewMessageTextView = binding.autoSuggestionMessageOverviewMessage                       // オーバービューメッセージ（詳細メッセージ）
    val limitTimeTextView = binding.autoSuggestionMessageLimitTime                                   // メッセージ制限時間
    val limitTimeHhTextView = binding.autoSuggestionMessageLimitTimeHh                               // メッセージ制限時間（時間）
    val limitTimeMmTextView = binding.autoSuggestionMessageLimitTimeMm                               // メッセージ制限時間（分）
    val messageChatButton = binding.autoSuggestionMessageChatButton                                  // メッセージ用のチャットボタン


}
