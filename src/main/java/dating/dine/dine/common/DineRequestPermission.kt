/*
 * Activity-result contract that asks for one runtime permission and returns whether it was
 * granted, along with a caller value passed through unchanged. If the permission is already held,
 * getSynchronousResult answers at once and no request is launched. Otherwise createIntent saves
 * the value on the instance and builds the system's multiple-permission request with a one-element
 * array, and parseResult pairs the outcome with the saved value.
 */
package dating.dine.dine.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat

class DineRequestPermission<T> : ActivityResultContract<GrantInput<T>, GrantResults<T>>() {
    /**
     * This is set only in createIntent, so parseResult returns whatever value the most recent
     * launch stored.
     */
    private var param: T? = null
    override fun createIntent(context: Context, input: GrantInput<T>): Intent {
        param = input.param
        return createIntent(arrayOf(input.permission))
    }

    override fun getSynchronousResult(
        context: Context,
        input: GrantInput<T>
    ): SynchronousResult<GrantResults<T>>? {


        return if (ContextCompat.checkSelfPermission(context, input.permission)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission must already be granted!
            SynchronousResult(GrantResults(true, input.param))
        } else null
    }

    /**
     * A null intent or a result other than OK, such as a cancelled request, counts as denied.
     * Otherwise the loop returns true if any entry is granted, which for the single permission
     * sent means that one.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): GrantResults<T> {
        var granted = false
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return GrantResults(false, param)
        }
        val grantResults =
            intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
        if (grantResults != null) {
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    granted = true
                    break
                }
            }
        }
        return GrantResults(granted, param)
    }

    companion object {
        internal fun createIntent(input: Array<String>): Intent {
            return Intent(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, input)
        }
    }
}
