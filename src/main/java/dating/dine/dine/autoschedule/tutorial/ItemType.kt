/*
 * Each constant pairs a view type with a layout and overrides two hooks. holder wraps an inflated
 * binding in the matching ViewHolder. bind casts the holder and item to the classes it expects and
 * fills the card. An adapter can map a view type back with fromViewType, create holders with
 * createViewHolder, then call bind for each position. Editable fields go through onText, which
 * keeps its watcher in the view's tag. That way a recycled field stops writing into the item it
 * showed before.
 */
package dating.dine.dine.autoschedule.tutorial

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R

/**
 * Page kinds of the auto-schedule tutorial; viewType is the RecyclerView view type. Each kind
 * inflates its card and copies the page's texts in, and typed text goes back into the item.
 */
enum class ItemType(val viewType: Int, private val layout: Int) {
    REGISTER_NAME(0, R.layout.auto_tutorial_name_card_view) {
        // createViewHolder passes the binding of this constant's own layout, which is what this
        // cast expects.
        override fun holder(binding: ViewDataBinding) = NameViewHolder(binding as app.databinding.AutoTutorialNameCardViewBinding)
        override fun bind(holder: RecyclerView.ViewHolder, item: TutorialItem) {
            // bind throws ClassCastException when the holder or item does not match this constant.
            // The same ItemType must therefore create and bind a position.
            holder as NameViewHolder; item as NameItem
            texts(item, holder.pageTextView, holder.titleTextView, holder.descriptionTextView)
            // Filters are set before onText calls setText, so the restored text is filtered too.
            holder.lastNameEditText.filters = arrayOf(item.inputFilter)
            holder.firstNameEditText.filters = arrayOf(item.inputFilter)
            holder.lastNameEditText.onText(item.lastName) { item.lastName = it }
            holder.firstNameEditText.onText(item.firstName) { item.firstName = it }
        }
    },
    REGISTER_INPUT_TEL(1, R.layout.auto_tutorial_one_input_card_view) {
        override fun holder(binding: ViewDataBinding) = InputViewHolder(binding as app.databinding.AutoTutorialOneInputCardViewBinding)
        override fun bind(holder: RecyclerView.ViewHolder, item: TutorialItem) {
            holder as InputViewHolder; item as FilteredInputTutorialItem
            texts(item, holder.pageTextView, holder.titleTextView, holder.descriptionTextView)
            holder.inputEditText.hint = item.inputTextHint
            holder.inputEditText.filters = arrayOf(item.inputFilter)
            holder.inputEditText.onText(item.inputText) { item.inputText = it }
        }
    },
    /**
     * Shares its layout and holder class with REGISTER_INPUT_TEL, but it sets no filter. Its
     * separate view type keeps RecyclerView from giving it a TEL holder that still has a filter.
     */
    REGISTER_INPUT_ONE(2, R.layout.auto_tutorial_one_input_card_view) {
        override fun holder(binding: ViewDataBinding) = InputViewHolder(binding as app.databinding.AutoTutorialOneInputCardViewBinding)
        override fun bind(holder: RecyclerView.ViewHolder, item: TutorialItem) {
            holder as InputViewHolder; item as TutorialInputItem
            texts(item, holder.pageTextView, holder.titleTextView, holder.descriptionTextView)
            holder.inputEditText.hint = item.inputTextHint
            holder.inputEditText.onText(item.inputText) { item.inputText = it }
        }
    },
    /**
     * Expects a CreditInfoTutorialItem, and the card number is written back into it on every edit.
     */
    REGISTER_CREDIT(3, R.layout.auto_tutorial_credit_input_card_view) {
        override fun holder(binding: ViewDataBinding) = CreditViewHolder(binding as app.databinding.AutoTutorialCreditInputCardViewBinding)
        override fun bind(holder: RecyclerView.ViewHolder, item: TutorialItem) {
            holder as CreditViewHolder; item as CreditInfoTutorialItem
            texts(item, holder.pageTextView, holder.titleTextView, holder.descriptionTextView)
            holder.creditEditText.onText(item.creditNumber) { item.creditNumber = it }
        }
    },
    REGISTER_SCHEDULE(4, R.layout.auto_tutorial_schedule_card_view) {
        override fun holder(binding: ViewDataBinding) = ScheduleViewHolder(binding as app.databinding.AutoTutorialScheduleCardViewBinding)
        override fun bind(holder: RecyclerView.ViewHolder, item: TutorialItem) {
            holder as ScheduleViewHolder; item as ScheduleItem
            texts(item, holder.pageTextView, holder.titleTextView, holder.descriptionTextView)
            // Cleared first so the holder never shows a schedule view left from another item.
            holder.scheduleLayout.removeAllViews()
            // The schedule view keeps the picked times, so it is moved, not rebuilt, on a rebind.
            item.schedule?.let { (it.parent as? ViewGroup)?.removeView(it); holder.scheduleLayout.addView(it) }
        }
    };

    abstract fun holder(binding: ViewDataBinding): RecyclerView.ViewHolder

    abstract fun bind(holder: RecyclerView.ViewHolder, item: TutorialItem)

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
     */
    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        holder(DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false))

    protected fun texts(item: TutorialItem, page: android.widget.TextView, title: android.widget.TextView, description: android.widget.TextView) {
        page.text = item.page
        title.text = item.title
        description.text = item.description
    }

    /** Shows value and reports each change; the previous watcher of a recycled field is dropped. */
    protected fun EditText.onText(value: String, changed: (String) -> Unit) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        // The old watcher is already gone and the new one is added only afterwards. So this
        // setText neither writes into the previously bound item nor reports the restored value
        // back.
        setText(value)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable is reported as an empty string.
            override fun afterTextChanged(s: Editable?) = changed(s?.toString() ?: "")
        }
        // The tag holds the watcher so the next onText on this field can find and remove it.
        // Anything else stored in this field's tag is overwritten.
        tag = watcher
        addTextChangedListener(watcher)
    }

    companion object {
        /**
         * first throws NoSuchElementException for a view type outside 0 to 4. Each value in that
         * range maps to exactly one constant.
         */
        fun fromViewType(viewType: Int): ItemType = values().first { it.viewType == viewType }
    }
}
