/*
 * Assembles a LoginParameter from the default SharedPreferences and device data. buildAuthRequest
 * picks whichever stored credential is present. buildSocialRequest takes the credential from its
 * caller and first stores Facebook or Twitter tokens. Both then add the FCM token, the country and
 * a language derived from it, the Android ID, Build.MODEL, a stored ad ID, the AppsFlyer UID and
 * the caller's googleAdId.
 */
package dating.dine.dine.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.appsflyer.AppsFlyerLib;

import dating.dine.dine.common.DinePreferencesKt;

import androidx.preference.PreferenceManager;

import timber.log.Timber;

public class LoginRequestFactory
{
/**
 * Tries credentials in a fixed order: the user access token, then Facebook, then the AK token
 * whose stored type becomes authType, then Twitter. Example: with no access token and a stored
 * Facebook token, authType is facebook and tokenSecret is empty. With nothing stored, the Twitter
 * values are used even if they are empty.
 */
public static LoginParameter buildAuthRequest(Context context, String googleAdId)
    {
        String authType = "access_token";
        String token;
        String tokenSecret;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        token = DinePreferencesKt.getUserAccessToken(preferences);
        if (token.isEmpty())
        {
            token = DinePreferencesKt.getFBToken(preferences);
            authType = "facebook";
        }
        if (token.isEmpty())
        {
            token = DinePreferencesKt.getAKToken(preferences);
            tokenSecret = DinePreferencesKt.getAKTokenType(preferences);
            authType = tokenSecret;
        }
        // tokenSecret survives only when this Twitter branch runs; any earlier non-empty token
        // leads to the else branch, which sets it to empty.
        if (token.isEmpty())
        {
            token = DinePreferencesKt.getTWToken(preferences);
            tokenSecret = DinePreferencesKt.getTWTokenSecret(preferences);
            authType = "twitter";
        } else
        {
            tokenSecret = "";
        }
        Timber.d("authType = " + authType);
        String firebaseToken =  DinePreferencesKt.getFcmToken(preferences);

        String country = DinePreferencesKt.getCountry(preferences);
        // Only the country JP maps to ja; any other value, such as US, gives en.
        String lang = country.equals("JP") ? "ja" : "en";
        Timber.d("lang = " + lang);

        String deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String manufacturer = android.os.Build.MODEL;
        String adId = preferences.getString("dating.dine.dine.common.EXTRA_GOOGLE_AD_ID", "");

        String appFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context);

        Timber.d("appFlyerId =" + appFlyerId);

        // deviceId fills two arguments, and the flag is true here where buildSocialRequest passes
        // false.
        return new LoginParameter(authType, token, tokenSecret, firebaseToken,
                country, lang, true, deviceId, manufacturer, adId, appFlyerId, deviceId, googleAdId);
    }

    /**
     * Saves the caller's facebook or twitter credentials before building the request; other
     * authType values store nothing. A null authType makes the string switch throw
     * NullPointerException.
     */
    public static LoginParameter buildSocialRequest(Context context, String authType, String token, String tokenSecret, String googleAdId)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        switch (authType)
        {
            case "facebook":
                DinePreferencesKt.setFBToken(token, preferences);
                break;
            case "twitter":
                DinePreferencesKt.setTWToken(token, preferences);
                DinePreferencesKt.setTWTokenSecret(tokenSecret, preferences);
                break;
            default:
                break;
        }

        Timber.d("authType = " + authType);
        String firebaseToken = DinePreferencesKt.getFcmToken(preferences);

        String country = DinePreferencesKt.getCountry(preferences);
        String lang = country.equals("JP") ? "ja" : "en";
        Timber.d("lang = " + lang);

        String deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String manufacturer = android.os.Build.MODEL;
        String adId = preferences.getString("dating.dine.dine.common.EXTRA_GOOGLE_AD_ID", "");

        String appFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context);

        Timber.d("appFlyerId =" + appFlyerId);

        return new LoginParameter(authType, token, tokenSecret, firebaseToken,
                country, lang, false, deviceId, manufacturer, adId, appFlyerId, deviceId, googleAdId);
    }
}
