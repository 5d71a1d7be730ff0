// Stand-in for com.appsflyer.AppsFlyerLib (the served AppsFlyer SDK fails to load here: it needs
// Xiaomi's referrer library, which is not served). Nothing is sent; the AppsFlyer id is made once
// per install and kept in the app's preferences; start() reports that no conversion data came.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() { return instance; }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    public void setAndroidIdData(String androidId) {}

    public void start(Context context) {
        final AppsFlyerConversionListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onConversionDataFail("no attribution service here"));
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer_stub", Context.MODE_PRIVATE);
        String id = prefs.getString("uid", null);
        if (id == null) {
            id = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
            prefs.edit().putString("uid", id).apply();
        }
        return id;
    }
}
