/*
 * Shows each TutorialStep as one page by mapping it to a TutorialViewType. getItemViewType turns a
 * step into an int, and onCreateViewHolder and onBindViewHolder turn that int back into the same
 * TutorialViewType. The view type then creates or binds the holder.
 */
package dating.dine.dine.onlineSnack.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OnlineSnackTutorialAdapter(
        private val context: Context,
        private val itemList: List<TutorialStep>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val inflater = LayoutInflater.from(context)

    override fun getItemViewType(position: Int): Int {
        // The order is TutorialStep1, TutorialStep2, SnackNameStep as step 3 and
        // SnackDescriptionStep as step 4. Any other TutorialStep subclass throws AssertionError
        // here.
        return when (itemList[position]) {
            is TutorialStep1 -> TutorialViewType.TUTORIAL_STEP1
            is TutorialStep2 -> TutorialViewType.TUTORIAL_STEP2
            is SnackNameStep -> TutorialViewType.TUTORIAL_STEP3
            is SnackDescriptionStep -> TutorialViewType.TUTORIAL_STEP4
            else -> throw AssertionError("no enum found for the id. you forgot to implement?")
        }.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder.itemViewType is the value getItemViewType gave when this holder was created, so
        // bind always gets the view type that built the holder.
        TutorialViewType.fromViewType(holder.itemViewType).bind(holder, itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TutorialViewType.fromViewType(viewType).createViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
