/*
 * Sorts the app's process state into three values using ActivityManager. current first checks
 * whether the app has any task, then whether any running process reports foreground importance.
 */
package dating.dine.dine.common.utils

import android.app.ActivityManager
import android.content.Context

enum class AppProcessStatus {
    FOREGROUND,
    BACKGROUND,
    GONE;

    companion object {
        /**
         * アプリのタスクが存在するかどうかを判定する
         * true: タスクが存在する
         * false: タスクが存在しない
         */
        private fun existsAppTask(context: Context): Boolean {
            // appTasks lists only this app's tasks, so an empty list means the app has no task
            // left and current returns GONE.
            return (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.size > 0
        }

        /**
         * アプリがフォアグランドにあるかどうかの判定
         * @return true: アプリはフォアグランドにある, false: フォアグランドにない
         */
        private fun isForeground(context: Context): Boolean {
            val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (processInfo in activityManager.runningAppProcesses) {
                // The importance test runs once per package name, so a process whose pkgList is
                // empty never returns true.
                for (activeProcess in processInfo.pkgList) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * アプリが現在どのステータスにあるか
         */
        fun current(context: Context): AppProcessStatus {
            // The task check comes first, so an app with no task is GONE even if one of its
            // processes is foreground.
            return if (!existsAppTask(context)) GONE else if (isForeground(context)) FOREGROUND else BACKGROUND
        }
    }
}
