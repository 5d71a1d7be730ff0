/*
 * Holds the first name and birthday being edited for a DineUser, starting from the user's current
 * values, and reports progress through VerificationListener. The birthday is set only through the
 * date picker. The name is capitalised on Enter or Done. Both changes call notifyChange so bound
 * views update. onDone hides the keyboard, then either submits through userRepository or, when
 * hasChanges finds nothing new, reports success at once.
 */
package dating.dine.dine.verification

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.BaseObservable
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import dating.dine.dine.data.users.DineUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.injection.UserRepository
import java.util.Calendar
import java.util.Locale

/**
 * View model for controlling profile edit data.
 */
class ProfileEditViewModel(private val context: Context, val listener: VerificationListener, private val user: DineUser) : BaseObservable() {
    /**
     * This must be assigned before submitVerification runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userRepository: UserRepository

    var firstName =  user?.first_name ?: ""
        set(value) {
            field = value
        }

    var birthday =  user?.birthday ?: ""
        private set

    private val disposables = CompositeDisposable()

    /**
     * Show the date picker dialog.
     */
    fun showDatePicker(v: View) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // The allowed range runs from 100 to 18 years before today and opens 25 years back. The
        // picker's month is zero-based, so month 0 is written as "01", giving month/day/four-digit
        // year.
        val dateBuilder = SpinnerDatePickerDialogBuilder()
            .context(context)
            .showTitle(true)
            .minDate(year - 100, month, day)
            .maxDate(year - 18, month, day)
            .defaultDate(year - 25, month, day)
            .callback { _, year, monthOfYear, dayOfMonth ->
                birthday = String.format("%02d/%02d/%04d", monthOfYear+1, dayOfMonth, year)
                notifyChange()
            }
        val datePickerDialog = dateBuilder.build()
        datePickerDialog.show()
    }

    /**
     * On enter or done, capitalize the first name and hide the keyboard.
     */
    fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?) : Boolean {
        // Either a hardware Enter key-down or the IME Done action triggers this; the key-up of
        // Enter is ignored.
        if ((event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
            // Only a lowercase first letter changes, so "a…" becomes "A…", and an empty name stays
            // empty.
            firstName = firstName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            notifyChange()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false
    }

    /**
     * Submit the new name and birthday through the user repository.
     */
    fun submitVerification() {
        listener.showLoading()
        // The update runs on the IO scheduler and its result arrives on the main thread. The
        // subscription is kept in disposables.
        disposables.add(
            userRepository.updateBasicInfo(firstName,birthday)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { listener.onVerified() },
                    { error -> listener.onError(error) })
        )
    }

    /**
     * On cancel verification
     */
    fun onCancel(view: View) {
        listener.onDismissRequested()
    }

    /**
     * On done verification
     */
    fun onDone(view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

        if (hasChanges()) {
            submitVerification()
        } else {
            listener.onVerified()
        }
    }

    /**
     * True if both fields are filled and differ from the user's info, false otherwise.
     */
    fun hasChanges(): Boolean {
        // Empty fields never count as changes, so in that case onDone reports success without
        // submitting. Otherwise a name or birthday that differs from the user's triggers a submit.
        if (firstName == "") return false
        if (birthday == "") return false
        if (firstName != user?.first_name) return true
        return birthday != user?.birthday
    }

    /**
     * Listener for the verification process.
     */
    interface VerificationListener {
        fun onVerified()
        fun showLoading()
        fun onError(error: Throwable)
        fun onDismissRequested()
    }
}
