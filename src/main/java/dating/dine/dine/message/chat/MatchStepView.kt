/*
 * Draws a horizontal row of numbered step items and marks the current step. The initial step count
 * and current step come from XML attributes, defaulting to 5 and 1, and are passed to a
 * MatchStepListAdapter. Later assignments to step or currentStep copy the value into the adapter
 * and redraw every item. Each item shows its number and state through a TutorialStepItemViewModel.
 */
package dating.dine.dine.message.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import app.databinding.MatchStepViewBinding
import app.databinding.MatchStepItemBinding

import dating.dine.dine.R
import dating.dine.dine.tutorial.TutorialStepItemViewModel

import kotlin.math.min

import timber.log.Timber

class MatchStepView  constructor(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    private val stepView = DataBindingUtil.inflate<MatchStepViewBinding>(LayoutInflater.from(context), R.layout.match_step_view, null, false)

    /**
     * The setter writes to the lateinit adapter, so assigning before init builds the adapter would
     * throw. This is why init assigns only after creating it.
     */
    var step = 5
        set(value) {
            field = value
            stepListAdapter.step = value
            stepListAdapter.notifyDataSetChanged()
        }
    var currentStep = 1
        set(value) {
            field = value
            stepListAdapter.currentStep = value
            stepListAdapter.notifyDataSetChanged()
        }

    private lateinit var stepListAdapter: MatchStepListAdapter

    init {
        addView(stepView.root)

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MatchStepView, 0, 0)
        // attribute index 1 holds the step count, index 0 the current step
        val step = typedArray.getInteger(1, step)
        val currentStep: Int = typedArray.getInteger(0, currentStep)
        Timber.d("step: %d, currentStep: %d", step, currentStep)
        // The adapter receives the attribute values directly, because the setters need it to exist
        // already.
        stepListAdapter = MatchStepListAdapter(step, currentStep)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        stepView.recyclerView.layoutManager = manager
        stepView.recyclerView.adapter = stepListAdapter
        // Assigning through the setters brings the view's own fields in line with the XML values;
        // the adapter already holds them.
        this.step = step
        this.currentStep = currentStep
        // The TypedArray is released only after both values have been read.
        typedArray.recycle()

    }


    class MatchStepListAdapter(var step: Int, var currentStep: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        class MatchStepListViewHolder(val binding: MatchStepItemBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * A holder that already has a view model reuses it, so a recycled row is updated in
             * place rather than given a new model.
             */
            fun bindData(step: Int, enabled: Boolean) {
                if (binding.viewModel == null) {
                    val vm = TutorialStepItemViewModel()
                    vm.bindStep(step, enabled)
                    binding.viewModel = vm
                } else {
                    binding.viewModel?.bindStep(step, enabled)
                }

            }

        }


        override fun getItemCount(): Int {
            return step
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Positions run from 0 to step-1, and min caps the number at step. With step 5,
            // position 2 shows 3 and is enabled only when currentStep is 3. The cast relies on
            // every holder coming from onCreateViewHolder.
            val step = min(position + 1, step)
            val enabled = step == currentStep
            (holder as MatchStepListViewHolder).bindData(step, enabled)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<MatchStepItemBinding>(inflater, R.layout.match_step_item, parent, false)
            return MatchStepListViewHolder(binding)
        }

    }
}
