/*
 * Shows a card payment page in a WebView and returns RESULT_OK once the page navigates to the
 * app's completion URL. onCreate reads the page address and optional form data from the intent
 * extras named in CreditPaymentActivityKt, posts the data if present or else loads the address,
 * and switches the title when either contains the edit-info option. The WebView client routes
 * navigation: the completion URL ends the activity, two fixed notice pages open in a custom tab,
 * and everything else loads in place.
 */
package dating.dine.dine.dinegold

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import dating.dine.dine.R
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.common.views.BaseActivity

class CreditPaymentActivity : BaseActivity(), View.OnClickListener {

    private lateinit var webView: WebView

    /**
     * Must run before any page loads, as onCreate does, so the first navigation already passes
     * through this client.
     */
    private fun webViewSetting() {
        webView.settings.javaScriptEnabled = true
        val browserUrl = listOf(
            "https://secure.telecomcredit.co.jp/notes/bill_sample_tc_s.html",
            "https://secure.telecomcredit.co.jp/notes/credituser_tc_i.html"
        )

        // Both overloads apply the same routing: the request form serves newer platform versions,
        // and the string form serves older ones that only call the deprecated method.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.toString()?.also { url ->
                    when (url) {
                        "dine://purchase_done" -> {
                            // The result intent carries no extras; only RESULT_OK tells the caller
                            // the payment finished.
                            Intent().also {
                                setResult(Activity.RESULT_OK, it)
                            }
                            finish()
                            return true
                        }
                        in browserUrl -> {
                            navigateToCustomeTab(url)
                            return true
                        }
                        else -> {
                            return super.shouldOverrideUrlLoading(view, request)
                        }
                    }
                }
                // Reached only when the request or its URL is null, which lets the WebView load
                // normally.
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) {
                    return false
                }
                when (url) {
                    "dine://purchase_done" -> {
                        Intent().also {
                            setResult(Activity.RESULT_OK, it)
                        }
                        finish()
                        return true
                    }
                    in browserUrl -> {
                        navigateToCustomeTab(url)
                        return true
                    }
                    else -> {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }

        }
    }

    /**
     * Steps back through pages visited inside the WebView before leaving the activity.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_button -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_payment)

        findViewById<RelativeLayout>(
            R.id.back_button
        ).setOnClickListener(this)

        val creditUrl = intent.getStringExtra(ARG_CREDIT_PAYMENT_URL)
        val params = intent.getStringExtra(ARG_CREDIT_PAYMENT_PARAMS)

        // The edit option is looked for in the form data when posting, because it then travels in
        // the body rather than in the URL.
        var isEditCreditCard = false
        webView = findViewById<View>(
            R.id.web_view
        ) as WebView
        webViewSetting()
        // A missing URL leaves the WebView blank.
        if (creditUrl != null) {
            // Non-empty params are sent as a UTF-8 POST body, while empty or missing params fall
            // back to a plain GET of the URL.
            if (params != null && params.isNotEmpty()) {
                webView.postUrl(
                    creditUrl,
                    params.toByteArray()
                )
                isEditCreditCard = params.contains("option=edit_info")
            } else {
                webView.loadUrl(creditUrl)
                isEditCreditCard = creditUrl.contains("option=edit_info")
            }
        }

        if (isEditCreditCard) {
            findViewById<TextView>(
                R.id.title_view
            )?.text = getString(R.string.credit_edit)
        }
    }
}
