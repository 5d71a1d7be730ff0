// Stand-in for com.facebook.FacebookSdk (sign-in services are not rebuilt here): keeps the
// application context; nothing is sent.
package com.facebook;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    private static Context applicationContext;
    private static final Executor executor = Executors.newCachedThreadPool();

    private FacebookSdk() {}

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        return applicationContext;
    }

    public static String getApplicationId() {
        // This gives the package name, unlike the SDK, which returns the Facebook app id read from
        // the manifest metadata.
        return getApplicationContext().getPackageName();
    }

    public static Executor getExecutor() { return executor; }
}
