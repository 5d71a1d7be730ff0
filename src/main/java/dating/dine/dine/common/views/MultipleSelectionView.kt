/*
 * Shows a list of SelectionItem rows in a RecyclerView and reports user actions to a
 * MultipleSelectionListener. setItems builds a MultipleSelectionListAdapter that picks one of
 * three row layouts per item, and each MultipleSelectionItemHolder binds its item to a
 * MultipleSelectionItemViewModel that is handed this view as its MultipleSelectionItemView;
 * onItemSelectionChanged here forwards to the listener. Tapping the root layout sends onBack, and
 * tapping the title text sends onSelected with the currently selected items. The listener and
 * adapter are read only when an event fires, so setListener and setItems can be called in either
 * order.
 */
package dating.dine.dine.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MultipleSelectionItemViewBinding
import app.databinding.MultipleSelectionNarrowItemViewBinding
import app.databinding.MultipleSelectionSectionItemViewBinding
import app.databinding.MultipleSelectionViewBinding
import dating.dine.dine.R

class MultipleSelectionView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet),
    MultipleSelectionItemView {
    /**
     * Null until setListener is called; events that arrive before then are dropped.
     */
    private var multipleSelectionListener: MultipleSelectionListener? = null
    /**
     * Replaced on every setItems call; while null, tapping the title text sends nothing.
     */
    var adapter: MultipleSelectionListAdapter? = null
    val binding: MultipleSelectionViewBinding
    val layoutManager: LinearLayoutManager

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.multiple_selection_view, this, true
        )
        layoutManager = LinearLayoutManager(context)
        binding.itemList.layoutManager = layoutManager
        binding.rootLayout.setOnClickListener {
            multipleSelectionListener?.onBack()
        }
        binding.titleText.setOnClickListener {
            adapter?.let {
                multipleSelectionListener?.onSelected(it.getSelectedItems())
            }
        }
    }

    /**
     * Hides the footer layout and sets the list's top margin to 0.
     */
    fun hideHeader() {
        binding.footerLayout.visibility = View.GONE
        // Copying the current params keeps the list's width, height and other margins; only the
        // top margin changes.
        val layoutMargins = ViewGroup.MarginLayoutParams(binding.itemList.layoutParams).apply {
            topMargin = 0
        }
        binding.itemList.layoutParams = LayoutParams(layoutMargins)
    }

    override fun onItemSelectionChanged(selectionItem: SelectionItem, selected: Boolean) {
        multipleSelectionListener?.onItemSelectionChanged(selectionItem, selected)
    }

    /**
     * Builds a new adapter on every call, so selection state is carried only by the isSelected
     * flag on the SelectionItem objects themselves.
     */
    fun setItems(items: List<SelectionItem>, narrow: Boolean = false) {
        adapter = MultipleSelectionListAdapter(context, items, this, narrow)
        binding.itemList.adapter = adapter
    }

    fun setListener(multipleSelectionListener: MultipleSelectionListener) {
        this.multipleSelectionListener = multipleSelectionListener
    }

    fun setTitle(title: String) {
        binding.emptyText.text = title
    }

    /**
     * Chooses a row layout per item and creates holders. The view-type numbers only need to be
     * distinct from one another.
     */
    class MultipleSelectionListAdapter(
        context: Context,
        private val itemList: List<SelectionItem>,
        private val multipleSelectionItemView: MultipleSelectionItemView,
        private val narrow: Boolean = false
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var defaultViewType: Int = 0
        private val narrowViewType: Int
        private val sectionViewType: Int

        init {
            defaultViewType = 0
            narrowViewType = 1
            sectionViewType = 2
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        /**
         * A non-selectable item is always a section row (2), whatever narrow is. A selectable item
         * gives 1 when narrow is true and 0 otherwise.
         */
        override fun getItemViewType(position: Int): Int {
            if (!itemList[position].isSelectable) return sectionViewType
            return if (narrow) narrowViewType else defaultViewType
        }

        /**
         * Reads isSelected on each item at call time and returns an empty list when none are set.
         */
        fun getSelectedItems(): List<SelectionItem> {
            return itemList.filter {
                it.isSelected
            }
        }


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns
            // MultipleSelectionItemHolder.
            val itemHolder = holder as MultipleSelectionItemHolder
            val item = itemList[position]
            itemHolder.bindData(item)
        }

        /**
         * Section rows are checked first, so narrow never applies to non-selectable items.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == sectionViewType) {
                val binding: MultipleSelectionSectionItemViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.multiple_selection_section_item_view,
                    parent, false
                )
                return MultipleSelectionItemHolder(binding, multipleSelectionItemView)
            }
            if (viewType == narrowViewType) {
                val binding: MultipleSelectionNarrowItemViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.multiple_selection_narrow_item_view,
                    parent, false
                )
                return MultipleSelectionItemHolder(binding, multipleSelectionItemView)
            }
            val binding: MultipleSelectionItemViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.multiple_selection_item_view,
                parent, false
            )
            return MultipleSelectionItemHolder(binding, multipleSelectionItemView)
        }
    }

    class MultipleSelectionItemHolder(
        private val binding: ViewDataBinding,
        private val multipleSelectionItemView: MultipleSelectionItemView
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * On first bind a view model is created. A recycled holder keeps its view model and swaps
         * the item in with setItem instead of allocating a new one. Other binding types are left
         * unbound.
         */
        fun bindData(selectionItem: SelectionItem) {
            when (binding) {
                is MultipleSelectionItemViewBinding -> if (binding.viewModel == null)
                    binding.viewModel =
                        MultipleSelectionItemViewModel(selectionItem, multipleSelectionItemView)
                else binding.viewModel?.setItem(selectionItem)
                is MultipleSelectionNarrowItemViewBinding -> if (binding.selectedItem == null)
                    binding.selectedItem =
                        MultipleSelectionItemViewModel(selectionItem, multipleSelectionItemView)
                else binding.selectedItem?.setItem(selectionItem)
                is MultipleSelectionSectionItemViewBinding -> if (binding.selection == null)
                    binding.selection =
                        MultipleSelectionItemViewModel(selectionItem, multipleSelectionItemView)
                else binding.selection?.setItem(selectionItem)
                else -> {

                }
            }
        }
    }

    /**
     * onItemSelectionChanged fires per toggle, while onSelected delivers the full selected list
     * only when the title is tapped.
     */
    interface MultipleSelectionListener {
        fun onBack()
        fun onSelected(items: List<SelectionItem>)
        fun onItemSelectionChanged(selectionItem: SelectionItem, selected: Boolean)
    }
}
