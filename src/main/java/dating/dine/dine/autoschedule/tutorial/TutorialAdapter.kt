/*
 * Feeds the wizard pages to the ViewPager2, with ItemType creating and binding a holder for each
 * page class; the view type number links those two steps.
 */
package dating.dine.dine.autoschedule.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TutorialAdapter(
  private val context: Context,
  private val items: List<TutorialItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private val inflater: LayoutInflater = LayoutInflater.from(context)

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    // The first matching branch wins, so the order counts for a class that matches more than one
    // branch; any other TutorialItem subclass throws AssertionError.
    return when (item) {
      is NameItem -> ItemType.REGISTER_NAME
      is FilteredInputTutorialItem -> ItemType.REGISTER_INPUT_TEL
      is TutorialInputItem -> ItemType.REGISTER_INPUT_ONE
      is CreditInfoTutorialItem -> ItemType.REGISTER_CREDIT
      is ScheduleItem -> ItemType.REGISTER_SCHEDULE
      else -> throw AssertionError(
          "no enum found for the id. you forgot to implement?")
    }.viewType
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // The holder's own view type picks the ItemType, the same one that created the holder.
    ItemType.fromViewType(holder.itemViewType)
        .bind(holder, items[position])
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return ItemType.fromViewType(viewType)
        .createViewHolder(inflater, parent)
  }
}
