/*
 * Adapts a list of AutoSuggestionDataSource items to a RecyclerView by picking each row's card
 * type from the item's runtime class. That type's id comes back to onCreateViewHolder and
 * onBindViewHolder, which resolve it with forId and delegate to it. Any other subclass, or a plain
 * AutoSuggestionDataSource, throws AssertionError.
 */
package dating.dine.dine.message.inbox.suggestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AutoSuggestionListViewAdapter(
    val context: Context,
    val itemList: List<AutoSuggestionDataSource>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layoutを展開するためのLayoutInflaterを生成
     */
    private val inflater = LayoutInflater.from(context)

    /**
     * データ一覧のサイズ
     */
    override fun getItemCount(): Int {
        // The count reads the list held since construction; the adapter keeps that reference
        // rather than a copy.
        return itemList.size
    }

    /**
     * 各ItemViewを現在の表示位置で“どの種類のView”にすべきか定義する．
     * AutoSuggestionCardViewTypeの値をReturnするようIdを定義
     */
    override fun getItemViewType(position: Int): Int {
        // データ一覧から、アイテム種別を区別するItem情報を取得
        val item = itemList[position]

        // 種別を定義
        val type = when(item) {
            is AutoSuggestionInitRegistDataSource -> AutoSuggestionCardViewType.REGISTER_INIT  // オートスケジュール機能の初回登録
            is AutoSuggestionNoneScheduleDataSource -> AutoSuggestionCardViewType.NONE_SCHEDULE // ダイニング予定なし
            is AutoSuggestionMatchDataSource -> AutoSuggestionCardViewType.MATCH_ITEM           // オートスケの通常レコード
            else -> throw AssertionError("no enum found for the id. you forgot to implement?")
        }

        return type.id
    }

    /**
     * データをBind（データを画面上に展開する）
     * データ一覧からアイテムを取得して，そのデータを渡す
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's stored view type is used instead of re-checking the item, so the bind goes
        // through the same entry that created this holder.
        AutoSuggestionCardViewType
            .forId(holder.itemViewType)
            .bindViewHolder(holder, itemList[position])
    }

    /**
     * 各ViewTypeのビューを生成させるイベント
     * onCreateViewHolderは，RecyclerViewが必要な時に任意種別のViewHolderを構築する必要があるとき呼び出される．
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AutoSuggestionCardViewType
            .forId(viewType)
            .createViewHolder(inflater, parent)
    }


}
