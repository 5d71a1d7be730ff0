/*
 * A tutorial page with one free-text field and its hint; requireInputs is always false.
 */
package dating.dine.dine.autoschedule.tutorial

class TutorialInputItem(title : String,
                        description : String,
                        page : String,
                        var inputText : String,
                        val inputTextHint : String) : TutorialItem(title, description, page, false)
