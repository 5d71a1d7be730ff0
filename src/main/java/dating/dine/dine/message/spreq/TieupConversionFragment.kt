/*
 * Shows a titled web page in a WebView with JavaScript enabled, taking the title and URL from the
 * fragment arguments. onCreateView reads the arguments and onViewCreated applies them. Back
 * handling steps through WebView history and finishes the hosting activity once no history is
 * left. The back-button view in onClick finishes the activity directly.
 */
package dating.dine.dine.message.spreq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentTieupConversionBinding
import dating.dine.dine.R

class TieupConversionFragment : Fragment(), View.OnClickListener {

    /**
     * title falls back to an empty string when the argument is missing, while a missing url stays
     * null and no page is loaded.
     */
    private var title: String = ""
    private var url: String? = null

    lateinit var binding: FragmentTieupConversionBinding

    companion object {
        private const val ARG_TIEUP_CONVERSION_TITLE = "dating.dine.dine.message.spreq.ARG_TIEUP_CONVERSION_TITLE"
        private const val ARG_TIEUP_CONVERSION_URL = "dating.dine.dine.message.spreq.ARG_TIEUP_CONVERSION_URL"

        /**
         * Either value may be null, and the activity passes its intent extras here unchecked.
         */
        fun newInstance(
            title: String?,
            conversionUrl: String?
        ): TieupConversionFragment {
            val fragment = TieupConversionFragment()
            val args = Bundle()
            args.putString(ARG_TIEUP_CONVERSION_TITLE, title)
            args.putString(ARG_TIEUP_CONVERSION_URL, conversionUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.back_button) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTieupConversionBinding.inflate(inflater, container, false)
        title = arguments?.getString(ARG_TIEUP_CONVERSION_TITLE) ?: ""
        url = arguments?.getString(ARG_TIEUP_CONVERSION_URL)
        return binding.root
    }

    /**
     * Enabled from creation, but registered only between onResume and onPause, so it takes back
     * presses only while the fragment is in the foreground.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onPause() {
        // Removing the callback here stops a paused fragment from handling back presses for
        // whatever screen is now in front.
        onBackPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootLayout.visibility = View.GONE
        binding.titleText.text = title

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                // A non-null URL defers to the WebViewClient default, which returns false, so both
                // branches let the WebView load the link itself.
                val url = request.url
                if (url != null) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                return false
            }
        }
        // Loading starts only after the WebViewClient is set, so links followed from this page use
        // the override above.
        url?.let { binding.webView.loadUrl(it) }
    }

}
