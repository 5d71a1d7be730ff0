/*
 * Backs a profile photo editing screen. It loads the current user through userRepository, keeps
 * the loaded copy in user and an editable EditUserProfile in editUser, and exposes both to data
 * binding through notifyChange. Photo changes follow one path: the view picks or crops a bitmap,
 * createCroppedPhoto writes it to PNG files, then uploadPhoto appends it or replacePhoto swaps the
 * first image. Each success patches user and persists it with saveSelfData before telling the
 * view. Requests are held in one CompositeDisposable that destroy clears; isSubmitting guards the
 * picker against reentry, and isUpdating marks image changes for hasSortingChanged.
 */
package dating.dine.dine.user.editprofile.photo

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.common.utils.createScaledBitmap
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.EditUserProfile
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.data.users.UserResponse
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.injection.UserRepository
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class EditProfilePhotoPresenter(
    private val photoView: PhotoView,
    component: ProfileEditPhotoComponent
) : BaseObservable() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Absolute path of the app's private files directory; createCroppedPhoto writes its PNG files
     * here.
     */
    private val filesPath: String

    /**
     * Last loaded copy of the current user; upload, replace and delete patch its profile_images in
     * place before persisting it.
     */
    var user: DineUser? = null
    /**
     * Editable copy rebuilt from user on every fetch; only its auto_profile_image_sorting is
     * changed here, and comparing it with user tells whether the toggle moved.
     */
    var editUser: EditUserProfile? = null
    var isSortAble = false
    /**
     * Uri of the photo being uploaded; read back in the success handlers to set photoUri on the
     * new image.
     */
    var photoUri: Uri? = null
    /**
     * True from the moment the picker opens until an upload or replace finishes or fails, so a
     * second tap on add photo is ignored.
     */
    var isSubmitting = false

    /**
     * inject must run first: filesPath reads context and fetchSelfUser uses userRepository, both
     * lateinit fields it fills, so reordering these lines throws
     * UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
        filesPath = context.filesDir.absolutePath
        fetchSelfUser()
    }

    fun setOriginalUser(original: DineUser) {
        this.user = original
        editUser = EditUserProfile(original)
        notifyChange()
    }

    lateinit var preference: SharedPreferences
    lateinit var context: Context

    /**
     * Set true when an image order save starts or an upload, replace or delete succeeds; nothing
     * here resets it.
     */
    var isUpdating = false

    /**
     * Once isUpdating is set this is always true. Otherwise it compares the toggle: editUser true
     * against user false gives true, and both null compare equal and give false.
     */
    fun hasSortingChanged(): Boolean {
        return if (isUpdating) true else this.editUser?.auto_profile_image_sorting != user?.auto_profile_image_sorting
    }

    fun popularText(): String {
        return context.getString(R.string.profile_popular, popularThreshold())
    }

    /**
     * Hides the soft keyboard from the given view's window when a view is passed, then refreshes
     * every bound property.
     */
    fun resetEditingItem(view: View?) {
        if (view != null) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        notifyChange()
    }


    lateinit var userRepository: UserRepository

    /**
     * A null user counts as not male, so the result is 65 until a male user loads, which gives 50.
     */
    fun popularThreshold(): Int {
        val isMale = user?.isMale ?: false
        return if (isMale) 50 else 65
    }

    /**
     * Same rule as popularThreshold: 25 for a male user, otherwise 35.
     */
    fun notBadThreshold(): Int {
        val isMale = user?.isMale ?: false
        return if (isMale) 25 else 35
    }

    fun notBadText(): String {
        return context.getString(R.string.profile_not_bad, notBadThreshold())
    }

    /**
     * Fetches the current user on an IO thread and, on the main thread, replaces both user and a
     * fresh editUser, so any unsaved toggle change is dropped. callback runs after the view is
     * told and before the binding refresh; on failure it is never called.
     */
    fun fetchSelfUser(callback: ((user: DineUser) -> Unit)? = null) {
        photoView.showProgress()

        val disposable = userRepository.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    photoView.hideProgress()
                    user = response.user
                    editUser = EditUserProfile(response.user)
                    photoView.onUserLoaded(response.user)
                    callback?.invoke(response.user)
                    notifyChange()
                },
                { e ->
                    photoView.hideProgress()
                    photoView.onError(e)
                }
            )
        disposables.add(disposable)
    }

    fun saveProfileImages(userImages: ArrayList<ProfileImage>) {
        // An empty list sends nothing and leaves isUpdating unchanged.
        if (userImages.isEmpty()) {
            return
        }
        // Set before the request, so hasSortingChanged reports a change even if the save then
        // fails.
        isUpdating = true
        // subscribeOn applies to the source wherever it sits in the chain, so the request runs on
        // a computation thread while the result still arrives on the main thread.
        val disposable = userRepository.updateProfileImages(userImages)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe({ response: UserResponse -> onImageOrderUpdated(response) },
                { e: Throwable -> onSaveImagesError(userImages, e) })
        disposables.add(disposable)
    }

    /**
     * Success only logs; the view is not notified and user is not updated from the response.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onImageOrderUpdated(response: UserResponse?) {
        Timber.d("onImageOrderUpdateSuccess")
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSaveImagesError(
        newList: ArrayList<ProfileImage>,
        e: Throwable
    ) {
        photoView.onError(e)
    }

    /**
     * Sends the flag through setVisibility and echoes the requested value to the view on success;
     * on failure the view only gets the error.
     */
    fun updateSortable(isSortAble: Boolean) {
        val disposable = userRepository.setVisibility(isSortAble).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe({ photoView.onSortUpdated(isSortAble) },
                { e: Throwable -> onSortUpdateError(isSortAble, e) })
        disposables.add(disposable)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSortUpdateError(sortable: Boolean, e: Throwable) {
        photoView.onError(e)
    }

    /**
     * Falls back to false while no user has loaded.
     */
    fun isAutoSortingEnabled(): Boolean {
        return editUser?.auto_profile_image_sorting ?: false
    }

    fun onSortCheckedChanged(view: CompoundButton, isChecked: Boolean) {

        // Turning the switch off asks for confirmation first. The dialog cannot be dismissed by
        // back or outside taps, so one of its two buttons always decides: cancel restores true, OK
        // applies false.
        if (!isChecked) {
            AlertDialog.Builder(view.context)
                .setTitle(view.context.resources.getString(R.string.alert_sample_text_title))
                .setMessage(view.context.resources.getString(R.string.alert_auto_adjust_message))
                .setNegativeButton(R.string.button_cancel, DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    applyAutoSorting(true)
                })
                .setPositiveButton(R.string.button_ok, DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    applyAutoSorting(false)
                })
                .setCancelable(false)
                .create()
                .show()
        } else {
            // Turning it on needs no confirmation.
            applyAutoSorting(isChecked)
        }

    }

    /**
     * Only the local editUser changes; nothing is sent to the server here. The view is told the
     * value actually stored, which is false when editUser is null.
     */
    fun applyAutoSorting(newState: Boolean) {
        editUser?.auto_profile_image_sorting = newState
        notifyChange()
        photoView.setAutoSortChecked(editUser?.auto_profile_image_sorting ?: false)
    }

    fun onEditingDone(v: View) {
        resetEditingItem(v)
        photoView.onEditingFinished()
    }

    fun onCropClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        photoView.openCropScreen()
    }

    /**
     * Both this and onDisableSortClicked clear isSortAble; they differ only in which view call
     * follows.
     */
    fun onCancelSortClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        isSortAble = false
        photoView.cancelSorting()
    }

    fun onDisableSortClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        isSortAble = false
        photoView.disableSorting()
    }

    fun onEnableSortClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        isSortAble = true
        photoView.enableSorting()
    }

    /**
     * The guard is cleared by upload or replace results, by a crop failure, or by setBusy(false)
     * when the picker closes without a result.
     */
    fun onAddPhotoClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        if (isSubmitting) return
        isSubmitting = true
        photoView.openPhotoPicker()
    }

    /**
     * Replaces the first image by deleting it on the server and then uploading fileUri; concatMap
     * starts the upload only after the delete emits. If the delete fails, the upload never runs
     * and the error handler receives the delete's error.
     */
    fun replacePhoto(fileUri: Uri) {
        photoUri = fileUri
        val images = this.user?.profile_images
        // With no images there is nothing to replace, so sorting is turned off and no request is
        // made.
        if (images.isNullOrEmpty()) {
            photoView.disableSorting()
            return
        }
        val fileKey = images.first().image_key
        photoView.showProgress()
        val disposable = userRepository.deleteProfileImage(fileKey)
            .doOnError { Timber.e(it) }
            .subscribeOn(Schedulers.io())
            .concatMap {
                userRepository
                    .uploadPicture(fileUri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                photoView.hideProgress()
                isSubmitting = false
                isUpdating = true
                // The new image is read from the end of the response's list, and its fields are
                // copied below into slot 0 so the replacement keeps the first position.
                val image = it.user.profile_images.last()
                image.photoUri = photoUri?.toString()
                this.user?.let { user ->

                    // Copy the uploaded image's data into the replaced first image
                    user.profile_images[0].image_key = image.image_key
                    user.profile_images[0].image_url = image.image_url
                    user.profile_images[0].thumbnail_url = image.thumbnail_url
                    user.profile_images[0].visible = image.visible
                    user.profile_images[0].percentage = image.percentage
                    user.profile_images[0].percentage_visible = image.percentage_visible
                    user.profile_images[0].photoUri = photoUri?.toString()
                    user.user_key = user.key

                    // Success is reported only if the patched user is persisted; a null user or a
                    // failed save falls through to a generic error.
                    if (user.saveSelfData(preference)) {
                        photoView.onReplaceSucceeded(it)
                        return@subscribe
                    }
                }
                photoView.onError(Throwable())
            }, {
                isSubmitting = false
                photoView.hideProgress()
                photoView.onError(it)
            })
        disposables.add(disposable)
    }

    fun deletePhoto(fileKey: String) {
        photoView.showProgress()
        val disposable = userRepository.deleteProfileImage(fileKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe({
                photoView.hideProgress()
                isUpdating = true
                // Unlike upload and replace, the local image list is swapped wholesale for the
                // server's list rather than patched.
                this.user?.profile_images = it.user.profile_images
                this.user?.let { oldUser ->
                    if (oldUser.saveSelfData(preference)) {
                        photoView.onImagesUpdated(it)
                        return@subscribe
                    }
                }
                photoView.onError(Throwable())
            }, {
                photoView.hideProgress()
                photoView.onError(it)
            })
        disposables.add(disposable)
    }

    /**
     * Runs on whichever thread subscribes, and both callers subscribe on IO. Writes the bitmap as
     * given to a saved PNG, then a rescaled copy to a decoded PNG with the same timestamp, and
     * emits only the second file's path. Any exception, including file errors, goes to onError.
     */
    fun createCroppedPhoto(scaledBitmap: Bitmap, rect: Rect): Observable<Uri> {
        return Observable.create { emitter ->
            try {
                val timeStamp = System.currentTimeMillis().toString()
                val file = File(filesPath + "/" + timeStamp + "_saved.png")
                val out = FileOutputStream(file)
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()
                // The height passed is the rect's height: top 100 and bottom 600 give 500f.
                val finalBitmap = createScaledBitmap(context, scaledBitmap, (rect.bottom - rect.top).toFloat())
                val imgToStore = File(filesPath + "/" + timeStamp + "_decoded.png")
                val outputStream = FileOutputStream(imgToStore)
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
                // The Uri is parsed from the absolute file path, not built with Uri.fromFile.
                emitter.onNext(Uri.parse(imgToStore.absolutePath))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Crops, then appends: the file Uri goes to uploadPhoto, which shows its own progress. A crop
     * failure only logs and clears isSubmitting, and the view gets no onError.
     */
    fun uploadCroppedPhoto(bitmap: Bitmap, rect: Rect) {
        photoView.showProgress()
        val disposable = createCroppedPhoto(bitmap, rect)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                photoView.hideProgress()
                uploadPhoto(it)
            }, {
                photoView.hideProgress()
                isSubmitting = false
                Timber.e(it)
            })
        disposables.add(disposable)
    }

    /**
     * Same as uploadCroppedPhoto, except the file replaces the first image through replacePhoto.
     */
    fun replaceCroppedPhoto(bitmap: Bitmap, rect: Rect) {
        photoView.showProgress()
        val disposable = createCroppedPhoto(bitmap, rect)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                photoView.hideProgress()
                replacePhoto(it)
            }, {
                photoView.hideProgress()
                isSubmitting = false
                Timber.e(it)
            })
        disposables.add(disposable)
    }

    /**
     * Appends the uploaded image: the response's last image gets the local photoUri and is added
     * to user's list, which is then persisted.
     */
    fun uploadPhoto(fileUri: Uri) {
        photoUri = fileUri
        photoView.showProgress()

        val single = userRepository
            .uploadPicture(fileUri)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        val disposable = single.subscribe(
            {
                photoView.hideProgress()
                isSubmitting = false
                isUpdating = true
                // A null user skips the append and ends in a generic error even though the upload
                // succeeded.
                this.user?.let { user ->
                    val image = it.user.profile_images.last()
                    image.photoUri = photoUri?.toString()
                    user.profile_images.add(image)

                    if (user.saveSelfData(preference)) {
                        photoView.onUploadSucceeded(it)
                        return@subscribe
                    }
                }
                photoView.onError(Throwable())
            },
            {
                isSubmitting = false
                photoView.hideProgress()
                photoView.onError(it)

            })

        disposables.add(disposable)
    }

    /**
     * Request results reach these callbacks on the main thread.
     */
    interface PhotoView {
        fun showProgress()
        fun hideProgress()
        fun openPhotoPicker()
        fun onUploadSucceeded(response: UserResponse)
        fun onReplaceSucceeded(response: UserResponse)
        fun onImagesUpdated(response: UserResponse)
        fun setAutoSortChecked(newState: Boolean)
        fun openCropScreen()
        fun cancelSorting()
        fun enableSorting()
        fun disableSorting()
        fun onError(throwable: Throwable)
        fun close()
        fun onSortUpdated(sortable: Boolean)
        fun onEditingFinished()
        fun onUserLoaded(user: DineUser)
    }

    /**
     * The view the edit fragment implements. PhotoView's calls are handed to its members.
     */
    interface PhotoEditView : PhotoView {
        fun onPhotoReplaced(userResponse: UserResponse)
        fun onPhotoUploaded(userResponse: UserResponse)
        fun setBusy(loading: Boolean)
        fun onUserLoaded(userResponse: UserResponse)
        fun onUserUpdated(user: DineUser)
        fun handleBackPress()
        fun onEditModeChanged(isEnabled: Boolean)
        fun hideMatchDown()
        fun pickPhoto()
        fun showOverlay()
        fun hideOverlay()
        fun closeImageEditor()
        fun onCropConfirmed()
        fun onCloseClicked()
        fun onDone()
        fun showDeleteButton()
        fun hideDeleteButton()

        /**
         * Progress maps to the view's setBusy, so the presenter's loading flag does not follow
         * requests.
         */
        override fun showProgress() = setBusy(true)
        override fun hideProgress() = setBusy(false)
        override fun openPhotoPicker() = pickPhoto()
        override fun onUploadSucceeded(response: UserResponse) = onPhotoUploaded(response)
        override fun onReplaceSucceeded(response: UserResponse) = onPhotoReplaced(response)
        override fun onImagesUpdated(response: UserResponse) = onUserUpdated(response.user)
        /**
         * This view ignores both the auto-sort echo and the sort request result.
         */
        override fun setAutoSortChecked(newState: Boolean) {}
        override fun openCropScreen() = onCropConfirmed()
        /**
         * Cancel and disable both leave edit mode; only enable turns it on.
         */
        override fun cancelSorting() = onEditModeChanged(false)
        override fun enableSorting() = onEditModeChanged(true)
        override fun disableSorting() = onEditModeChanged(false)
        override fun close() = onDone()
        override fun onSortUpdated(sortable: Boolean) {}
        override fun onEditingFinished() = hideOverlay()
        override fun onUserLoaded(user: DineUser) = onUserUpdated(user)
    }

    /** Set by the fragment while the image edit dialog picks a photo to replace the first one. */
    var replacing = false
    /**
     * Bound through setLoading and isLoading; no request in this class changes it.
     */
    private var loading = false

    /**
     * Swaps in a user without rebuilding editUser, so the toggle comparison still uses the
     * previous editUser.
     */
    fun updateUser(user: DineUser) {
        this.user = user
        notifyChange()
    }

    fun pendingPhotoUri(): Uri? = photoUri

    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyChange()
    }

    fun isLoading(): Boolean = loading

    /** Clears the submitting flag when the crop frame or edit dialog closes without a result. */
    fun setBusy(busy: Boolean) {
        isSubmitting = busy
    }

    fun removeImage(imageKey: String) = deletePhoto(imageKey)

    fun saveImageOrder(images: ArrayList<ProfileImage>) = saveProfileImages(images)

    fun hasChanges(): Boolean = hasSortingChanged()

    /**
     * True unless the fragment has set replacing.
     */
    fun isNewPhoto(): Boolean = !replacing

    fun uploadPhoto(bitmap: Bitmap, rect: Rect) = uploadCroppedPhoto(bitmap, rect)

    fun replacePhoto(bitmap: Bitmap, rect: Rect) = replaceCroppedPhoto(bitmap, rect)

    /**
     * Reloads the user from the server, persists it and then closes, ignoring the save result. If
     * the fetch fails, the view only gets onError and stays open.
     */
    fun onBack(@Suppress("UNUSED_PARAMETER") v: View) {
        fetchSelfUser {
            it.saveSelfData(preference)
            photoView.close()
        }
    }

    /**
     * clear disposes every pending request but keeps the composite usable, so later calls still
     * register their requests.
     */
    fun destroy() {
        disposables.clear()
    }
}
