/*
 * Backs a data-bound screen where the signed-in user asks for official-restaurant membership. The
 * Submit button is allowed only when the profile has at least 200 characters of text, at least 3
 * images and verification, and when `status` is not "requested". `setSelfUser` must be called
 * before the checks can pass, and the injected fields must be set before any click or text method
 * runs. A request shows a blocking dialog and runs on the io scheduler. On the main thread it then
 * dismisses the dialog, stores the returned status, calls `notifyChange` and tells the host view.
 */
package dating.dine.dine.officialRestaurant

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToUserSelfEdit
import dating.dine.dine.common.navigateToVerification
import dating.dine.dine.common.utils.unwrap
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberRequestResponse
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The host view supplies the Activity used for the dialog and handles closing and navigating back.
 */
class OfficialRestaurantAdmissionViewModel(private val officialRestaurantAdmissionView: OfficialRestaurantAdmissionView) : BaseObservable() {

    interface OfficialRestaurantAdmissionView {
        fun getActivity(): Activity?
        fun onRequestSent()
        fun onDismiss()
        fun onBack()
    }

    /**
     * Injected fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var preference: SharedPreferences

    @Inject
    lateinit var repository: OfficialRestaurantRepository

    /**
     * Stays null until setSelfUser is called, and every profile check returns false while it is
     * null.
     */
    private var selfUser: DineUser? = null

    private val disposables : CompositeDisposable = CompositeDisposable()

    private val requestedStatus = "requested"
    /**
     * Starts empty, so isRequested is false until a server response sets it.
     */
    var status: String = ""

    /**
     * For example, a complete profile with status "" can submit, but once status becomes
     * "requested" it cannot.
     */
    fun canSubmitRequest(): Boolean {
        return !this.isRequested() && this.isProfileComplete()
    }

    fun getProgressDialog(): ProgressDialog {
        val progressDialog = ProgressDialog.newInstance("loading...")
        // The dialog cannot be cancelled by the user, so both subscribe callbacks must dismiss it.
        progressDialog.setCancelable(false)
        return progressDialog
    }

    fun isUserVerified(): Boolean {
        if (selfUser == null) {
            return false
        } else if (! selfUser!!.isVerified()) {
            return false
        } else  {
            return true
        }

    }

    fun hasSufficientText(): Boolean {
        if (selfUser == null) {
            return false
        } else {
            // Counts characters, so 199 characters fail and 200 pass.
            return selfUser!!.profile_text.count() >= 200
        }
    }

    fun hasSufficientImages(): Boolean {
        if (selfUser == null) {
            return false
        } else {
            return selfUser!!.profile_images.count() >= 3
        }
    }


    /**
     * Checks run in the order text, images, verification, and the first failure returns false.
     */
    fun isProfileComplete() : Boolean  {
        if (! hasSufficientText() ) {
            return false
        }

        if (! hasSufficientImages()) {
            return false
        }

        if (! isUserVerified()) {
            return false
        }

        return true
    }


    /**
     * Same as isProfileComplete but without verification, so an unverified user with 200
     * characters and 3 images is ready but not complete.
     */
    fun isProfileReady() : Boolean  {
        if (! hasSufficientText() ) {
            return false
        }

        if (! hasSufficientImages()) {
            return false
        }

        return true
    }

    fun buildInvitationText(): SpannableStringBuilder {
        val before = context.getString(R.string.official_restaurant_invitation_procedure2_before)
        val text = SpannableStringBuilder(before)
        val after = context.getString(R.string.official_restaurant_invitation_procedure2_after)
        val end = SpannableStringBuilder(after)
        text.append(end)
        // the icon replaces the first character of the second part
        val icon = ImageSpan(context, R.drawable.ic_snackdine_invite_text, ImageSpan.ALIGN_BOTTOM)
        // The span covers one character at index before.length. If the first part has 10
        // characters, it covers index 10 to 11.
        text.setSpan(icon, before.length, before.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    fun onBack(view: View) {
        this.officialRestaurantAdmissionView.onBack()
    }

    fun isRequested(): Boolean {
        return this.status == this.requestedStatus
    }

    fun onRequestClick(v: View) {
        val dialog = this.getProgressDialog()
        // Expects the host to return a FragmentActivity, because a null or different Activity
        // makes this cast throw.
        dialog.show((this.officialRestaurantAdmissionView.getActivity() as FragmentActivity).supportFragmentManager)

        // subscribeOn keeps the network call off the main thread, and observeOn brings the
        // callbacks back to it for the dialog and bindings.
        disposables.add(
                repository.requestMembership().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io()).
                        subscribe({
                            dialog.dismiss()
                            handleRequestResponse(it)
                            // Called after handleRequestResponse, so the host already sees the new
                            // status.
                            officialRestaurantAdmissionView.onRequestSent()
                        }, {
                            dialog.dismiss()
                            onError(it)
                        })
        )
    }

    /**
     * Only logs and shows a toast; status is not changed, so the button stays available for
     * another try.
     */
    private fun onError(e: Throwable) {
        Timber.e(e, "membership request failed")
        Toast.makeText(context, R.string.error_message_server, Toast.LENGTH_SHORT).show()
    }

    fun handleRequestResponse(response: OfficialRestaurantMemberRequestResponse) {
        Timber.d("response:","${response.toString()}")

        this.status = response.officialRestaurantMemberReq.status
        // notifyChange marks every bound property as changed, so canSubmitRequest and the checks
        // are re-read.
        notifyChange()
    }

    fun onEditProfileClick(v: View) {
        // Nothing happens if the context has no Activity or no self data is stored.
        val activity = unwrap(v.context)

        if (activity != null) {
            val selfUser = getSelfData(this.preference)
            if (selfUser != null) {
                navigateToUserSelfEdit(activity,UserSelfProfileData.fromDineUser(selfUser))
            }
        }
    }

    fun onCloseClick(v: View) {
        this.officialRestaurantAdmissionView.onDismiss()
    }

    fun onVerifyClick(v: View) {
        // Requires self data in preferences, because the !! throws if there is none.
        val selfData = getSelfData(this.preference)!!
        val attachFragment = v.findAttachFragment()
        if (attachFragment != null) {
            attachFragment.navigateToVerification(selfData)
        }
    }

    /**
     * Does not call notifyChange, so bindings show the new user only on the next change
     * notification.
     */
    fun setSelfUser(user: DineUser?) {
        this.selfUser = user
    }
}
