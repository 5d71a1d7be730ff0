/*
 * Base for the app's activities: on creation it builds and injects a Dagger component, restores
 * the global session and user keys from shared preferences, registers with the default EventBus
 * and, on API 23 and up, draws a white status bar. onDestroy unregisters from the bus, so a posted
 * ActivityFinishEvent finishes every live subclass instance at once.
 */
package dating.dine.dine.common.views

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.squareup.picasso.Picasso

import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.SESSION_KEY
import dating.dine.dine.common.USER_KEY
import dating.dine.dine.common.getSession
import dating.dine.dine.common.getUserId
import dating.dine.dine.events.ActivityFinishEvent
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleActivity


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.core.content.ContextCompat

abstract class BaseActivity : AppCompatActivity() {

    lateinit var appComponent: DineAppComponent
    lateinit var context: Context
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getPreference() below.
     */
    @get:JvmName("preference") lateinit var preference: SharedPreferences
    lateinit var picasso: Picasso

    fun getPreference(): SharedPreferences = preference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent = DaggerDineAppComponent.builder().dineAppModule(DineAppModule(this)).build()

        // Injection must come before the preference reads below, since preference is lateinit and
        // would throw if still unset.
        appComponent.inject(this)

        val preferenceSession = getSession(preference)
        // A session already held in memory wins; the stored one fills it only when the global is
        // empty, while USER_KEY is overwritten every time.
        if (SESSION_KEY.isEmpty() && preferenceSession.isNotEmpty()) {
            SESSION_KEY = preferenceSession
        }
        USER_KEY = getUserId(preference)

        // The register call is skipped when EventBus.getDefault().isRegistered(this) is already true, so it runs at most once per
        // instance here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // EditReservationScheduleActivity is left out, so its window flags stay untouched here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this !is EditReservationScheduleActivity) {
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // add flag to indicate that we hardly draw the background for the system bars
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // finally change the color
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            // OR keeps the existing flags; the light-status-bar flag makes the status bar icons
            // dark on the white bar.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

    }

    override fun onDestroy() {
        // Paired with the register call in onCreate and made before super.onDestroy.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    @Suppress("unused")
    fun onFinishEvent(event: ActivityFinishEvent) {
        finish()
    }
}
