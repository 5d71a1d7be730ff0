/*
 * The base for every tutorial page: title, description, page label and whether input is needed.
 */
package dating.dine.dine.autoschedule.tutorial

open class TutorialItem (
    val title: String = "",
    val description: String = "",
    val page: String = "",
    val requireInputs: Boolean = false
)
