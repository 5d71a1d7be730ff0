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

class DinApplication : o1.b_2(), t7.f_2 {
    @Inject
    lateinit var preference: SharedPreferences
    private val adIdObject = AdvertisingId()
    private var disposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        ha.g_2.a().d(true)
        w9.g_2.t(this)
        o1.a_2.l(this)
        t7.d_2.b(applicationContext, t7.d_2.a_2.LATEST, this)
        /**
         * Realmの初期化処理
         */
        io.realm.n0_2.j0(this)
        // Schema version 6 pairs with DineRealmMigration. A model change needs both a higher
        // version and a matching migration step.
        io.realm.n0_2.u0(io.realm.u0_2.a_2()
                .f("dinerealm.realm")
                .b(true)
                .a(true)
                .g(6)
                .e(DineRealmMigration())
                .c())
        // preference is only filled from here on, so every use of it must come after this line.
        DaggerDineAppComponent.builder().dineAppModule(DineAppModule(this)).build().inject(this)

        FacebookSdk.L(this)
        AppEventsLogger.b.a(this)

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
        AppsFlyerLib.getInstance().setAndroidIdData(android_id)
        AppsFlyerLib.getInstance().start(this)

        // Country and locale are forced to Japan on every launch, overwriting any earlier value.
        preference.edit().putString("dating.dine.dine.common.getCOUNTRY_KEY", "JP").apply()
        val locale = Locale.JAPAN
        changeLocale(this, locale)

        // Only a non-empty user id is passed on.
        USER_KEY = getUserId(preference)
        if (USER_KEY.length > 0) {
            ha.g_2.a().e(USER_KEY)
        }
    }

    /**
     * Only logs the renderer actually in use, which may differ from the one requested in onCreate.
     */
    override fun onMapsSdkInitialized(renderer: t7.d_2.a_2) {
        when (renderer) {
            t7.d_2.a_2.LATEST -> Timber.d("The latest version of the renderer is used.")
            t7.d_2.a_2.LEGACY -> Timber.d("The legacy version of the renderer is used.")
        }
    }
}
