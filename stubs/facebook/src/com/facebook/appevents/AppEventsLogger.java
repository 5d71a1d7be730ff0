// Stand-in for com.facebook.appevents.AppEventsLogger (ad services are not rebuilt here): events
// go to the log only.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    private AppEventsLogger() {}

    public static void activateApp(Application application) {
        Log.d("AppEventsLogger", "activateApp " + application.getPackageName());
    }

    public static AppEventsLogger newLogger(Context context) { return new AppEventsLogger(); }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Log.d("AppEventsLogger", "purchase " + purchaseAmount + " " + currency);
    }
}
