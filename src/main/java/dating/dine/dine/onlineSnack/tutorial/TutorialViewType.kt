/*
 * Maps RecyclerView view-type integers to tutorial page layouts. createViewHolder inflates the
 * entry's data-binding layout, fromViewType turns an integer back into its entry, and bind wires a
 * holder to its step's data. The step 3 and step 4 pages share bindInput. It keeps one text
 * watcher per EditText through the view's tag, so a recycled holder writes only into the step it
 * was last bound to.
 */
package dating.dine.dine.onlineSnack.tutorial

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
 * The pages of the snack tutorial: each TutorialStep class of OnlineSnackTutorialAdapter has one
 * entry, which makes and binds that page's view holder. The name and description pages write what
 * is typed into their step's value.
 */
enum class TutorialViewType(val viewType: Int) {
    /**
     * Step 1 only inflates its layout and keeps the default no-op bind.
     */
    TUTORIAL_STEP1(1) {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            TutorialViewHolder(inflate(inflater, R.layout.online_snack_tutorial_step1, parent))
    },
    TUTORIAL_STEP2(2) {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            Step2HintViewHolder(inflate(inflater, R.layout.online_snack_tutorial_step2, parent))
        // Both casts assume the matching holder and a TutorialStep2; any other pairing throws
        // ClassCastException. Each bind replaces the click listener.
        override fun bind(holder: RecyclerView.ViewHolder, step: TutorialStep) {
            (holder as Step2HintViewHolder).hintLayout.setOnClickListener((step as TutorialStep2).onClick)
        }
    },
    TUTORIAL_STEP3(3) {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            SnackNameViewHolder(inflate(inflater, R.layout.online_snack_tutorial_step3, parent))
        override fun bind(holder: RecyclerView.ViewHolder, step: TutorialStep) {
            // After this cast, step is smart-cast to SnackNameStep for the next line, and any
            // other step type throws ClassCastException.
            step as SnackNameStep
            // Each edit is written back into step.value, so the typed name survives recycling and
            // is restored on the next bind.
            bindInput((holder as SnackNameViewHolder).snackNameInput, step.value) { step.value = it }
        }
    },
    TUTORIAL_STEP4(4) {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            SnackDescriptionViewHolder(inflate(inflater, R.layout.online_snack_tutorial_step4, parent))
        override fun bind(holder: RecyclerView.ViewHolder, step: TutorialStep) {
            step as SnackDescriptionStep
            bindInput((holder as SnackDescriptionViewHolder).snackDescriptionInput, step.value) { step.value = it }
        }
    };

    /**
     * viewType numbers must stay unique, because fromViewType returns the first entry that
     * matches.
     */
    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    open fun bind(holder: RecyclerView.ViewHolder, step: TutorialStep) {}

    /**
     * attachToParent is false because RecyclerView attaches the holder's view itself; the parent
     * is used only for layout params.
     */
    protected fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layout: Int, parent: ViewGroup): T =
        DataBindingUtil.inflate<T>(inflater, layout, parent, false)!!

    /**
     * The old watcher must be removed before setText; otherwise setText would fire it and copy
     * this step's value into the previously bound step, and watchers would pile up on a reused
     * EditText.
     */
    protected fun bindInput(input: EditText, value: String, onChanged: (String) -> Unit) {
        (input.tag as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        input.setText(value)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable is reported as an empty string.
            override fun afterTextChanged(s: Editable?) = onChanged(s?.toString() ?: "")
        }
        input.addTextChangedListener(watcher)
        // The tag holds the watcher so the next bindInput can find and remove it, so nothing else
        // may use this view's tag.
        input.tag = watcher
    }

    companion object {
        /**
         * For example, fromViewType(3) returns TUTORIAL_STEP3, while fromViewType(5) matches no
         * entry and throws AssertionError instead of returning null.
         */
        fun fromViewType(viewType: Int): TutorialViewType =
            values().firstOrNull { it.viewType == viewType } ?: throw AssertionError("no enum found for the id. you forgot to implement?")
    }
}
