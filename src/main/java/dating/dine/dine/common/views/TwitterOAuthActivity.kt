/*
 * Runs the Twitter OAuth sign-in in a WebView and returns an access token to the calling activity
 * as a result. onCreate fetches a request token off the main thread and loads its authentication
 * URL. The WebViewClient watches each navigation for the callback URL, and handleUrl exchanges
 * that URL's oauth_verifier for an access token on the IO dispatcher. Every outcome ends through
 * finish(intent, code): RESULT_OK carries the token and secret extras, and RESULT_CANCELED may
 * carry an error message. mRequest is set in onCreate, and handleUrl needs it.
 */
package dating.dine.dine.common.views

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityTwitterOauthBinding
import dating.dine.dine.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import twitter4j.Twitter
import twitter4j.TwitterFactory
import twitter4j.auth.OAuthAuthorization
import twitter4j.auth.RequestToken
import twitter4j.conf.ConfigurationContext
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class TwitterOAuthActivity: BaseActivity(), CoroutineScope {
    lateinit var binding: ActivityTwitterOauthBinding
    /**
     * Assigned in onCreate once the request token arrives. handleUrl pairs it with the verifier to
     * get the access token.
     */
    lateinit var mRequest: RequestToken
    var factory: TwitterFactory = TwitterFactory()
    var twitter: Twitter = factory.instance;
    /**
     * The same instance fetches the request token and then exchanges it, so it holds the OAuth
     * state between the two steps.
     */
    val mOauth = OAuthAuthorization(ConfigurationContext.getInstance())

    /**
     * Because this is a SupervisorJob, a failed coroutine does not cancel the others. The
     * coroutines run on Main, so they can update views and call finish.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        const val CALLBACK_URL = "twittersdk://callback"
        const val RESULT_OAUTH_TOKEN = "token"
        const val RESULT_OAUTH_TOKEN_SECRET = "token_secret"
        const val RESULT_OAUTH_ERROR_MESSAGE = "error_message"
    }

    private fun handleUrl(url: String){
        val uri = Uri.parse(url)
        // Any callback without an oauth_verifier ends the flow as canceled, with no error message.
        if(uri.getQueryParameter("oauth_verifier") != null){
            launch {
                // runCatching turns an exception from the network or auth call into a failed
                // Result. Both outcomes then reach the branches below on the main thread.
                val result = runCatching {
                    withContext(Dispatchers.IO) {
                        async(Dispatchers.IO) {
                            val at = mOauth.getOAuthAccessToken(mRequest, uri.getQueryParameter("oauth_verifier"))
                            return@async at
                        }.await()
                    }
                }
                val token = result.getOrNull()
                if(token != null){
                    val intent = Intent()
                    intent.putExtra(RESULT_OAUTH_TOKEN, token.token)
                    intent.putExtra(RESULT_OAUTH_TOKEN_SECRET, token.tokenSecret)
                    finish(intent, Activity.RESULT_OK)
                }else{
                    val intent = Intent()
                    // The message may be null, in which case the extra is stored as null.
                    intent.putExtra(RESULT_OAUTH_ERROR_MESSAGE, result.exceptionOrNull()?.message)
                    finish(intent, Activity.RESULT_CANCELED)
                }
            }
        }else{
            finish(Intent(), Activity.RESULT_CANCELED)
        }
    }

    private fun webViewSetting(){
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient =  object: WebViewClient (){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.loadingBar.visibility = View.INVISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.loadingBar.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                Timber.d("Authorization URL: " + request.url)
                if (request.url.toString().contains(CALLBACK_URL)) {
                    handleUrl(request.url.toString())
                    return true
                }
                return false
            }

            // This String overload is the one older platforms call, and it gets the same handling.
            // The null url check is needed because of the nullable parameter.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Timber.d("Authorization URL: $url")
                if (url!= null && url.contains(CALLBACK_URL)) {
                    handleUrl(url)
                    return true
                }
                return false
            }
        }
    }

    /**
     * Sets the result before closing, so the caller always gets both a code and an intent.
     */
    fun finish(intent: Intent, resultCode: Int){
        this.setResult(resultCode, intent)
        this.finish()
    }

    override fun onBackPressed() {
        // Back first steps through the page history. Only on the first page does it cancel the
        // whole flow.
        if(binding.webView.canGoBack()){
            binding.webView.goBack()
        }else{
            finish(Intent(), Activity.RESULT_CANCELED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_twitter_oauth)
        webViewSetting()
        launch {
            // Clears any access token already held by the shared authorization before a new
            // request token is requested.
            mOauth.oAuthAccessToken = null;
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    async(Dispatchers.IO) {
                        mRequest =
                            mOauth.getOAuthRequestToken(CALLBACK_URL)
                    }.await()
                }
            }
            // On failure mRequest stays unassigned, so the coroutine returns here instead of
            // reading it below.
            if (result.isFailure) {
                val intent = Intent()
                intent.putExtra(RESULT_OAUTH_ERROR_MESSAGE, result.exceptionOrNull()?.message)
                finish(intent, Activity.RESULT_CANCELED)
                return@launch
            }
            binding.webView.loadUrl(mRequest.authenticationURL)
        }
    }

}
