/*
 * A wizard page that holds the family and given names typed so far, always requires input, and
 * carries an InputFilter for them.
 */
package dating.dine.dine.autoschedule.tutorial

import android.text.InputFilter

class NameItem(
  title: String,
  description: String,
  page: String,
  lastName: String = "",
  firstName: String = "",
  // Accepts only hiragana, katakana and Latin letters
  val inputFilter: InputFilter = InputFilter { source, start, end, dest, dStart, dEnd ->
    val pattern = "^[ぁ-ゞァ-ヶーa-zA-Z]+$".toRegex()
    val result = source.toString()
    /**
     * The whole inserted chunk is kept or dropped, so pasting "Abc1" inserts nothing at all.
     */
    if (!pattern.matches(result)) {
      ""
    } else {
      source
    }
  }
) : TutorialItem(
    title = title,
    description = description,
    page = page,
    requireInputs = true
) {

  var lastName = lastName
  var firstName = firstName
}
