/*
 * Hands every link navigation to the default WebViewClient handling, returning false straight away
 * when the request or URL is null, so pages stay inside the WebView.
 */
package dating.dine.dine.notifications

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class AnnouncementWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request?.url == null) return false

        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) return false

        return super.shouldOverrideUrlLoading(view, url)
    }
}
