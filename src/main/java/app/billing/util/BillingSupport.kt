/*
 * Starts in-app purchase logging once billing support is switched on. enable() sets a shared flag
 * and then calls startIfEnabled(), which does nothing until that flag is set. When the flag is
 * set, it uses IapLogger only if the app's manifest declares billing client major version 2 or
 * higher and the IapLoggingLib2 feature is on; otherwise it uses BillingStarter. Each method
 * returns early while CrashShieldHandler marks the object as crashing, and passes thrown errors to
 * it.
 */
package app.billing.util

import android.content.pm.PackageManager
import com.facebook.FacebookSdk
import java.util.concurrent.atomic.AtomicBoolean
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.FeatureManager

/** Manages the optional billing library */
internal object BillingSupport {
    /**
     * Only enable() sets this flag, so a startIfEnabled() call made before enable() starts
     * nothing.
     */
    private val enabled = AtomicBoolean(false)

    /** Enables billing support */
    @JvmStatic
    fun enable() {
        if (CrashShieldHandler.isObjectCrashing(BillingSupport::class.java)) {
            return
        }

        try {
            enabled.set(true)

            startIfEnabled()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, BillingSupport::class.java)
        }
    }

    /** Starts purchase logging if billing support has been enabled */
    @JvmStatic
    fun startIfEnabled() {
        if (CrashShieldHandler.isObjectCrashing(BillingSupport::class.java)) {
            return
        }

        try {
            if (enabled.get()) {
                if (hasBillingClientV2()) {
                    if (FeatureManager.isEnabled(FeatureManager.Feature.IapLoggingLib2)) {
                        IapLogger.start(FacebookSdk.getApplicationContext())
                    } else {
                        BillingStarter.start()
                    }
                } else {
                    BillingStarter.start()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, BillingSupport::class.java)
        }
    }

    /**
     * Reads the billing client version from the app's manifest meta-data and parses only the text
     * before the first dot. For example, "2.1.0" gives "2" and returns true, while "1.9" returns
     * false. A missing key returns false, and any Exception, such as a non-numeric major part, is
     * swallowed and also gives false.
     */
    fun hasBillingClientV2(): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }

        try {
            val context = FacebookSdk.getApplicationContext()
            val ai =
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            val version =
                ai.metaData.getString("com.google.android.play.billingclient.version")
                    ?: return false

            val major = version.split(".", limit = 3)[0]
            return major.toInt() >= 2
        } catch (ignored: Exception) {
            // ignored
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
        return false
    }

}
