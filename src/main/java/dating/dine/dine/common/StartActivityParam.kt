/*
 * Launch input: the intent to start plus its request code.
 */
package dating.dine.dine.common

import android.content.Intent

data class StartActivityParam(
    val intent: Intent,
    val requestCode: Int
)
