// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase is not served):
// reports go to the log only.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Starts disabled, logging nothing until enabled; Crashlytics collects by default.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private boolean enabled;
    private String userId = "";

    public static FirebaseCrashlytics getInstance() { return instance; }

    public void recordException(Throwable throwable) {
        if (enabled) Log.w("Crashlytics", "non-fatal (user " + userId + ")", throwable);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) { this.enabled = enabled; }

    public void setUserId(String id) { userId = id; }
}
