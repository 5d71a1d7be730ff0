// Stand-in for com.appsflyer.AppsFlyerConversionListener (the served AppsFlyer SDK fails to load
// here: it needs Xiaomi's referrer library, which is not served).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
