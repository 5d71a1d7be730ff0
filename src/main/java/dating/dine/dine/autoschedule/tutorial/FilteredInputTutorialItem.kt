/*
 * A tutorial page with editable text, a hint and an InputFilter. The filter builds the text that
 * each edit would produce and drops the edit unless the whole result matches the pattern. Because
 * a deletion's source is already empty, returning "" still applies it, so deletions always go
 * through.
 */
package dating.dine.dine.autoschedule.tutorial

import android.text.InputFilter
import android.text.Spanned

class FilteredInputTutorialItem(title : String,
                                description : String,
                                page : String,
                                var inputText: String = "",
                                val inputTextHint: String = "",
                                // Accepts the edit only if the resulting text matches the pattern
                                val inputFilter: InputFilter = InputFilter { source, _, _, dest, dstart, dend ->
                                    val regex = Regex("^0|0[789]|0[789]0[0-9]{0,8}$")
                                    /**
                                     * Typing at the end appends. Any other position splices the
                                     * source over dstart..dend; for example, deleting the last
                                     * character of "090" gives "09".
                                     */
                                    val input = if (dstart == dest.length) {
                                        dest.toString() + source
                                    } else {
                                        dest.toString().replaceRange(dstart, dend, source.toString())
                                    }
                                    /**
                                     * matches() needs the whole string to fit one of the three
                                     * alternatives, so "0", "09" and "0901" pass, while "1" is
                                     * dropped.
                                     */
                                    if (regex.matches(input)) {
                                        source
                                    } else {
                                        ""
                                    }
                                }
) : TutorialItem(title, description, page, false)
