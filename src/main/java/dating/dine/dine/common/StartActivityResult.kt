/*
 * Launch outcome: the echoed request code, the result code and optional returned data.
 */
package dating.dine.dine.common

import android.content.Intent

data class StartActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
