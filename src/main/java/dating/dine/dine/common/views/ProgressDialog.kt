/*
 * Runs a non-cancelable progress dialog whose message comes from the arguments set by newInstance.
 * isShowDialog tracks whether the dialog should be showing, so show, hide and dismiss can be
 * called repeatedly. A dismiss that arrives while the fragment is not resumed only clears the
 * flag, and onResume then finishes the removal.
 */
package dating.dine.dine.common.views

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import dating.dine.dine.R

class ProgressDialog : DialogFragment() {
    private var isShowDialog = false

    override fun dismiss() {
        if (isShowDialog) {
            isShowDialog = false
            // Dismissing outside RESUMED is left to onResume, which sees the cleared flag.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                super.dismiss()
            }
        }
    }

    // Hides the dialog without removing the fragment, so show() can bring it back
    fun hide() {
        if (isShowDialog)
            super.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires arguments, so instances must come from newInstance; otherwise this throws.
        val message = requireArguments().getString("message")
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_progress, null)
        val messageView = view.findViewById<TextView>(R.id.progress_message)
        messageView.text = message
        builder.setView(view)

        // The user cannot close the dialog with back or outside taps; only code can.
        isCancelable = false

        return builder.create()
    }

    override fun onResume() {
        super.onResume()
        // Finishes a dismiss that was requested while the fragment was paused.
        if (!isShowDialog)
            super.dismiss()
    }

    fun show(manager: FragmentManager) {
        if (isShowDialog) {
            // Already added: just make the hidden dialog visible again
            super.onStart()
            return
        }
        // The fragment is still attached but not resumed here.
        if (isAdded && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // A dismiss is still pending until resume; keep the fragment instead of adding it again
            isShowDialog = true
            return
        }
        super.show(manager, TAG)
        isShowDialog = true
    }

    companion object {
        /**
         * show adds the fragment under this tag.
         */
        const val TAG = "progress dialog"
        fun newInstance(message: String): ProgressDialog {
            val fragment = ProgressDialog()
            val args = Bundle()
            args.putString("message", message)
            fragment.arguments = args
            return fragment
        }
    }

}
