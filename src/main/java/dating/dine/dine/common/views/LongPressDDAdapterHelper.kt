/*
 * ItemTouchHelper callback that lets RecyclerView items be dragged in any direction and hands
 * every decision and result to a LongPressDDListener. During a drag, onMove asks canMove, animates
 * the adapter and reports onItemMove; ItemTouchHelper then calls onMoved, reported as onItemMoved,
 * and on release clearView reports onItemMoveFinished.
 */
package dating.dine.dine.common.views

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class LongPressDDAdapterHelper(
        private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        longPressDDListener: LongPressDDListener
) : ItemTouchHelper.Callback() {

    interface LongPressDDListener {
        fun onItemMove(fromPosition: Int, toPosition: Int)
        fun canMove(fromPosition: Int, toPosition: Int): Boolean
        fun canStartMove(position: Int): Boolean
        fun isLongPressDragEnabled(): Boolean
        fun onItemMoved(fromPosition: Int, toPosition: Int)
        fun onItemMoveFinished()
    }

    private val longPressDDListener = longPressDDListener

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Returning 0 flags makes ItemTouchHelper ignore the item; no swipe flags are ever given.
        if (!longPressDDListener.canStartMove(viewHolder.adapterPosition)) {
            return 0
        }
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (!longPressDDListener.canMove(viewHolder.adapterPosition, target.adapterPosition)) {
            return false
        }

        // The adapter is only told to animate the move; reordering the backing data is left to the
        // listener's onItemMove.
        adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        longPressDDListener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

        // Returning true is what makes ItemTouchHelper call onMoved below.
        return true
    }

    /**
     * The listener is asked on each check, so long-press dragging can be switched on or off at any
     * time.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return longPressDDListener.isLongPressDragEnabled()
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        longPressDDListener.onItemMoveFinished()
    }

    override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        longPressDDListener.onItemMoved(fromPos, toPos)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swiping is not enabled by the movement flags
    }

}
