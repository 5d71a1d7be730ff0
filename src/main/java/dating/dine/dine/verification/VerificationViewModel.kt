/*
 * Drives the identity-check screen as a data-binding observable: the user picks a document kind,
 * the camera starts, a frame is captured and previewed, and the picture is written to a file and
 * handed to the repository with the chosen kind. Each state change flips a flag and then calls
 * notifyChange(), so the bindings re-read every visibility and text getter. Capturing, cropping
 * and showing guides are asked of the View callbacks. The save and upload run off the main thread
 * and are held in a CompositeDisposable that destroy() clears.
 */
package dating.dine.dine.verification

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.login.LoginRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Identity check: pick the document kind, shoot it with the camera, look at the shot (optionally
 * masking parts of it by painting, or cropping a licence), then upload it with its kind to
 * /verifications. A user whose check is pending sees no step selection.
 */
class VerificationViewModel(
    private val verificationView: View,
    private val isPending: Boolean,
    component: VerificationComponent
) : BaseObservable() {

    /**
     * These are filled by component.inject in init, so they are set before any getter runs.
     * Context serves both the button strings and the directory the picture is written to.
     */
    @Inject lateinit var repository: VerificationRepository
    @Inject lateinit var preference: SharedPreferences
    @Inject lateinit var presenter: LoginRepository
    @Inject lateinit var context: Context

    /**
     * The screen implements these callbacks. This class decides only when each is called.
     */
    interface View {
        fun onError(error: Throwable)
        fun onUploadComplete()
        fun showUploadError(throwable: Throwable)
        fun showLicenseResult()
        fun onShowPreview()
        fun resetCrop()
        fun restartCameraPreview()
        fun onBack()
        fun showGuideFor(view: Int)
        fun hideLoading()
        fun submitImage()
        fun cropLicenseImage()
        fun captureFrame()
        fun onDismissRequested()
    }

    /**
     * This stays null until onOptionClicked picks a kind. While it is null the document choice
     * stays visible and upload does nothing.
     */
    private var identificationType: String? = null
    /**
     * Only startCamera sets this, and nothing here clears it. onPickPhoto ignores taps until it is
     * true.
     */
    private var cameraActive = false
    private var previewing = false
    /**
     * Editing only matters while previewing, and hidePreview clears it. While it is true the frame
     * hides and the next button reads OK instead of Send.
     */
    private var editing = false
    /**
     * This is true from the start of upload until either outcome arrives. It keeps the next button
     * disabled, so a second tap cannot start a second upload.
     */
    private var uploading = false
    private val disposables = CompositeDisposable()

    init {
        component.inject(this)
    }

    fun isEditing(): Boolean = editing

    fun isPreviewing(): Boolean = previewing

    fun isCameraActive(): Boolean = cameraActive

    private fun isLicense(): Boolean = identificationType == TYPE_DRIVER_LICENSE

    /**
     * GONE rather than INVISIBLE, so hidden parts take no layout space.
     */
    private fun visibleIf(condition: Boolean): Int =
        if (condition) android.view.View.VISIBLE else android.view.View.GONE

    /**
     * The document choice shows until a kind is picked, and never for a pending check.
     */
    fun getVerificationStepVisibility(): Int = visibleIf(!isPending && identificationType == null)

    /**
     * The camera overlay shows only while the live camera runs and no captured frame is on screen.
     */
    fun getOverlayVisibility(): Int = visibleIf(cameraActive && !previewing)

    fun getInfoVisibility(): Int = visibleIf(identificationType != null && !previewing)

    fun getPhotoVisibility(): Int = visibleIf(previewing)

    /**
     * For example, previewing with editing true shows the photo, hides the frame, and the next
     * button reads OK.
     */
    fun getFrameVisibility(): Int = visibleIf(previewing && !editing)

    fun getActionVisibility(): Int = visibleIf(previewing && isLicense())

    fun getNextStepText(): String =
        context.getString(if (editing) R.string.button_ok else R.string.button_send)

    fun getRetakeLicenseText(): String = context.getString(R.string.button_retake)

    /**
     * For example, previewing with uploading true gives true, so the button stays off until the
     * upload answers.
     */
    fun isNextStepDisabled(): Boolean = !previewing || uploading

    fun onOptionClicked(view: android.view.View) {
        // Any view id other than the licence and passport layouts counts as insurance.
        identificationType = when (view.id) {
            R.id.driver_license_layout -> TYPE_DRIVER_LICENSE
            R.id.passport_layout -> TYPE_PASSPORT
            else -> TYPE_INSURANCE
        }
        // notifyChange comes before the view calls, so the choice hides and the info appears along
        // with the guide.
        notifyChange()
        verificationView.showGuideFor(view.id)
        verificationView.onDismissRequested()
    }

    fun onCancel(view: android.view.View) {
        if (previewing) hidePreview() else verificationView.onBack()
    }

    fun onBack(view: android.view.View) {
        verificationView.onBack()
    }

    fun onPickPhoto(view: android.view.View) {
        // Before startCamera there is no live camera to capture from, so the tap is dropped.
        if (!cameraActive) return
        verificationView.captureFrame()
        // This only asks the view to show a preview. previewing itself turns true when showPreview
        // is called.
        verificationView.onShowPreview()
    }

    fun onSubmit(view: android.view.View) {
        // This is the same guard the binding uses for the button. It is checked again because a
        // click can still arrive while an upload runs.
        if (isNextStepDisabled()) return
        // Licences go through the view's crop step first; the other kinds are submitted whole.
        if (isLicense()) verificationView.cropLicenseImage() else verificationView.submitImage()
    }

    fun onEdit(view: android.view.View) {
        editing = true
        notifyChange()
        verificationView.resetCrop()
    }

    fun onConfirm(view: android.view.View) {
        editing = false
        notifyChange()
    }

    fun onRetake(view: android.view.View) {
        hidePreview()
    }

    fun onUse(view: android.view.View) {
        verificationView.showLicenseResult()
    }

    fun startCamera() {
        cameraActive = true
        notifyChange()
        verificationView.hideLoading()
        verificationView.restartCameraPreview()
    }

    fun showPreview() {
        previewing = true
        notifyChange()
    }

    fun hidePreview() {
        previewing = false
        editing = false
        notifyChange()
        // Leaving the preview also asks the view to restart the live camera preview.
        verificationView.restartCameraPreview()
    }

    /**
     * The part of the bitmap inside rect, clamped to the bitmap.
     */
    fun cropBitmap(bitmap: Bitmap, rect: Rect): Bitmap {
        // For example, a 100x80 bitmap and a rect of (-10, 20, 150, 200) give left 0, top 20,
        // width min(150,100)-0 = 100 and height min(200,80)-20 = 60.
        val left = rect.left.coerceIn(0, bitmap.width - 1)
        val top = rect.top.coerceIn(0, bitmap.height - 1)
        // coerceAtLeast(1) is needed because createBitmap rejects a size of zero or less. Since
        // left is at most width - 1, a one-pixel result still fits inside the bitmap.
        val width = (rect.right.coerceAtMost(bitmap.width) - left).coerceAtLeast(1)
        val height = (rect.bottom.coerceAtMost(bitmap.height) - top).coerceAtLeast(1)
        return Bitmap.createBitmap(bitmap, left, top, width, height)
    }

    fun uploadImage(bitmap: Bitmap) {
        upload(bitmap)
    }

    fun uploadLicense(bitmap: Bitmap, rect: Rect) {
        upload(cropBitmap(bitmap, rect))
    }

    private fun upload(bitmap: Bitmap) {
        // Without a chosen kind, nothing is uploaded and no callback fires. The kind is read here,
        // so the request keeps the value of this moment.
        val type = identificationType ?: return
        uploading = true
        notifyChange()
        // subscribeOn(io) moves both the file write in saveBitmap and the upload off the main
        // thread. Results come back on the main thread, so the flags and view calls are only
        // touched there. Both branches clear uploading, so a failure re-enables the button.
        disposables.add(saveBitmap(bitmap)
            .flatMap { repository.uploadFile(it, type) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                uploading = false
                notifyChange()
                verificationView.onUploadComplete()
            }, {
                uploading = false
                notifyChange()
                verificationView.showUploadError(it)
            }))
    }

    private fun saveBitmap(bitmap: Bitmap): Observable<Uri> = Observable.fromCallable {
        // The same file name is reused, so each upload overwrites the previous picture.
        val file = File(context.filesDir, "verification.png")
        // use closes the stream even if compress throws. An exception here reaches upload's error
        // branch and ends in showUploadError.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        Uri.fromFile(file)
    }

    /**
     * clear disposes any pending save and upload, and their callbacks then never run. Unlike
     * dispose, it leaves the composite usable for later uploads.
     */
    fun destroy() {
        disposables.clear()
    }

    companion object {
        /**
         * These strings are the kind passed to repository.uploadFile.
         */
        const val TYPE_DRIVER_LICENSE = "driver_license"
        const val TYPE_INSURANCE = "insurance"
        const val TYPE_PASSPORT = "passport"
    }
}
