/*
 * Shows a title and a web page in a WebView, both taken from the fragment arguments that
 * newInstance sets. The WebView runs with JavaScript enabled and a client that catches the support
 * mailto link and hands it to navigateToMail instead of loading it. Every other URL goes to the
 * default WebViewClient handling. The close button is in the layout but hidden.
 */
package dating.dine.dine.home.suspended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.databinding.FragmentSuspendedBinding
import dating.dine.dine.common.navigateToMail

/** The close button: the back_button view of the layout. */
private val FragmentSuspendedBinding.close: View get() = getRoot().findViewById(dating.dine.dine.R.id.back_button)

class SuspendedFragment : Fragment() {

    lateinit var binding: FragmentSuspendedBinding

    companion object {
        /**
         * Stores both values under the keys that onCreateView reads back; null values are allowed.
         */
        fun newInstance(suspendedTitle: String?, suspendedUrl: String?) = SuspendedFragment().apply {
            arguments = Bundle().apply {
                putString("dating.dine.dine.home.ARG_SUSPENDED_TITLE", suspendedTitle)
                putString("dating.dine.dine.home.ARG_SUSPENDED_URL", suspendedUrl)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSuspendedBinding.inflate(inflater, container, false)

        // The button is hidden here, and its listener finishes the host activity only if the
        // button is shown.
        binding.close.visibility = View.GONE
        binding.close.setOnClickListener {
            requireActivity().finish()
        }
        val suspendTitle = arguments?.getString("dating.dine.dine.home.ARG_SUSPENDED_TITLE")
        val suspendUrl = arguments?.getString("dating.dine.dine.home.ARG_SUSPENDED_URL")

        // A null title leaves the text view empty.
        binding.title.text = suspendTitle

        // for webView
        webViewSetting()

        // for webView load url
        suspendUrl?.let { binding.webView.loadUrl(it) }

        return binding.getRoot()
    }

    // Must run after binding is inflated, since it reads binding.webView. onCreateView calls it
    // before loadUrl, so the client and JavaScript setting apply to the first load.
    fun webViewSetting() {
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        binding.webView.webViewClient = object: WebViewClient() {

            // Handles the request-based callback used on newer Android versions. Returning true
            // tells the WebView the app has handled the link, so the page does not navigate.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url ?: return false
                if (url.toString() == "mailto:support@company.example"){
                    navigateToMail(
                        requireActivity(),
                        "Web"
                    )
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // The WebView calls this String-based overload on older Android versions, and it
            // repeats the same mailto check so both paths behave alike. A null URL returns false,
            // which lets the WebView load it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) {
                    return false
                } else if(url == "mailto:support@company.example"){
                    navigateToMail(
                        requireActivity(),
                        "Web"
                    )
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }
}
