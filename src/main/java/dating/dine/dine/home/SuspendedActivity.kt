/*
 * Shows a title and a web page, both taken from intent extras, and keeps the user on that page by
 * hiding the back button and ignoring the system back press. Inside the WebView, links to the
 * support mail address open the mail flow through navigateToMail instead of loading. Any other
 * link loads in the WebView itself.
 */
package dating.dine.dine.home

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import dating.dine.dine.R
import dating.dine.dine.common.navigateToMail
import dating.dine.dine.common.views.BaseActivity

class SuspendedActivity : BaseActivity(), View.OnClickListener {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suspended)

        // The button is hidden, so the finish() branch in onClick cannot be reached from this
        // layout.
        findViewById<RelativeLayout>(R.id.back_button).visibility = View.GONE
        val title = intent.getStringExtra("dating.dine.dine.home.ARG_SUSPENDED_TITLE")
        val url = intent.getStringExtra("dating.dine.dine.home.ARG_SUSPENDED_URL")

        (findViewById<TextView>(R.id.title_view)).text = title
        webView = findViewById<WebView>(R.id.web_view)
        webViewSetting();

        // Without a URL the title still shows, but the WebView stays blank.
        if (url == null) return
        webView.loadUrl(url)
    }

    fun webViewSetting() {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {

            // WebView calls whichever of the two overloads matches its version, so both check the
            // same address. Returning true stops WebView from loading the link; falling through to
            // super lets it load normally.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A request with no URL is left for WebView to handle.
                if (request?.url == null) return false

                val url = request.url
                if (url?.toString() == "mailto:support@app.example") {
                    navigateToMail(context = this@SuspendedActivity, screenName = "Web")
                    return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            // This is the string-based overload, with the same rule as the request-based one
            // above.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false

                if (url == "mailto:support@app.example") {
                    navigateToMail(context = this@SuspendedActivity, screenName = "Web")
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_button -> {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

}
