/*
 * Collects top-level helpers the app's screens call directly: bitmap capture, scaling and saving,
 * date and duration formatting, view animations, keyboard control and error display. Errors flow
 * from a Retrofit HttpException through getErrorResponse, which parses the error body with Gson
 * into an ErrorResponseBody, and then to a dialog, a snackbar or a generic server message,
 * depending on which fields are present. Several helpers exist both as a plain function and as a
 * Kotlin extension, and one of each pair gets a JvmName because both would otherwise compile to
 * the same static signature. The start-of-day helpers all funnel into
 * getStartOfDateInTimeZoneCalendar. The date formatters read a country code either from
 * SharedPreferences or from an argument.
 */
@file:JvmName("UIUtilsKt")

package dating.dine.dine.common.utils

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dating.dine.dine.R
import dating.dine.dine.common.navigateToMail
import dating.dine.dine.common.navigateToStore
import dating.dine.dine.data.ErrorResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.HttpException

/**
 * Writes the bitmap as a quality-100 JPEG under MyPhoto in the app's external cache directory and
 * returns its absolute path. It returns null when there is no external cache directory or when
 * writing throws IOException. A SecurityException from creating the directory is printed and
 * rethrown. File names are the current time to the second, so two saves within the same second
 * share a name and the later one overwrites the earlier.
 */
fun Bitmap.saveBitmap(context: Context): String? {
    val oldPath = (context.externalCacheDir?.path ?: return null) + "/MyPhoto/"
    val myDir = File(oldPath)
    try {
        if (!myDir.exists()) myDir.mkdir()
    } catch (e: SecurityException) {
        e.printStackTrace()
        throw e
    }
    val now = Date()
    val fileName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.JAPAN).format(now) + ".jpg"
    val file = myDir.absolutePath + "/" + fileName
    return try {
        val stream = FileOutputStream(file)
        this.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
        file
    } catch (e: IOException) {
        null
    }
}

/**
 * Java sees this as getColorExtOf. Without the rename, it and the extension below would both
 * compile to getColorExt(Context, int) and clash.
 */
@JvmName("getColorExtOf")
fun getColorExt(context: Context, colorRes: Int) = context.getColorExt(colorRes)

/**
 * API 23 and later resolve the color through Context.getColor, which applies the theme. Older
 * versions fall back to the deprecated Resources.getColor.
 */
fun Context.getColorExt(colorRes: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.getColor(colorRes)
    } else {
        @Suppress("DEPRECATION")
        this.resources.getColor(colorRes)
    }
}

/**
 * Renamed for the same JVM signature clash as getColorExtOf.
 */
@JvmName("getBitmapFromViewOf")
fun getBitmapFromView(view: View): Bitmap = view.getBitmapFromView()

/**
 * Renders the view into a new bitmap. On API 28+ it draws into an ARGB_8888 bitmap sized to the
 * current width and height, so the view must already be laid out, because a zero dimension makes
 * createBitmap throw. Older versions copy the view's drawing cache.
 */
fun View.getBitmapFromView(): Bitmap {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        bitmap
    } else {
        @Suppress("DEPRECATION")
        this.isDrawingCacheEnabled = true
        @Suppress("DEPRECATION")
        val bitmap = Bitmap.createBitmap(this.drawingCache)
        @Suppress("DEPRECATION")
        this.isDrawingCacheEnabled = false
        return bitmap
    }
}

/**
 * Converts Unix seconds to milliseconds and clears the time fields, giving midnight of that day as
 * seen in timeZone. The same instant can fall on different days: 86399 seconds gives start 0 in
 * UTC, but in a UTC+1 zone it is already past local midnight, so the result is 82800 seconds.
 */
fun getStartOfDateInTimeZoneCalendar(seconds: Long, timeZone: TimeZone): Calendar {
    val instance = Calendar.getInstance(timeZone)
    instance.timeInMillis = seconds * 1000
    instance.set(Calendar.HOUR_OF_DAY, 0)
    instance.set(Calendar.MINUTE, 0)
    instance.set(Calendar.SECOND, 0)
    instance.set(Calendar.MILLISECOND, 0)
    return instance
}

/**
 * Truncates the current time to whole seconds to match the seconds-based helper it calls.
 */
fun getStartOfTodayInUTCCalendar(): Calendar {
    val currentTime = System.currentTimeMillis() / 1000
    return getStartOfDateInUTCCalendar(currentTime)
}

fun getStartOfDateInUTCCalendar(seconds:Long): Calendar {
    val timeZone = TimeZone.getTimeZone("UTC")
    return getStartOfDateInTimeZoneCalendar(seconds, timeZone)
}

fun getStartOfTodayIntimeZoneCalendar(timeZone: TimeZone):Calendar{
    val currentTime = System.currentTimeMillis() / 1000
    return  getStartOfDateInTimeZoneCalendar(currentTime, timeZone)
}

fun getStartOfTodayInDefaultTimeZoneCalendar(): Calendar{
    val currentTime = System.currentTimeMillis() / 1000
    val defaultTimeZone = TimeZone.getDefault()
    return  getStartOfDateInTimeZoneCalendar(currentTime, defaultTimeZone)
}

/**
 * Midnight UTC today as Unix seconds. The millisecond field was cleared, so dividing by 1000 loses
 * nothing.
 */
fun getStartOfTodayInUTCUnixtime():Long{
    return getStartOfTodayInUTCCalendar().timeInMillis / 1000
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Grows the view from zero scale to full size in 200 ms. setListener(null) clears any listener an
 * earlier helper left on the view's shared animator, which would otherwise fire again when this
 * animation ends.
 */
fun scaleUpAnimation(view: View) {
    view.scaleX = 0f
    view.scaleY = 0f

    view.animate()
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(200)
        .setListener(null)
        .start()
}

/**
 * Makes the view visible at alpha 0 before animating, so the fade always starts from transparent
 * even if the view was hidden or half-faded. The end callback pins alpha at 1.
 */
fun fadeInAnimation(view: View, duration: Long =300L) {
    view.visibility = View.VISIBLE
    view.alpha = 0f
    view.animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.alpha = 1f
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        }
        ).start()

}

/**
 * Fades in while sliding up 16 pixels to its laid-out position, then calls finishCallback when the
 * animator reports its end.
 */
fun fadeInUpSlideAnimation(view: View, duration: Long = 300L, finishCallback: (() -> Unit)? = null) {
    view.visibility = View.VISIBLE
    view.alpha = 0f
    view.translationY = 16f // Adjust the value to control the amount of slide

    view.animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.alpha = 1f
                finishCallback?.invoke()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }).start()
}

/**
 * Fades the view to transparent over 300 ms, then hides it with GONE and restores alpha to 1. This
 * way a later plain visibility change shows the view fully opaque instead of invisible.
 */
fun fadeOutAnimation(view: View, callback:(() -> Unit)? = null) {
    view.animate()
        .alpha(0f)
        .setDuration(300)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                view.alpha = 1f
                callback?.invoke()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
        ).start()
}

/**
 * Moves the view along X by a distance equal to its height, then sets it GONE. translationX is not
 * reset, so showing it again needs a helper that sets translation itself, such as
 * slideInAnimation.
 */
fun hideAnimation(view: View) {
    view.animate().translationX(view.height.toFloat())
        .setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        }
        ).start()
}

/**
 * Extension shortcut that converts an integer start offset and keeps the default no-op end
 * callback.
 */
fun View.slideInAnimation(startX: Int) = slideInAnimation(this, startX.toFloat())

/**
 * Places the view at startX and animates it back to translation 0 over 300 ms. A positive startX
 * enters from the right, a negative one from the left.
 */
fun slideInAnimation(view: View, startX: Float, onAnimationEnd: () -> Unit = {}) {
    view.visibility = View.VISIBLE
    view.translationX = startX
    view.animate().translationX(0f)
        .setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        }
        ).start()
}

/**
 * Vertical counterpart: it starts at startY and settles at 0, making the view visible first so the
 * motion can be seen.
 */
fun slideInTopDownAnimation(view: View, startY: Float, onAnimationEnd: () -> Unit = {}) {
    view.visibility = View.VISIBLE
    view.translationY = startY
    view.animate().translationY(0f)
        .setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        }
        ).start()
}

/**
 * The default endY is minus the view's height, read at call time, so the view moves up by its full
 * height before it is set GONE and onAnimationEnd runs.
 */
fun slideOutTopUpAnimation(view: View, endY: Float = -view.height.toFloat(), onAnimationEnd: () -> Unit = {}) {
    view.animate().translationY(endY)
        .setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        }
        ).start()
}

fun View.slideoutAnimation() = slideoutAnimation(this)

/**
 * The default endX is the view's width, so the view slides right by its own width and ends GONE.
 * translationX stays at endX afterwards.
 */
fun slideoutAnimation(view: View, endX: Float = view.width.toFloat(), onAnimationEnd: () -> Unit = {}) {
    view.animate().translationX(endX)
        .setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        }
        ).start()
}

/**
 * True only for a Retrofit HttpException with status 401. Network errors and other status codes
 * return false.
 */
fun isRequireAuthorized(throwable: Throwable): Boolean {
    return throwable is HttpException && throwable.code() == 401
}

@JvmName("unwrapOf")
fun unwrap(context: Context): Activity = context.unwrap()

/**
 * Follows baseContext through ContextWrapper layers until an Activity is found. If the chain ends
 * at a context that is neither, the final cast throws ClassCastException, so callers need a
 * context that comes from an activity.
 */
fun Context.unwrap(): Activity {
    var context = this
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    return context as Activity
}

fun showSnack(view: View, text: String) {
    Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
}


/**
 * Renamed on the extension side so that it and networkErrorSnack(View) below do not compile to the
 * same static method.
 */
@JvmName("networkErrorSnackOf")
fun View.networkErrorSnack() = networkErrorSnack(this)
fun networkErrorSnack(view: View) {
    Snackbar.make(view, R.string.error_message_network, Snackbar.LENGTH_SHORT).show()
}

fun serverErrorSnack(view: View) {
    Snackbar.make(view, R.string.error_message_server, Snackbar.LENGTH_SHORT).show()
}


/**
 * The extension passes a Throwable, so Kotlin binds it to the Throwable overload even when the
 * object is an HttpException. Only callers whose static type is HttpException reach the
 * body-parsing overload.
 */
@JvmName("showErrorSnackOf")
fun View.showErrorSnack(throwable: Throwable) = showErrorSnack(this, throwable)
/**
 * Shows the exception's message, and shows nothing when the message is null.
 */
fun showErrorSnack(view: View, throwable: Throwable) {
    val message = throwable.message ?: return
    showSnack(view, message)
}

/**
 * Uses the parsed error body's message. When parsing gives null or the body has no message, the
 * generic server error text is shown instead.
 */
fun showErrorSnack(view: View, throwable: HttpException) {
    getErrorResponse(throwable)?.let {
        if (it.message != null){
            showSnack(view, it.message)
        }else{
            serverErrorSnack(view)
        }
    } ?: run {
        serverErrorSnack(view)
    }
}

/**
 * Compares the calling thread with the thread of this context's main looper.
 */
fun Context.isMainThread(): Boolean = Thread.currentThread() == mainLooper.thread

@JvmName("handleErrorOf")
fun View.handleError(throwable: Throwable) = handleError(this, throwable)
/**
 * An IOException means the request never completed, so it gets the network message. For an
 * HttpException the parsed body decides: title and message together open a dialog that may carry
 * an action, a message alone becomes a snackbar, and anything else shows the server error
 * snackbar. Other throwable types fall through the when, and nothing is shown.
 */
fun handleError(view: View, throwable: Throwable) {
    when (throwable) {
        is IOException -> networkErrorSnack(view)
        is HttpException -> {
            val responseBody = getErrorResponse(throwable)
            val title = responseBody?.title
            val message = responseBody?.message
            val action = responseBody?.action
            if (title != null && message != null) {
                showAlertDialog(view, title, message, action)
            } else if (message != null) {
                showSnack(view, message)
            } else {
                serverErrorSnack(view)
            }
        }
    }
}

/**
 * Reads the whole error body, joins its lines with no separator, and lets Gson map the text onto
 * ErrorResponseBody. A missing response or body leaves the string null, and callers then take
 * their fallback path. Malformed JSON is caught and replaced by a body whose message is the HTTP
 * status message, so callers still have text to show.
 */
fun getErrorResponse(throwable: HttpException): ErrorResponseBody? {
    val gson = Gson()
    return try {
        gson.fromJson(throwable.response()?.errorBody()?.charStream()?.readLines()?.joinToString(""), ErrorResponseBody::class.java)
    } catch (e: JsonParseException) {
        ErrorResponseBody().apply {
            message = throwable.message()
        }
    }

}

/**
 * Builds a new SimpleDateFormat per call. The default Locale.JAPAN controls the month and weekday
 * names in the pattern.
 */
fun Date.dateFormat(pattern: String, locale: Locale = Locale.JAPAN): String {
    return SimpleDateFormat(pattern, locale).format(this)
}

fun Calendar.formatDateString(preferences: SharedPreferences? = null) = formatDateString(this, preferences)
/**
 * Takes the country code from preferences when they are given, otherwise from country, and returns
 * an empty string when the result is null. With preferences, a missing key yields the empty
 * default, which is not JP and so gets the English layout.
 */
fun formatDateString(calendar: Calendar, preferences: SharedPreferences? = null, country: String? = null, addYear: Boolean = false): String {
    val countryCode = (if (preferences != null) preferences.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") else country) ?: return ""
    // The JP layout starts with the year and 年 when addYear is set, then adds the month name and
    // day in the default locale, then 日 and the weekday in parentheses. Other codes use Locale.US:
    // weekday, two-digit day, month abbreviation, and a comma plus the year when addYear is set.
    return if (countryCode == "JP") {
        var yearStr = ""
        if (addYear) yearStr = "${String.format("%1\$tY", calendar)}年"
        val month = String.format("%1\$tB", calendar)
        val day = String.format("%1\$td", calendar)
        val week = String.format("%1\$ta", calendar)
        yearStr + month + day + "日($week)"
    } else {
        var yearStr = ""
        if (addYear) yearStr = ", ${String.format("%1\$tY", calendar)}"
        val month = String.format(Locale.US, "%1\$tb", calendar)
        val day = String.format(Locale.US, "%1\$td", calendar)
        val week = String.format(Locale.US, "%1\$ta", calendar)
        week + " " + day + " " + month + yearStr
    }
}

/**
 * Joins the date part and the time part with a space. The country code comes only from preferences
 * here, so without preferences the date part is empty and the result starts with a space.
 */
fun formatDateTimeString(calendar: Calendar, preferences: SharedPreferences? = null): String {
    return formatDateString(calendar, preferences) + " " + formatTimeString(calendar)
}

/**
 * Formats the 24-hour hour and minute. The numeric zone offset from %tz is appended unless it
 * equals +0900, so a calendar at offset +0000 gives 09:05+0000.
 */
fun formatTimeString(calendar: Calendar): String {
    val hour = String.format("%1\$tH", calendar)
    val min = String.format("%1\$tM", calendar)
    val tmz = String.format("%1\$tz", calendar)
    return if (tmz == "+0900") "$hour:$min" else "$hour:$min$tmz"

}

/**
 * Both inputs are seconds. When they are equal, 0 gives the exact-time text and any other value
 * uses one combined string with the later duration. Otherwise each positive side adds its own
 * phrase and the phrases are joined with no separator. For example, earlier 0 and later 1800
 * yields only the later phrase with 30 minutes, and two unequal non-positive values give an empty
 * string.
 */
fun formatTimeRangeString(context: Context, earlier: Long, later: Long): String {
    if( earlier == later){
        return if( earlier == 0L){
            context.getString(R.string.reservation_time_range_this)
        }else{
            context.getString(R.string.reservation_time_range_earlier_and_later, formatDurationString(context, later))
        }
    }else{
        var earlierText = ""
        var laterText = ""
        if( earlier > 0){
            earlierText = context.getString(R.string.reservation_time_range_earlier, formatDurationString(context, earlier))
        }
        if( later > 0){
            laterText = context.getString(R.string.reservation_time_range_later, formatDurationString(context, later))
        }
        return "$earlierText$laterText"
    }
}

/**
 * Expects a string that starts with eight digits: four for the year, two for the month, two for
 * the day. Calendar months start at 0, hence the minus one. Hour, minute and second keep the
 * current time, and a shorter or non-numeric string throws from substring or toInt.
 */
fun getCalendar(split: String): Calendar {
    val calendar = Calendar.getInstance()
    val year = split.substring(0,4)
    val month = split.substring(4,6)
    val day = split.substring(6,8)
    calendar.set(Calendar.YEAR, year.toInt())
    calendar.set(Calendar.MONTH, month.toInt()-1)
    calendar.set(Calendar.DAY_OF_MONTH, day.toInt())
    return calendar
}

/**
 * Width in pixels. API 30+ reads the current window bounds, and older versions read the display's
 * real size through the deprecated defaultDisplay.
 */
fun getWindowWidth(activity: Activity): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = activity.windowManager.currentWindowMetrics
        metrics.bounds.width()
    } else {
        val display = activity.windowManager.defaultDisplay
        val metrics = Point()
        display.getRealSize(metrics)
        metrics.x
    }
}

/**
 * The dialog is non-cancelable, so it closes only through its buttons. Null names fall back to the
 * yes/no string resources. Each button dismisses after running its listener, even when the
 * listener is null.
 */
fun showTwoButtonDialog(context: Context, title: String, message: String,
                        onPositiveClick: DialogInterface.OnClickListener?,
                        onNegativeClick: DialogInterface.OnClickListener? = DialogInterface.OnClickListener { dialogInterface, _ ->  },
                        positiveName: String? = null, negativeName: String? = null){
    val positiveButton = positiveName ?: context.resources.getString(R.string.button_yes)
    val negativeButton = negativeName ?: context.resources.getString(R.string.button_no)
    AlertDialog.Builder(context)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButton) { dialogInterface, i ->
            onPositiveClick?.onClick(dialogInterface, i)
            dialogInterface.dismiss()
        }
        .setNegativeButton(negativeButton) { dialogInterface, i ->
            onNegativeClick?.onClick(dialogInterface, i)
            dialogInterface.dismiss()
        }
        .create()
        .show()
}

/**
 * Wraps Kotlin lambdas in OnClickListener for the function above; both callbacks are required in
 * this form.
 */
fun Context.showTwoButtonDialog(title: String, message: String, onClickPositive: (DialogInterface, Int) -> Unit,
                                onClickNegative: (DialogInterface, Int) -> Unit, positiveText: String? = null, negativeText: String? = null) =
    showTwoButtonDialog(this, title, message, DialogInterface.OnClickListener(onClickPositive), DialogInterface.OnClickListener(onClickNegative), positiveText, negativeText)

/**
 * Starts with an OK button that runs listener, which by default only dismisses. The action string
 * changes this: contact_support adds a second button that opens mail, while store and finish
 * replace the OK handler and make the dialog non-cancelable. Any other value keeps the defaults.
 */
fun showAlertDialog(context: Context, title: String, message: String, action: String? = null,
                     listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }) {
    val builder = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.button_ok, listener)
    action?.let {
        // The finish branch casts context to Activity, so that action needs an activity context.
        when (action) {
            "contact_support" -> {
                builder.setNegativeButton(R.string.button_contact_support) { dialog, _ ->
                    dialog.dismiss()
                    navigateToMail(context, "ErrorDialog")
                }
            }
            "store" -> {
                builder.setPositiveButton(R.string.button_ok) { dialog, _ ->
                    dialog.dismiss()
                    navigateToStore(context)
                }.setCancelable(false)
            }
            "finish" -> {
                // finish current activity
                builder.setPositiveButton(R.string.button_ok) { dialog, _ ->
                    dialog.dismiss()
                    (context as Activity).finish()
                }.setCancelable(false)
            }
        }
    }
    builder.create().show()
}

@JvmName("showAlertDialogOf")
fun Context.showAlertDialog(title: String, message: String, action: String? = null,
                             listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }) =
    showAlertDialog(this, title, message, action, listener)

/**
 * Lets handleError open a dialog from a view by using the view's context. The listener stays at
 * its dismiss-only default.
 */
fun showAlertDialog(view: View, title: String, message: String, action: String? = null){
    val context = view.context
    showAlertDialog(context, title, message, action)
}

/**
 * Returns 0 when the package manager cannot find this app's own package name. API 28+ reads
 * longVersionCode, and older versions widen the int versionCode.
 */
fun getVersionCode(context: Context): Long {
    val pm: PackageManager = context.packageManager
    var pi: PackageInfo? = null
    try {
        pi = pm.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        return 0
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        pi.longVersionCode
    } else {
        pi.versionCode.toLong()
    }
}

/**
 * Shrinks the bitmap so its longer side equals maxSize while keeping the aspect ratio. A 4000x3000
 * bitmap with maxSize 1000 scales by 0.25 to 1000x750. Bitmaps already within maxSize are returned
 * as the same object, so the result and the source are then one bitmap.
 */
fun Bitmap.resizeBitmap(maxSize: Double): Bitmap {
    val targetSize = if (width >= height) width.toDouble() else height.toDouble()

    if (targetSize <= maxSize) {
        // If the target size is already smaller than or equal to the maximum, return the original bitmap.
        return this
    }

    val scaleFactor = maxSize / targetSize
    // toInt truncates, so a side can come out a pixel short of the exact product.
    val scaledWidth = (width * scaleFactor).toInt()
    val scaledHeight = (height * scaleFactor).toInt()

    return Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, true)
}

/**
 * Uses the smaller of the two factors, so the longer side becomes targetSize and the other stays
 * in proportion. For 400x200 with targetSize 100, the factors are 0.25 and 0.5, so it picks 0.25
 * and yields 100x50. Unlike resizeBitmap, it also enlarges bitmaps smaller than targetSize.
 */
fun createScaledBitmap(context: Context, bitmap: Bitmap, targetSize: Float): Bitmap {
    val originalWidth = bitmap.width
    val originalHeight = bitmap.height

    // Calculate the scaling factor
    val scaleWidth = targetSize / originalWidth
    val scaleHeight = targetSize / originalHeight

    // Create a matrix for scaling
    val matrix = Matrix()

    // Determine the smaller dimension and scale accordingly
    if (scaleWidth > scaleHeight) {
        matrix.postScale(scaleHeight, scaleHeight)
    } else {
        matrix.postScale(scaleWidth, scaleWidth)
    }

    // Apply the matrix to scale the bitmap
    return Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true)
}

/**
 * Picks a unit from thresholds of 60, 3600, 86400, 604800 (one week) and 4838400 (eight weeks),
 * dividing with integer truncation. The flags only enable larger units: 90000 seconds reads as 25
 * hours unless useDay is set, and then as 1 day.
 */
fun formatDurationString(context: Context, seconds: Long, useDay:Boolean = false, useWeek:Boolean = false, useMonth:Boolean = false): String{
    return if( seconds < 60){
        context.getString(R.string.duration_sec, seconds)
    }
    else if( seconds < 3600){
        context.getString(R.string.duration_minute, seconds/60)
    }
    else if( seconds <  86400){
        context.getString(R.string.duration_hour, seconds/3600)
    }
    else if( seconds <  604800){
        if( useDay ) context.getString(R.string.duration_day, seconds/86400) else context.getString(R.string.duration_hour, seconds/3600)
    }
    else if( seconds < 4838400){
        // Between one and eight weeks, the first enabled unit among week, day and hour wins, so
        // useWeek with 1209600 seconds gives 2 weeks. From eight weeks up, useMonth gives a fixed
        // month-or-later text with no number.
        if( useWeek ) context.getString(R.string.duration_week, seconds / 604800) else if( useDay ) context.getString(R.string.duration_day, seconds/86400) else context.getString(R.string.duration_hour, seconds/3600)
    }
    else{
        if( useMonth ) context.getString(R.string.duration_month_or_later) else if( useWeek ) context.getString(R.string.duration_week, seconds / 604800) else if( useDay ) context.getString(R.string.duration_day, seconds/86400) else context.getString(R.string.duration_hour, seconds/3600)
    }
}

/**
 * Uses the given view's window token; context only supplies the input method service.
 */
fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun openKeyboard(context: Context, view: View){
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, 0)
}

/**
 * Creates a Handler on the main looper, so the runnable runs on the main thread after delay
 * milliseconds, whichever thread calls this.
 */
fun postDelay(runnable: Runnable, delay: Long) {
    Handler(Looper.getMainLooper()).postDelayed(runnable, delay)
}

/**
 * Extension form of hideKeyboard that takes the context and window token from the view itself.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Extension form of openKeyboard that requests the keyboard for this view, with no flags.
 */
fun View.openKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}
