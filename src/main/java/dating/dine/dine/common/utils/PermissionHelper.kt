/*
 * Guards an action behind the camera permission, plus storage read below Android 13.
 * checkPermissions runs the action at once when every needed permission is granted. Otherwise it
 * either shows a dialog that leads to the app's settings screen or starts the system permission
 * request. After the dialog or the request, the action is not run. It runs only on a later
 * checkPermissions call once access is granted.
 */
package dating.dine.dine.common.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import dating.dine.dine.R

import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat


/**
 * パーミッションのチェック、リクエスト 許可の促進処理をするクラス
 */
class PermissionHelper(val activity: Activity) {

    /**
     * アプリにパーミッション付与のリクエストを行うかを返す。
     * true: リクエストを行う
     * false: リクエストを行わない
     * @return true|false
     */
    private fun canRequestPermission(): Boolean {
        // Returns true when at least one needed permission is missing. On API 33 and above only
        // CAMERA is checked. Below that, missing either storage read or CAMERA gives true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * パーミッションリクエストのリクエストを行う
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Passes request code 0, so the activity's onRequestPermissionsResult receives 0 for
            // both branches.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 0)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 0)
        }
    }

    /**
     * パーミッションリクエストの許可を促すダイアログを表示するか判別する
     */
    private fun shouldShowPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On the first request the rationale flag is false, so the system dialog comes first.
            // It becomes true after a plain denial, which routes the next call to the settings
            // dialog.
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
        }
    }

    /**
     * 設定画面へ遷移する
     */
    private fun showSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI naming this app opens its own details screen in system settings.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    /**
     * ダイアログを表示する関数
     */
    private fun showSettingDialog() {
        // Yes opens settings and then dismisses, while No only dismisses. In both cases would is
        // not run.
        AlertDialog.Builder(activity)
            .setMessage(R.string.require_permission)
            .setPositiveButton(R.string.button_yes) { dialog, _ ->
                showSetting()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.button_no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * パーミッションチェック処理を行い、パーミッションを許可している場合
     * 引数に渡された処理を実行する
     *
     * @param would パーミッション許可時に実行する処理
     */
    fun checkPermissions(would: Runnable) {
        // For example, with CAMERA denied once before, canRequestPermission and
        // shouldShowPermission are both true, so the settings dialog is shown. With everything
        // granted, would runs right away.
        if (canRequestPermission()) {
            if (shouldShowPermission()) {
                showSettingDialog()
            } else {
                requestPermission()
            }
        } else {
            would.run()
        }
    }
}
