/*
 * Fragment that shows the FAQ web page in a WebView and intercepts two special links.
 * onViewCreated builds the URL from the host, the FAQ path and an optional anchor argument, then
 * loads it. It also keeps the URL in the url field, so onPageFinished can load it once more and
 * then clear it. The web client sends the withdraw link to the withdraw screen and the support
 * mail link to showSupportDialog. webViewSetting runs in onCreateView, so the client is in place
 * before any load.
 */
package dating.dine.dine.abouts

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.databinding.FragmentFaqBinding
import dating.dine.dine.R
import dating.dine.dine.common.getFAQPath
import dating.dine.dine.common.getHostURL
import dating.dine.dine.common.getMaintenanceInfo
import dating.dine.dine.common.navigateToMail
import dating.dine.dine.common.navigateToWithdraw
import dating.dine.dine.common.views.BaseActivity

class FaqFragment : Fragment(), View.OnClickListener {
	companion object {
		const val ARG_FAQ_ANCHOR = "dating.dine.dine.abouts.ARG_FAQ_ANCHOR"

		/**
		 * The anchor may be null; it is stored as-is and later read with orEmpty, so a null anchor
		 * loads the bare FAQ page.
		 */
		fun newInstance(anchor: String?): Fragment {
			val fragment = FaqFragment()
			val bundle = Bundle()
			bundle.putString(ARG_FAQ_ANCHOR, anchor)
			fragment.arguments = bundle
			return fragment
		}
	}

	lateinit var binding: FragmentFaqBinding
	/**
	 * Non-null only between the first load and the first onPageFinished; that callback nulls it,
	 * so the reload happens once.
	 */
	private var url: String? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflate the layout for this fragment
		binding = FragmentFaqBinding.inflate(inflater, container, false)
		binding.rootLayout.setOnClickListener(this)
		this.webViewSetting()
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val ffaqAnchor = this.arguments?.getString(ARG_FAQ_ANCHOR)
		// Casts the host to BaseActivity; any other host activity throws ClassCastException here.
		val preferences = (this.requireActivity() as BaseActivity).getPreference()
		// An anchor such as "#pay" is appended directly after the FAQ path; a null anchor adds
		// nothing.
		val url = getHostURL(preferences) + getFAQPath(preferences) + ffaqAnchor.orEmpty()
		this.url = url
		binding.webView.loadUrl(url)
	}

	/**
	 * Finishes the host activity only when the clicked view has the back_button id.
	 */
	override fun onClick(v: View?) {
		if (v != null && v.id == R.id.back_button) {
			this.requireActivity().finish()
		}
	}

	fun webViewSetting() {
		binding.webView.getSettings().javaScriptEnabled = true
		binding.webView.webViewClient = object : WebViewClient() {
			// String-based overload: it matches the whole URL exactly, so the same link with extra
			// query or fragment text falls through to default handling. Returning true stops the
			// WebView from loading the link itself.
			override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
				if (url == null) {
					return false
				}
				return when (url) {
					"dine://account/withdraw" -> {
						navigateToWithdraw(this@FaqFragment.requireActivity())
						true
					}
					"mailto:support@mail.example" -> {
						showSupportDialog()
						true
					}
					else -> {
						super.shouldOverrideUrlLoading(view, url)
					}
				}
			}

			// Request-based overload with the same two matches; the platform level decides which
			// overload the WebView calls, so both must stay in sync.
			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				if (request == null) {
					return false
				}
				val url = request.getUrl().toString()
				return when (url) {
					"dine://account/withdraw" -> {
						navigateToWithdraw(this@FaqFragment.requireActivity())
						true
					}
					"mailto:support@mail.example" -> {
						showSupportDialog()
						true
					}
					else -> {
						super.shouldOverrideUrlLoading(view, request)
					}
				}
			}

			override fun onPageFinished(view: WebView?, url: String?) {
				super.onPageFinished(view, url)
				// Load the FAQ URL once more after the first page has finished loading
				val cacheUrl = this@FaqFragment.url
				// Because url is nulled right after, later page loads such as link navigations do
				// not trigger another reload.
				if (!cacheUrl.isNullOrEmpty()) {
					view?.loadUrl(cacheUrl)
					this@FaqFragment.url = null
				}
			}
		}
	}

	/**
	 * With no "support" maintenance info, the mail screen opens at once with source "Web".
	 */
	private fun showSupportDialog() {
		val preferences = (this.requireActivity() as BaseActivity).getPreference()
		val maintenanceInfo = getMaintenanceInfo("support", preferences)
		if (maintenanceInfo == null) {
			navigateToMail(this.requireActivity(), "Web")
			return
		}

		var builder: AlertDialog.Builder
		builder = AlertDialog.Builder(this.requireActivity())
			.setTitle(maintenanceInfo.title)
			.setMessage(maintenanceInfo.body)
		// Missing button titles fall back to the app's OK and Cancel strings.
		val okTitle = if(maintenanceInfo.okTitle == null) this.getString(R.string.button_ok) else maintenanceInfo.okTitle
		val cancelTitle = if(maintenanceInfo.cancelTitle == null) this.getString(R.string.button_cancel) else maintenanceInfo.cancelTitle

		// When warningOnly is true, OK goes on to mail, Cancel dismisses and the dialog is
		// cancellable. When it is false, there is a single OK that only dismisses and the dialog
		// is not cancellable, so mail is not opened.
		builder = if (maintenanceInfo.warningOnly) {
			builder.setPositiveButton(okTitle) { dialogInterface: DialogInterface, i: Int ->
				dialogInterface.dismiss()
				navigateToMail(this.requireActivity(), "Web")
			}
				.setNegativeButton(cancelTitle) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
		} else {
			builder.setPositiveButton(okTitle) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
		}
		builder.setCancelable(maintenanceInfo.warningOnly).create().show()
	}
}
