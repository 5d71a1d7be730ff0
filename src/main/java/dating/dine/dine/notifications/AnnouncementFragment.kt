/*
 * Shows an announcement page in a WebView. newInstance stores the URL and the optional params in
 * the arguments bundle. onCreateView reads them back, enables JavaScript and loads the page,
 * sending a POST with params as the body when params are non-empty. Back presses step back through
 * the WebView history before finishing the activity, and that callback is registered only between
 * onResume and onPause.
 */
package dating.dine.dine.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentAnnouncementBinding
import dating.dine.dine.R

class AnnouncementFragment: Fragment(), View.OnClickListener {

    companion object {
        fun newInstance(url: String, params: String?): AnnouncementFragment {
            val f = AnnouncementFragment()
            val args = Bundle()
            args.putString("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_URL", url)
            args.putString("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_PARAMS", params)
            f.arguments = args
            return f
        }
    }

    /**
     * Assigned in onCreateView; the back callback and webViewSetting read it, so neither may run
     * before that.
     */
    lateinit var binding: FragmentAnnouncementBinding

    /**
     * Created enabled, so it takes over back handling as soon as onResume adds it to the
     * dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return
            }
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnnouncementBinding.inflate(inflater, container, false)

        val params = arguments?.getString("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_PARAMS")
        val url = arguments?.getString("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_URL")

        binding.backButton.setOnClickListener(this)

        // Runs before any load, so JavaScript and the client apply to the first page.
        webViewSetting()

        // With a null URL nothing is loaded; null or empty params give a plain GET.
        url?.let { aUrl ->
            if (params.isNullOrEmpty()) {
                binding.webView.loadUrl(aUrl)
            } else {
                // The params string is sent as the POST body, encoded by toByteArray as UTF-8.
                binding.webView.postUrl(aUrl, params.toByteArray())
            }
        }

        return binding.root
    }

    override fun onPause() {
        // Pairs with the addCallback in onResume, so the callback is attached only while the
        // fragment is in the foreground.
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_button -> requireActivity().finish()
        }
    }

    fun webViewSetting() {
        val webViewSettings = binding.webView.settings
        webViewSettings.javaScriptEnabled = true
        binding.webView.webViewClient = AnnouncementWebViewClient()
    }
}
