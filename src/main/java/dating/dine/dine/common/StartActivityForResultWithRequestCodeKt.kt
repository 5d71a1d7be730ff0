/*
 * Lets callers launch a request-code contract with an intent and code, like the classic
 * startActivityForResult.
 */
@file:JvmName("StartActivityForResultWithRequestCodeKt")

package dating.dine.dine.common

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

fun ActivityResultLauncher<StartActivityParam>.startActivityForResult(intent: Intent, requestCode: Int) {
    launch(StartActivityParam(intent, requestCode))
}
