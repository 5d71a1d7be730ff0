package dating.dine.dine.common

import android.content.SharedPreferences
import android.provider.Settings
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import dating.dine.dine.R
import dating.dine.dine.login.AdvertisingId
import java.util.Locale
import javax.inject.Inject
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm
import io.realm.RealmConfiguration

class DinApplication : MultiDexApplication(), OnMapsSdkInitializedCallback {
    @Inject
    lateinit var preference: SharedPreferences
    private val adIdObject = AdvertisingId()
    private var disposable = pf.a_2()

    override fun onCreate() {
        super.onCreate()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseApp.initializeApp(this)
        MultiDex.install(this)
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)
        /**
         * Realmの初期化処理
         */
        Realm.init(this)
        // Schema version 6 pairs with DineRealmMigration. A model change needs both a higher
        // version and a matching migration step.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                .name("dinerealm.realm")
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .schemaVersion(6)
                .migration(DineRealmMigration())
                .build())
        // preference is only filled from here on, so every use of it must come after this line.
        DaggerDineAppComponent.builder().dineAppModule(DineAppModule(this)).build().inject(this)

        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)

        /**
         * 広告IDの取得
         */
        disposable.a(adIdObject.observeAdId(this)
                .observeOn(of.b_2.c())
                .subscribeOn(zf.a_2.a())
                .subscribe(rf.f_2<AdvertisingId> { adId ->
                    adIdObject.saveAdId(preference, adId)
                }, rf.f_2 { }))

        /*AppsFlyerのセットアップ*/
        AppsFlyerLib.getInstance().init(this.getString(R.string.app_flyer_dev_id), object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(map: MutableMap<String, String>?) {
                vh.a_2.a("onAppOpenAttribution")
            }

            override fun onAttributionFailure(s: String?) {
                vh.a_2.a("onAttributionFailure")
            }

            override fun onConversionDataFail(s: String?) {
                vh.a_2.a("onConversionDataFail")
            }

            override fun onConversionDataSuccess(map: MutableMap<String, Any>?) {
                vh.a_2.a("onConversionDataSuccess")
            }

        }, this)

        val android_id = Settings.Secure.getString(this.contentResolver, "android_id")
        AppsFlyerLib.getInstance().setAndroidIdData(android_id)
        AppsFlyerLib.getInstance().start(this)

        // Country and locale are forced to Japan on every launch, overwriting any earlier value.
        preference.edit().putString("dating.dine.dine.common.getCOUNTRY_KEY", "JP").apply()
        val locale = Locale.JAPAN
        changeLocale(this, locale)

        // Only a non-empty user id is passed on.
        USER_KEY = getUserId(preference)
        if (USER_KEY.length > 0) {
            FirebaseCrashlytics.getInstance().setUserId(USER_KEY)
        }
    }

    /**
     * Only logs the renderer actually in use, which may differ from the one requested in onCreate.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> vh.a_2.a("The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> vh.a_2.a("The legacy version of the renderer is used.")
        }
    }
}
