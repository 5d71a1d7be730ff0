/*
 * Holds one step indicator's number and highlight state for a bound row; bindStep replaces both
 * and notifies.
 */
package dating.dine.dine.tutorial

import androidx.databinding.BaseObservable

class TutorialStepItemViewModel : BaseObservable() {
    /**
     * Overwritten by bindStep, which the step adapter calls before attaching the view model.
     */
    var step : Int = 5
    var highlighted : Boolean = false

    fun bindStep(step: Int, highlighted: Boolean) {
        this.step = step
        this.highlighted = highlighted
        notifyChange()
    }

    fun getStepText() : String {
        return step.toString()
    }

    fun isFirstStep() : Boolean {
        return step == 1
    }

    fun isHighlighted() : Boolean {
        return highlighted
    }

}
