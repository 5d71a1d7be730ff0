/*
 * Drives a certificate-upload screen through data binding: a step counter selects which controls
 * are visible, and click handlers forward to the hosting SingleCertificateView. When setImage
 * receives a bitmap, the bitmap is scaled so its shorter side is 640 px and written as a PNG to
 * one fixed file in app storage. That file's Uri is then passed to the repository upload, and
 * success or failure is reported back to the view. Both background chains are held in one
 * CompositeDisposable, which destroy must release when the screen goes away.
 */
package dating.dine.dine.singleCertificate

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import dating.dine.dine.R
import dating.dine.dine.common.getValidWarning
import dating.dine.dine.login.LoginRepository
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class SingleCertificateViewModel(
        private val singleCertificateView: SingleCertificateView, singleCertificateComponent: SingleCertificateComponent) : BaseObservable() {

    interface SingleCertificateView {

        fun onBack()

        fun showError(error: Throwable)

        fun showDecrement()

        fun showUpload()

        fun showUploadComplete()

        fun showCloseAction()

        fun showExpireDialog()

        fun showCertificate()
    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var preference: SharedPreferences

    @Inject
    lateinit var singleCertificateRepository: SingleCertificateRepository

    @Inject
    lateinit var loginUser: LoginRepository

    /**
     * Set to true when an image arrives and never cleared in this class.
     */
    var hasBitmap = false

    private var bitmap: Bitmap? = null

    /**
     * Screen step read by the bindings. At 1 the minus control shows and isOne is true, at 2 the
     * plus control shows, and any value above 0 makes hasCount true.
     */
    var step = 0

    var cropRect = Rect()

    /**
     * Holds the compress and upload subscriptions. After destroy, RxJava disposes anything added
     * to it at once.
     */
    val disposables = CompositeDisposable()

    private val filePath: String

    init {
        // Injection must come first, because filePath reads the lateinit context, which throws
        // UninitializedPropertyAccessException until it is injected.
        singleCertificateComponent.inject(this)
        // Every image is written to this one path, so a new image overwrites the previous file.
        filePath = context.filesDir.absolutePath + "/single_certificate.png"
    }

    fun onDecrementClick(view: View) {
        singleCertificateView.showDecrement()
    }

    fun onIncrementClick(view: View) {
        // Raises the step before showing the upload screen, so the bindings already reflect the
        // new step.
        increment()
        singleCertificateView.showUpload()
    }

    // ----------------------------------------------------------------------------------------
    // Upload flow
    // ----------------------------------------------------------------------------------------

    private fun uploadImage(uri: Uri) {
        // subscribeOn runs the upload on the io scheduler, while observeOn delivers the response
        // or error on the main thread, where view calls are made.
        val disposable = singleCertificateRepository.uploadFile(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { onUploadSuccess(it) },
                        { onError(it) })
        disposables.add(disposable)
    }

    fun onCertificateClick(view: View) {
        singleCertificateView.showCertificate()
    }

    /**
     * Starts the upload chain. notifyChange refreshes every binding, compression then runs off the
     * main thread, and uploadImage starts the network call with the resulting Uri.
     */
    fun setImage(bitmap: Bitmap) {
        hasBitmap = true
        this.bitmap = bitmap
        cropRect = cropRect
        notifyChange()
        val disposable = createCompressedObservable(bitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { uploadImage(it) },
                        { onError(it) })
        disposables.add(disposable)
    }

    fun destroy() {
        // Cancels any compression or upload still running, so their results never reach the view.
        disposables.dispose()
    }
    // ----------------------------------------------------------------------------------------
    // Bindings
    // ----------------------------------------------------------------------------------------

    @get:Bindable
    val isOne: Boolean
        get() = step == 1

    @get:Bindable
    val hasCount: Boolean
        get() = step > 0

    @get:Bindable
    val minusVisibility: Int
        get() = if (step == 1) View.VISIBLE else View.GONE

    @get:Bindable
    val plusVisibility: Int
        get() = if (step == 2) View.VISIBLE else View.GONE

    /**
     * Lowers the step and refreshes the bindings. Only landing on 1, for example going from 2 to
     * 1, asks the view for the expiry dialog.
     */
    fun decrement() {
        step--
        notifyChange()
        if (step == 1) {
            singleCertificateView.showExpireDialog()
        }
    }

    fun increment() {
        step++
        notifyChange()
    }

    @get:Bindable
    val buttonText: String
        get() = context.getString(R.string.button_begin_single_certificate)

    @get:Bindable
    val uploadText: String
        get() = "この画像を送信する"

    @get:Bindable
    val expireText: String
        get() {
            // Returns an empty string when getValidWarning finds no expiration. Otherwise the
            // stored seconds are converted to milliseconds and formatted as a Japanese date. The
            // time of day is a fixed 23:59 literal in the pattern, not taken from the timestamp.
            val expiration = getValidWarning(preference) ?: return ""
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = expiration.expireUnixtime * 1000L
            val dateFormat = SimpleDateFormat("yyyy年MM月dd日23:59", Locale.JAPAN)
            return dateFormat.format(calendar.time)
        }

    // ----------------------------------------------------------------------------------------
    // Listeners/Click Handlers
    // ----------------------------------------------------------------------------------------

    fun onBack(view: View) = singleCertificateView.onBack()

    fun onMinusClick(view: View) {
        decrement()
    }

    /**
     * The response body is not read; completion alone is reported.
     */
    private fun onUploadSuccess(body: ResponseBody) {
        singleCertificateView.showUploadComplete()
    }


    fun onCloseClick(view: View) {
        singleCertificateView.showCloseAction()
    }

    private fun onError(error: Throwable) = singleCertificateView.showError(error)

    // ----------------------------------------------------------------------------------------
    // Helpers
    // ----------------------------------------------------------------------------------------

    private fun createCompressedObservable(bitmap: Bitmap): Observable<Uri> {
        // Compression runs on subscription, which means on the io scheduler chosen in setImage. It
        // emits one Uri and completes, or emits an error.
        return Observable.create { emitter -> compressBitmapToFile(bitmap, emitter) }
    }

    private fun compressBitmapToFile(bitmap: Bitmap, emitter: Emitter<Uri>) {
        // An exception from scaling or file writing goes to emitter.onError, so onNext is skipped
        // and no upload starts.
        try {
            val size = if (bitmap.height < bitmap.width) bitmap.height else bitmap.width
            // Scales so the shorter side becomes 640 px. A 1280×960 image gets 640/960 ≈ 0.667 and
            // ends at about 853×640, while a 320×480 image is enlarged by 2 to 640×960.
            val scale = 640f / size
            val scaled = scaleBitmap(bitmap, bitmap.width * scale, bitmap.height * scale)
            val file = File(filePath)
            val fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 does not change the output.
            scaled.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()
            emitter.onNext(Uri.parse(file.absolutePath))
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Builds a matrix with separate x and y factors, each the target size divided by the current
     * size, and resamples with filtering on.
     */
    private fun scaleBitmap(bitmap: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        matrix.postScale(newWidth / width, newHeight / height)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    companion object

}
