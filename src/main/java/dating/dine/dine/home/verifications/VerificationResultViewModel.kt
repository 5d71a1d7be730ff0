/*
 * Supplies the result overlay's data binding with a title, message, image and success flag, each
 * chosen only from verificationResult.result. The continue and close handlers both notify the
 * ResultListener first; continue then opens the verification screen using the cached self data.
 * updateResult swaps the result and calls notifyChange, so every bound getter is read again.
 */
package dating.dine.dine.home.verifications

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.preference.PreferenceManager
import dating.dine.dine.R
import dating.dine.dine.common.getSelfDataFromJson
import dating.dine.dine.common.navigateToVerification
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.users.VerificationResult

class VerificationResultViewModel(
    var verificationResult: VerificationResult,
    private val verificationResultView: ResultListener,
    private val context: Context
) : BaseObservable() {

    interface ResultListener {
        fun onDismissed()
    }

    fun getTitle() = if (verificationResult.result) "本人確認が完了しました" else "本人確認ができませんでした"

    fun getMessage() = if (verificationResult.result)
        """お待たせしました！本人確認が完了しました。
            |引き続きdineをお楽しみください。""".trimMargin()
    else
        """お送り頂いた画像では本人確認ができませんでした。
            |年齢認証の手順をよくご確認のうえ、改めて連例認証書類の送信をしてください。""".trimMargin()

    fun getImageRes() = if (verificationResult.result) R.drawable.image_verify_success else R.drawable.image_verification_failed

    fun isSuccessful(): Boolean = verificationResult.result

    fun onContinue(view: View) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(view.context)
        // The cached user JSON comes from default preferences; when the key is absent, the empty
        // default is passed on to getSelfDataFromJson.
        val userCache = preferences.getString("dating.dine.dine.common.EXTRA_USER_CACHE", "")!!
        verificationResultView.onDismissed()
        // If no attached fragment is found, the overlay is still dismissed but no navigation
        // happens.
        view.findAttachFragment()?.navigateToVerification(getSelfDataFromJson(userCache))
    }

    fun onClose(viewview: View) {
        verificationResultView.onDismissed()
    }

    fun updateResult(verificationResult: VerificationResult) {
        this.verificationResult = verificationResult
        notifyChange()
    }

}
