/*
 * Adapts the activity-result API to request codes: createIntent stores the caller's code, and
 * parseResult pairs it with the returned result.
 */
package dating.dine.dine.common

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class StartActivityForResultWithRequestCode: ActivityResultContract<StartActivityParam, StartActivityResult>() {
    /**
     * Holds the code of the latest launch, and is -1 until the first launch.
     */
    var requestCode: Int = -1

    override fun createIntent(context: Context, input: StartActivityParam): Intent {
        requestCode = input.requestCode
        return input.intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): StartActivityResult {
        return StartActivityResult(requestCode, resultCode, intent)
    }
}
