/*
 * Draws a step indicator: a FrameLayout that owns a RecyclerView adapter with one row per step,
 * where steps up to the current one are highlighted. Setting step or currentStep on the view
 * copies the value into the adapter and rebinds every row.
 */
package dating.dine.dine.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R
import app.databinding.TutorialStepViewBinding
import app.databinding.TutorialStepItemBinding

class TutorialStepView : FrameLayout {

    var stepView: TutorialStepViewBinding? = null
    var stepListAdapter: TutorialStepListAdapter = TutorialStepListAdapter()

    /**
     * Total number of steps, which is also the row count.
     */
    var step : Int = 0
        set(value) {
            field = value
            stepListAdapter.step = value
            stepListAdapter.notifyDataSetChanged()
        }

    /**
     * Steps numbered at or below this value are highlighted, so 0 highlights none.
     */
    var currentStep: Int = 0
        set(value) {
            field = value
            stepListAdapter.currentStep = value
            stepListAdapter.notifyDataSetChanged()
        }

    constructor(context: Context?) : super(context)

    class TutorialStepListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var step: Int = 0
        var currentStep: Int = 0

        override fun getItemCount(): Int {
            return step;
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rows are numbered from 1, and the min caps the number at step. With step 4 and
            // currentStep 2, positions 0 to 3 show 1 to 4 and highlight 1 and 2.
            val stepIndex = Math.min(position + 1, step)
            val stepHighlighted = stepIndex <= currentStep
            val stepViewHolder = holder as TutorialStepListViewHolder
            stepViewHolder.bindData(stepIndex, stepHighlighted)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: TutorialStepItemBinding = DataBindingUtil.inflate(inflater, R.layout.tutorial_step_item, parent, false)
            return TutorialStepListViewHolder(binding)
        }

        class TutorialStepListViewHolder(val binding: TutorialStepItemBinding): RecyclerView.ViewHolder(binding.root) {

            fun bindData(step: Int, highlighted: Boolean) {
                // A recycled holder keeps its view model, which is rebound instead of replaced.
                if (binding.viewModel == null) {
                    val viewModel = TutorialStepItemViewModel()
                    viewModel.bindStep(step, highlighted)
                    binding.viewModel = viewModel
                } else {
                    binding.viewModel?.bindStep(step, highlighted)
                }
            }

        }

    }


}
