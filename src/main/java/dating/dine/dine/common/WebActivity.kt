/*
 * Shows one web page in a WebView, taking the URL, an optional header title and an optional user
 * id from intent extras. The WebViewClient intercepts some links: links holding the user-key
 * placeholder get the user id filled in and open outside the app, the withdraw scheme URL opens
 * withdrawal, the support mail link goes through onEmail's maintenance check, and listed URLs open
 * in a custom tab. Everything else loads inside the WebView, and the back key walks its history
 * before the activity closes.
 */
package dating.dine.dine.common

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

/**
 * Intent extra keys: ARG_WEB_URL is required, while the title and user id are optional.
 */
const val ARG_WEB_TITLE = "dating.dine.dine.abouts.ARG_WEB_TITLE"
const val ARG_WEB_URL = "dating.dine.dine.abouts.ARG_WEB_URL"
const val ARG_WEB_USER_ID = "dating.dine.dine.abouts.ARG_WEB_USER_ID"

class WebActivity: BaseActivity(), View.OnClickListener {
    lateinit var webView: WebView
    /**
     * Filled into placeholder links; while it is null, such links are swallowed and nothing opens.
     */
    private var userId: String? = null

    /**
     * Opens mail directly unless maintenance info exists for the support key, in which case a
     * dialog decides first.
     */
    private fun onEmail() {
        val maintenanceInfo = getMaintenanceInfo("support", getPreference())

        if (maintenanceInfo == null) {
            navigateToMail(this, "Web")
            return
        }

        AlertDialog.Builder(this)
            .setTitle(maintenanceInfo.title)
            .setMessage(maintenanceInfo.body).let {
                // Missing custom labels fall back to the app's generic OK and Cancel strings.
                val okTitle = maintenanceInfo.okTitle ?: this.getString(R.string.button_ok)
                val cancelTitle = maintenanceInfo.cancelTitle ?: this.getString(R.string.button_cancel)
                (if (maintenanceInfo.warningOnly) {
                    it.setPositiveButton(okTitle) { di, _ ->
                        di.dismiss()
                        navigateToMail(this, "Web")
                    }.setNegativeButton(cancelTitle) { di, _ ->
                        di.dismiss()
                    }
                } else {
                    it.setPositiveButton(okTitle) { di, _ ->
                        di.dismiss()
                    }
                }).setCancelable(maintenanceInfo.warningOnly)
            }.create().show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSetting() {
        val ws = webView.settings

        //JavaScript
        ws.javaScriptEnabled = true

        //DOMストレージ有効化
        ws.domStorageEnabled = true

        //カスタムタブで開くURL
        val browserUrls = listOf("https://community.example/group")

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hidden after any page finishes loading, and nothing in this class shows it
                // again.
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // An empty URL is left to the WebView, since returning false means it loads there.
                if (url.isEmpty()) { return false }
                when {
                    url.indexOf("{__DINE_USER_KEY__}") > 0 -> {
                        // Returning true consumes the click, so without a user id the page stays
                        // put.
                        if (userId == null) { return true }
                        userId?.let {
                            val userUrl = url.replace("{__DINE_USER_KEY__}", it)
                            navigateToSystemBrowser(this@WebActivity, url = userUrl)
                            return true
                        }
                    }
                    (url == "dine://account/withdraw") -> {
                        navigateToWithdraw(this@WebActivity)
                        return true
                    }
                    (url == "mailto:support@mail.example") -> {
                        onEmail()
                        return true
                    }
                    // This is an exact string match, so a query or trailing slash makes the URL
                    // load in the WebView instead.
                    browserUrls.contains(url) -> {
                        navigateToCustomeTab(this@WebActivity, url)
                        return true
                    }
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            // The request-based overload exists only from API 24, so older devices route links
            // here, while newer ones skip to the default. Here, placeholder links open in a custom
            // tab rather than the system browser.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // API 23以下の端末ではこちらで処理する
                if (Build.VERSION.SDK_INT <= 23) {
                    if (url == null) {
                        return false
                    }

                    when {
                        url.indexOf("{__DINE_USER_KEY__}") > 0 -> {
                            if (userId == null) { return true }
                            userId?.let {
                                val userUrl = url.replace("{__DINE_USER_KEY__}", it)
                                navigateToCustomeTab(this@WebActivity, userUrl)
                                return true
                            }
                        }
                        (url == "dine://account/withdraw") -> {
                            navigateToWithdraw(this@WebActivity)
                            return true
                        }
                        (url == "mailto:support@mail.example") -> {
                            onEmail()
                            return true
                        }
                        browserUrls.contains(url) -> {
                            navigateToCustomeTab(this@WebActivity, url)
                            return true
                        }
                    }
                }

                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun onBackPressed() {
        // Back walks WebView history first and only leaves the activity when there is none.
        if (webView.canGoBack()) { webView.goBack() ; return }
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        view?.let { v ->
            when {
                (v.id == R.id.back_button) -> { finish() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)

        val url = intent.getStringExtra(ARG_WEB_URL)
        val title = intent.getStringExtra(ARG_WEB_TITLE)
        if (title != null) {
            findViewById<TextView>(R.id.web_title).text = title
        }
        userId = intent.getStringExtra(ARG_WEB_USER_ID)

        findViewById<RelativeLayout>(R.id.back_button).setOnClickListener(this)
        // webView is lateinit and must be assigned before webViewSetting touches its settings.
        webView = findViewById(R.id.web_view)
        webViewSetting()
        // A missing ARG_WEB_URL extra throws here.
        webView.loadUrl(url!!)
    }
}
