/*
 * Applies a typeface style, such as bold, to a TextView's default font family.
 */
package dating.dine.dine.common.views

import android.widget.TextView

fun TextView.setTextStyleExt(style: Int){
    setTypeface(null, style)
}
