/*
 * Application entry point that sets up crash reporting, Firebase, the Maps renderer, the Realm
 * database, dependency injection and the Facebook and AppsFlyer SDKs when the process starts.
 * Dagger injection must run before anything reads preference, because the advertising-id saver,
 * the country setting and the user-id lookup all use it. The advertising id is fetched on a
 * computation thread and stored from the main thread. The app is then pinned to Japan: country
 * "JP" and the Japanese locale are written on every launch, and the stored user id fills the
 * global USER_KEY and tags crash reports.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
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
    /**
     * Used both to fetch the advertising id and to save it into preferences.
     */
    private val adIdObject = AdvertisingId()
    /**
     * Holds the advertising-id subscription started in onCreate.
     */
    private var disposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseApp.initializeApp(this)
        MultiDex.install(this)
        // Requests the latest Maps renderer; the SDK reports the one it actually granted through
        // onMapsSdkInitialized.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)
        /**
         * Realmの初期化処理
         */
        Realm.init(this)
        // Realm.init has to come before this configuration is built and set as the default.
        // Databases with a lower schema version are upgraded through DineRealmMigration.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                .name("dinerealm.realm")
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .schemaVersion(6)
                .migration(DineRealmMigration())
                .build())
        // Fills the @Inject preference field, so every later step that uses preference depends on
        // this line running first.
        DaggerDineAppComponent.builder().dineAppModule(DineAppModule(this)).build().inject(this)

        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)

        /**
         * 広告IDの取得
         */
        disposable.add(adIdObject.observeAdId(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(Consumer<AdvertisingId> { adId ->
                    adIdObject.saveAdId(preference, adId)
                }, Consumer { }))

        /*AppsFlyerのセットアップ*/
        AppsFlyerLib.getInstance().init(this.getString(R.string.app_flyer_dev_id), object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(map: MutableMap<String, String>?) {
                Timber.d("onAppOpenAttribution")
            }

            override fun onAttributionFailure(s: String?) {
                Timber.d("onAttributionFailure")
            }

            override fun onConversionDataFail(s: String?) {
                Timber.d("onConversionDataFail")
            }

            override fun onConversionDataSuccess(map: MutableMap<String, Any>?) {
                Timber.d("onConversionDataSuccess")
            }

        }, this)

        val android_id = Settings.Secure.getString(this.contentResolver, "android_id")
        // Sends the device's Android ID to AppsFlyer before start() begins tracking.
        AppsFlyerLib.getInstance().setAndroidIdData(android_id)
        AppsFlyerLib.getInstance().start(this)

        // Overwrites the country with "JP" on every launch, whatever was stored before.
        preference.edit().putString("dating.dine.dine.common.getCOUNTRY_KEY", "JP").apply()
        val locale = Locale.JAPAN
        changeLocale(this, locale)

        // An empty stored id means no signed-in user, so Crashlytics is left without a user id.
        USER_KEY = getUserId(preference)
        if (USER_KEY.length > 0) {
            FirebaseCrashlytics.getInstance().setUserId(USER_KEY)
        }
    }

    /**
     * Logs which renderer the Maps SDK actually chose, which can be the legacy one even though the
     * latest was requested.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Timber.d("The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> Timber.d("The legacy version of the renderer is used.")
        }
    }
}
