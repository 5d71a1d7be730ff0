/*
 * Backs the profile description editor through data binding. It loads the current user, keeps the
 * edited text, derives length feedback and saves the text back. Loading starts in the constructor,
 * and each text change calls notifyChange so every bound getter refreshes together. The load and
 * save run as Rx subscriptions held in one CompositeDisposable that destroy clears, and their
 * results go to the ProfileEditDescView.
 */
package dating.dine.dine.user.editprofile.description

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BaseObservable
import androidx.core.content.ContextCompat
import dating.dine.dine.R
import dating.dine.dine.common.isJP
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.EditUserProfile
import dating.dine.dine.data.users.UserResponse
import javax.inject.Inject
import app.injection.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfileEditDescViewModel(private val descView: ProfileEditDescView, component: ProfileEditDescComponent) : BaseObservable() {

    @Inject lateinit var context: Context
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var preference: SharedPreferences

    /**
     * savedUser holds the loaded text for hasChanges, and editUserProfile is the request body that
     * save fills. Both stay null until the load succeeds.
     */
    private var savedUser: DineUser? = null
    private var editUserProfile: EditUserProfile? = null

    /**
     * Length bands: above 400 characters is popular, above 200 is not bad, and anything shorter is
     * unpopular.
     */
    private val mediumLength = 200
    private val maxLength = 400
    private var text: String = ""

    private val disposables = CompositeDisposable()

    interface ProfileEditDescView {
        fun close()
        fun showProgress()
        fun hideProgress()
        fun onSaved(response: UserResponse)
        fun onError(error: Throwable)
        fun showValidationError(error: Throwable)
        fun openSampleText()
    }

    init {
        // This must run first, because the load below uses the injected userRepository.
        component.inject(this)

        descView.showProgress()
        val observable = userRepository.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe({ response ->
            descView.hideProgress()

            savedUser = response.user
            editUserProfile = EditUserProfile(response.user)
            // Overwrites anything typed before the load finished.
            text = response.user.profile_text
            notifyChange()
        }, {error ->
            descView.hideProgress()
            descView.onError(error)
        }))
    }

    fun validateText(): Boolean {
        // Trimming writes back to text, so later calls to hasChanges and save see the trimmed
        // value.
        text = text.trim()
        if (text.isEmpty()) {
            descView.showValidationError(Throwable(context.getString(R.string.profile_space_only_alert)))
            return false
        }
        // The placeholder markers left from the sample text depend on the locale flag in
        // preferences, and any occurrence of one fails validation.
        val texts = if (isJP(preference)) listOf("\u25ef\u25ef") else listOf("xxx", "yyy")
        var contained = false
        texts.forEach { sample ->
            if (text.indexOf(sample) >= 0) {
                contained = true
            }
        }
        if (contained) {
            descView.showValidationError(Throwable(context.getString(R.string.profile_example_remains_alert)))
            return false
        }
        return true
    }

    fun getLengthColor(): Int {
        val length = text.length
        // Returns a colour resource id; getLengthColorValue resolves the same band to a colour
        // int.
        return if (length > maxLength) R.color.profile_popular else if (length > mediumLength) R.color.profile_not_bad else R.color.profile_unpopular
    }

    /**
     * Integer percent of 400 characters with no cap: 250 characters give 62, and 600 give 150.
     */
    fun getLengthPercent(): Int {
        return text.length * 100 / maxLength
    }

    fun getLengthColorValue(): Int {
        val length = text.length
        val color = if (length > maxLength) R.color.profile_popular else if (length > mediumLength) R.color.profile_not_bad else R.color.profile_unpopular
        return ContextCompat.getColor(context, color)
    }

    fun onBack(v: View) {
        descView.close()
    }

    fun getLengthMessageRes(): Int {
        val length = text.length
        return if (length > maxLength) R.string.about_you_popular else if (length > mediumLength) R.string.about_you_not_bad else R.string.about_you_unpopular
    }

    fun getLengthCounterText(): String {
        // The counter's denominator is fixed text, independent of maxLength.
        return "${text.length}/1000"
    }

    fun getText(): String {
        return text
    }

    /**
     * Hides the keyboard for the given view, then refreshes the bindings even when view is null.
     */
    fun resetEditingItem(view: View?) {
        if (view != null) {
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        notifyChange()
    }

    fun onSampleClick(v: View) {
        descView.openSampleText()
    }

    fun showSampleDialog(view: View) {
        resetEditingItem(view)
        AlertDialog.Builder(view.context)
            .setTitle(view.context.resources.getString(R.string.alert_sample_text_title))
            .setMessage(view.context.resources.getString(R.string.alert_sample_text_message))
            .setNegativeButton(R.string.button_cancel, { d, _ -> d.dismiss() })
            .setPositiveButton(R.string.button_ok, { d, _ -> applySampleText(d) })
            .create().show()
    }

    /**
     * The parameters match a text watcher callback, but only the full text is kept.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        this.text = s.toString()
        notifyChange()
    }

    fun applySampleText(dialog: DialogInterface) {
        dialog.dismiss()
        // The sample text is read from preferences, and a missing value leaves the text empty.
        this.text = preference.getString("dating.dine.dine.common.EXTRA_SAMPLE_TEXT", "") ?: ""
        notifyChange()
    }

    fun hasChanges(): Boolean {
        // Returns true while nothing is loaded, since null never equals a String.
        return savedUser?.profile_text!= this.text
    }

    fun save() {
        // Does nothing until the first load has set the editable profile.
        val editProfileSnapshot = editUserProfile ?: return
        editProfileSnapshot.profile_text = text

        descView.showProgress()
        val observable = userRepository.updateProfile(editProfileSnapshot).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation())
        disposables.add((observable.subscribe({ userResponse ->
            descView.hideProgress()
            // Copies key into user_key before saving to preferences. If saveSelfData returns
            // false, the view gets an error with no message.
            userResponse.user.user_key = userResponse.user.key
            if (saveSelfData(userResponse.user, preference)) {
                descView.onSaved(userResponse)
            }
            else {
                descView.onError(Throwable())
            }
        }, { throwable ->
            descView.hideProgress()
            descView.onError(throwable)
        })))
    }

    /**
     * Clears any pending load and save subscriptions so their callbacks no longer reach the view.
     */
    fun destroy() {
        disposables.clear()
    }
}
