/*
 * A tutorial page holding an editable card number, a URL for editing card details and a phone
 * number; requireInputs is always false.
 */
package dating.dine.dine.autoschedule.tutorial

class CreditInfoTutorialItem(title : String,
                             description : String,
                             page : String,
                             var creditNumber : String,
                             val editCreditInfoUrl : String,
                             val tel : String) : TutorialItem(title, description, page, false)
