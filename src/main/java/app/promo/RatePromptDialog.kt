/*
 * Shows a rating prompt as a dialog fragment that cannot be cancelled, with a transparent window
 * 312 scaled-density units wide. The "next" button checks the star selection and either swaps in a
 * second layout or closes the dialog. The positive button opens a store link and then closes, and
 * tapping the message text closes as well.
 */
package app.promo

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.DialogAppReviewBinding

class RatePromptDialog : DialogFragment() {
    /**
     * Set in onCreateView, and every click handler reads it.
     */
    private lateinit var binding: DialogAppReviewBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both branches block back-press and outside-touch cancelling and differ only in their
        // window flags.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Dialog(requireActivity()).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                )
            }
        } else {
            Dialog(requireActivity()).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAppReviewBinding.inflate(inflater, container, false).apply {
            negativeText.setOnClickListener { onNextClick(it) }
            positiveText.setOnClickListener { onRateClick(it) }
            messageText.setOnClickListener { onCloseClick(it) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both dialog and window are expected to exist once the view is created.
        val params = dialog!!.window!!.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For example, a scaledDensity of 2.0 gives a width of 624 pixels.
            params.width =
                (312 * requireActivity().resources.displayMetrics.scaledDensity).toInt()
        } else {
            // Before API R, the metrics come from the default display through deprecated calls.
            @Suppress("DEPRECATION") val metrics = DisplayMetrics()
            @Suppress("DEPRECATION") val windowManager = requireActivity().windowManager
            @Suppress("DEPRECATION") windowManager.defaultDisplay?.getMetrics(metrics)
            params.width = (312 * metrics.scaledDensity).toInt()
        }
        // Assigning the attributes back is what applies the new width.
        dialog!!.window!!.attributes = params
    }

    fun onNextClick(v: View) {
        // Index 3 and higher swaps rootLayout for dialogLayout, and any lower index closes the
        // dialog.
        if (binding.starsView.selectedIndex >= 3) {
            binding.rootLayout.visibility = View.GONE
            binding.dialogLayout.visibility = View.VISIBLE
        } else {
            // This dismisses even if the fragment state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    fun onRateClick(v: View) {
        val launchBrowser =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
        startActivity(launchBrowser)
        // The dialog is closed after the view intent has been started.
        dismissAllowingStateLoss()
    }

    fun onCloseClick(v: View) {
        dismiss()
    }

    companion object {
        /**
         * Each call shows a new instance with an empty tag.
         */
        fun show2(fragmentManager: FragmentManager) {
            val dialog = RatePromptDialog()
            dialog.show(fragmentManager, "")
        }
    }
}
