/*
 * Lets the user add, replace, delete and reorder profile photos in a three-column grid, then hands
 * a result code back to whatever opened this screen. Adding or replacing photos runs a permission
 * check, then a camera/gallery chooser, then a crop view. The confirmed crop goes to
 * EditProfilePhotoPresenter, which calls the PhotoEditView methods here to refresh the grid. The
 * adapter's image list is the shared state: load callbacks fill it, and drag callbacks swap its
 * entries and send the new order to the presenter. Back presses close the crop view, edit dialog
 * and overlay in that order before the screen pops itself.
 */
package dating.dine.dine.user.editprofile.photo

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import app.databinding.FragmentProfileEditPhotoBinding
import dating.dine.dine.R
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.navigateToSettings
import dating.dine.dine.common.utils.PermissionHelper
import dating.dine.dine.common.utils.PhotoIntentHelper
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.resizeBitmap
import dating.dine.dine.common.utils.saveBitmap
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.LongPressDDAdapterHelper
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.user.myprofile.DoAndDontsHandler
import dating.dine.dine.user.myprofile.MatchDownHandler
import dating.dine.dine.user.myprofile.ProfileEditCallback
import app.injection.ApiModule
import java.io.File
import java.util.Collections
import timber.log.Timber

class PhotoEditFragment : Fragment(), EditProfilePhotoPresenter.PhotoEditView, ProfileEditCallback,
    DoAndDontsHandler.DoAndDontsListener, MatchDownHandler.MatchDoneListener,
    LongPressDDAdapterHelper.LongPressDDListener {

    /**
     * Set in onCreateView; any access before that throws, so callbacks here assume the view
     * exists.
     */
    internal lateinit var binding: FragmentProfileEditPhotoBinding
    private lateinit var viewModel: EditProfilePhotoPresenter

    /**
     * Stays null until setupPhotoGrid runs, so the null-safe calls elsewhere do nothing before the
     * first user update.
     */
    private var adapter: ProfileImageAdapter? = null

    /**
     * Kept so setupPhotoGrid can detach the previous helper before attaching a new one.
     */
    private var photoTouchHelper: ItemTouchHelper? = null

    private lateinit var permissionHelper: PermissionHelper

    private lateinit var photoIntentHelper: PhotoIntentHelper

    /**
     * Registered during construction, as the Activity Result API requires before the fragment is
     * created.
     */
    private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionsResult(it)
    }

    /**
     * From API 33 (TIRAMISU) only CAMERA counts; below that both storage read and CAMERA must be
     * granted. When the request is refused, the rationale flag decides the outcome: false opens
     * the settings dialog, true shows a snackbar.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        val isCameraGranted = permissions[Manifest.permission.CAMERA] == true
        val isReadGranted = permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
        val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isCameraGranted
        } else {
            isReadGranted && isCameraGranted
        }
        if (isGranted) {
            launchPhotoChooser()
        } else {
            if (!hasRequiredPermissions()) {
                showPermissionRationale()
            } else {
                Snackbar.make(binding.root, "権限の変更は設定から行えます.", Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Despite its name, this returns the shouldShowRequestPermissionRationale result for the same
     * permission set that onPermissionsResult checks.
     */
    fun hasRequiredPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)
        }
    }

    /**
     * Compares against 0, which is PackageManager.PERMISSION_GRANTED, so this is true when any
     * required permission is still missing.
     */
    fun needsPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != 0
        } else {
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != 0
                    || ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != 0
        }
    }

    // Asks for the missing permissions; runs the action right away when all are granted.
    fun requestPermissionsIfNeeded(runnable: Runnable) {
        // When a request is launched, the runnable is not kept; a later grant reaches
        // launchPhotoChooser through onPermissionsResult instead.
        if (needsPermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            } else {
                permissionsLauncher.launch(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                )
            }
        } else {
            runnable.run()
        }
    }

    private fun showPermissionRationale() {
        AlertDialog.Builder(requireActivity()).setMessage(R.string.require_permission)
            .setPositiveButton(R.string.button_yes) { dialog, which ->
                navigateToSettings(requireActivity())
                dialog.dismiss()
            }.setNegativeButton(R.string.button_no) { dialog, which ->
                dialog.dismiss()
            }.show()
    }

    /**
     * The camera intent is the chooser's main target and the gallery intent is offered beside it.
     * If nothing can handle the chooser, no launch happens and no message is shown.
     */
    private fun launchPhotoChooser() {
        val chooserIntent = Intent.createChooser(photoIntentHelper.createCameraIntent(), "画像の選択")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(photoIntentHelper.createGalleryIntent()))
        if (chooserIntent.resolveActivity(requireActivity().packageManager) != null) {
            cameraLauncher.launch(chooserIntent)
        }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPhotoResult(it)
    }

    /**
     * The helper is given the result first, so photoUri or photoBitmap reflect this pick. A file
     * at the URI path is preferred; a returned bitmap is the fallback.
     */
    private fun onPhotoResult(activityResult: ActivityResult) {
        photoIntentHelper.onResult(PhotoIntentHelper.REQUEST_CHOOSER_COMPLETE, activityResult.resultCode, activityResult.data)
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (photoIntentHelper.photoUri != null) {
                val filePath: String = Uri.parse(photoIntentHelper.photoUri.toString()).path!!
                val file = File(filePath)
                if (file.exists()) {
                    binding.frameLayout.visibility = View.VISIBLE
                    // Mode 1 is set when the crop view opens, and onCropConfirmed resets it to 0.
                    binding.cropView.setGridOuterMode(1)
                    binding.cropView.setImageFilePath(file.absolutePath)
                    return
                }
            }
            if (photoIntentHelper.photoBitmap != null) {
                // Limits the bitmap through the resize helper with a maximum of 1000.0 before it
                // is written to a file.
                val bitmap = resizeBitmap(photoIntentHelper.photoBitmap!!, 1000.0)
                // When saving gives no path, this returns without the snackbar shown below.
                val photoUri = saveBitmap(bitmap, requireActivity()) ?: return
                val inputFile = File(photoUri)
                if (inputFile.exists()) {
                    binding.frameLayout.visibility = View.VISIBLE
                    binding.cropView.setGridOuterMode(1)
                    binding.cropView.setImageFilePath(photoUri)
                    return
                }
            }
        }
        // Reached when the result was not OK or neither source produced an existing file.
        Snackbar.make(binding.root, "Could not read this file.", Snackbar.LENGTH_SHORT).show()
    }

    override fun onPhotoReplaced(userResponse: UserResponse) {
        Timber.d("onReplaceComplete")
        binding.frameLayout.visibility = View.GONE
        binding.viewModel?.updateUser(userResponse.user)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Treats the first image in the response as the new upload. It attaches the presenter's
     * pending local URI to that image, then appends it to the grid list without rebuilding the
     * adapter.
     */
    override fun onPhotoUploaded(userResponse: UserResponse) {
        Timber.d("onUploadComplete")
        val image = userResponse.user.profile_images.first()
        image.photoUri = viewModel.pendingPhotoUri()?.toString()
        binding.frameLayout.visibility = View.GONE
        binding.viewModel?.updateUser(userResponse.user)
        adapter?.userImages?.add(image)
        adapter?.notifyDataSetChanged()
    }

    override fun setBusy(loading: Boolean) {
        binding.viewModel?.setLoading(loading)
    }

    /**
     * The binding is refreshed from the presenter's user, while the grid list is replaced with the
     * response's images.
     */
    override fun onUserLoaded(userResponse: UserResponse) {
        val user = viewModel.user ?: return
        binding.viewModel?.updateUser(user)
        adapter?.userImages = arrayListOf()
        adapter?.userImages?.addAll(userResponse.user.profile_images)
        adapter?.notifyDataSetChanged()
    }

    override fun onUserUpdated(user: DineUser) {
        setupPhotoGrid()
    }

    override fun onError(throwable: Throwable) {
        handleError(binding.root, throwable)
    }

    /**
     * Each press closes only the topmost layer. With nothing open, a user with 3 or fewer images
     * sees the match-down view instead of leaving, while a user with 4 leaves with a cancel
     * result.
     */
    override fun handleBackPress() {
        if (binding.frameLayout.visibility == View.VISIBLE) {
            binding.frameLayout.visibility = View.GONE
            binding.viewModel?.setBusy(false)
        } else if (binding.imageEditDialog.visibility == View.VISIBLE) {
            fadeOutAnimation(binding.imageEditDialog)
            binding.viewModel?.setBusy(false)
        } else if (binding.content.root.visibility == View.VISIBLE) {
            fadeOutOverlay()
        } else {
            val imageCount = adapter?.getUserImageCount() ?: 0
            if (imageCount <= 3) {
                binding.matchDownView.show()
            } else {
                finishWithCancel()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.setOnScrollListener(DoAndDontsHandler(this))
        binding.matchDownView.setMatchDownView(this)
    }

    override fun onEditModeChanged(isEnabled: Boolean) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Opens the chooser after the permission check on API 23 and above; older versions grant
     * permissions at install time.
     */
    override fun onDismissed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionsIfNeeded {
                launchPhotoChooser()
            }
        } else {
            launchPhotoChooser()
        }
    }

    override fun onCancelled() {
        handleBackPress()
    }

    override fun onClosed() = fadeOutOverlay()

    override fun onConfirmed() = hideMatchDown()

    override fun hideMatchDown() {
        binding.matchDownView.hide()
    }

    /**
     * Clears replacing before choosing, unlike closeImageEditor. This path checks through
     * permissionHelper rather than requestPermissionsIfNeeded.
     */
    override fun pickPhoto() {
        viewModel.replacing = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper.checkPermissions {
                launchPhotoChooser()
            }
        } else {
            launchPhotoChooser()
        }
    }

    override fun showOverlay() {
        if (binding.content.root.visibility == View.GONE) {
            binding.content.root.visibility = View.VISIBLE
            binding.content.root.alpha = 0.0f
            // The listener is cleared because a ViewPropertyAnimator keeps its last listener.
            // Without this, fadeOutOverlay's listener would hide the overlay when this fade-in
            // ends.
            binding.content.root.animate().alpha(1.0f).setDuration(300).setListener(null).start()
        }
    }

    override fun hideOverlay() {
        fadeOutOverlay()
    }

    override fun closeImageEditor() {
        // The edit dialog's photo replaces the first one (see onCropConfirmed).
        viewModel.replacing = true
        fadeOutAnimation(binding.imageEditDialog)
        onDismissed()
    }

    override fun onCropConfirmed() {
        binding.cropView.setGridOuterMode(0)
        val image = binding.cropView.croppedImage
        val cropInfo = binding.cropView.cropInfo
        // Crop edges are truncated toward zero by toInt, so a left edge of 10.7 becomes 10.
        val cropRect = Rect(
            cropInfo.left.toInt(), cropInfo.top.toInt(), cropInfo.right.toInt(), cropInfo.bottom.toInt()
        )
        if (viewModel.isNewPhoto()) {
            viewModel.uploadPhoto(image!!, cropRect)
        } else {
            viewModel.replacePhoto(image!!, cropRect)
        }
    }

    override fun onCloseClicked() {
        onDone()
    }

    /**
     * The overlay is set to GONE only when the 300 ms fade ends. A cancelled fade leaves it
     * visible with whatever alpha it reached.
     */
    fun fadeOutOverlay() {
        binding.content.root.animate().alpha(0.0f).setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.content.root.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }).start()
    }

    /**
     * Runs only while the delete area (rootLayout) is hidden. With 2 or more images, a tap asks to
     * delete the image at that position in the presenter's user list. With 0 or 1 image, it opens
     * the image edit dialog instead.
     */
    override fun onTabSelected(position: Int) {
        Timber.d(adapter?.userImages?.size.toString())
        if (binding.rootLayout.visibility != View.VISIBLE) {
            val user = viewModel.user ?: return
            if ((adapter?.userImages?.size ?: 0) > 1) {
                Timber.d(adapter?.userImages?.size.toString())
                val imageKey: String = user.profile_images[position].image_key
                AppCompatAlertDialog.Builder(requireActivity()).setMessage(R.string.delete_photo_message)
                    .setNegativeButton(R.string.button_cancel) { dialog, which ->
                        dialog.dismiss()
                    }.setPositiveButton(R.string.button_ok) { dialog, which ->
                        dialog.dismiss()
                        viewModel.removeImage(imageKey)
                    }.show()
            } else {
                if (binding.imageEditDialog.visibility != View.VISIBLE) {
                    fadeInAnimation(binding.imageEditDialog)
                }
            }
        }
    }

    /**
     * Builds a new adapter each time the user is updated. A null profile_images on the user is
     * replaced with an empty list before copying, so the grid starts empty rather than failing.
     */
    fun setupPhotoGrid() {
        val user = viewModel.user ?: return
        val baseActivity = requireActivity() as BaseActivity
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        adapter = ProfileImageAdapter(
            ArrayList<ProfileImage>(),
            user.gender,
            this,
            baseActivity.picasso,
            baseActivity.preference
        )
        if (user.profile_images == null) {
            user.profile_images = arrayListOf()
        }
        adapter!!.userImages.addAll(user.profile_images)
        adapter!!.notifyDataSetChanged()
        // The old helper is removed as both touch handler and item decoration (ItemTouchHelper is
        // an ItemDecoration), so drags are not handled twice after a rebuild.
        photoTouchHelper?.let {
            it.attachToRecyclerView(null)
            binding.recyclerView.removeItemDecoration(it)
        }
        val helper = LongPressDDAdapterHelper(adapter!!, this)
        val touchHelper = ItemTouchHelper(helper)
        touchHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addItemDecoration(touchHelper)
        photoTouchHelper = touchHelper
        binding.recyclerView.adapter = adapter
    }

    /**
     * Updates only the local list as a drag passes each cell. For example, a move from 0 to 1
     * swaps the first two images; the order is saved separately in onItemMoved.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val photos = adapter?.userImages
        if (adapter != null && photos != null) {
            Collections.swap(adapter!!.userImages, fromPosition, toPosition)
        }
    }

    override fun onItemMoved(from: Int, to: Int) {
        if (adapter != null && adapter!!.userImages != null) {
            // Sends the whole current list order to the presenter once a move completes.
            viewModel.saveImageOrder(adapter!!.userImages)
        }
    }

    override fun onItemMoveFinished() {

    }

    /**
     * Only cells that hold an image can be dragged. With 3 images, positions 0–2 pass and 3 or
     * more are refused, and a null adapter counts as size 0.
     */
    override fun canStartMove(position: Int): Boolean {
        return position < (adapter?.userImages?.size ?: 0)
    }

    override fun canMove(fromPosition: Int, toPosition: Int): Boolean {
        return (fromPosition < (adapter?.userImages?.size ?: 0) && toPosition < (adapter?.userImages?.size ?: 0))
    }

    override fun isLongPressDragEnabled(): Boolean {
        // Turns dragging off while the presenter reports loading, so the order cannot change
        // during a request.
        return !viewModel.isLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit_photo, container, false)
        val baseActivity = requireActivity() as BaseActivity
        val appComponent: DineAppComponent = baseActivity.appComponent
        val component: ProfileEditPhotoComponent =
            DaggerProfileEditPhotoComponent.newBuilder().appComponent(appComponent).apiModule(ApiModule()).build()
        viewModel = EditProfilePhotoPresenter(this, component)
        binding.viewModel = viewModel
        // The helper is restored from what onSaveInstanceState stored, so onPhotoResult can read a
        // pick that returns after the fragment is recreated; a null bundle is passed through as
        // given.
        photoIntentHelper = PhotoIntentHelper(requireActivity())
        photoIntentHelper.onRestoreInstanceState(savedInstanceState)
        permissionHelper = PermissionHelper(requireActivity())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoIntentHelper.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // The callback is added in onResume and removed here, so back presses are intercepted only
        // while resumed and the same callback is never registered twice.
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    /**
     * Posts the result under fragmentResultKey and pops this fragment. The listener reads the code
     * stored under resultCodeKey.
     */
    private fun finishWithOk() {
        val result = Bundle()
        result.putInt(resultCodeKey, Activity.RESULT_OK)
        setFragmentResult(fragmentResultKey, result)
        parentFragmentManager.popBackStack()
    }

    private fun finishWithCancel() {
        val result = Bundle()
        result.putInt(resultCodeKey, Activity.RESULT_CANCELED)
        setFragmentResult(fragmentResultKey, result)
        parentFragmentManager.popBackStack()
    }

    override fun onDone() {
        // The caller gets RESULT_OK only when the presenter reports changes, and RESULT_CANCELED
        // otherwise.
        if (viewModel.hasChanges()) {
            finishWithOk()
        } else {
            finishWithCancel()
        }
    }

    override fun showDeleteButton() {
        // Showing this area disables the tap handling in onTabSelected.
        binding.rootLayout.visibility = View.VISIBLE
    }

    override fun hideDeleteButton() {
        binding.rootLayout.visibility = View.GONE
    }

    object FragmentResultTag

    object ResultCodeTag

    companion object {
        /**
         * Keys use the nested objects' JVM names, giving for example
         * dating.dine.dine.user.editprofile.photo.PhotoEditFragment$FragmentResultTag.FRAGMENT_RESULT.
         */
        val fragmentResultKey: String = "${FragmentResultTag::class.java.name}.FRAGMENT_RESULT"
        private val resultCodeKey: String = "${ResultCodeTag::class.java.name}.RESULT_VALUE_RESULT_CODE"
    }
}

/** The bitmap helpers in the argument form the fragment calls them in. */
private fun resizeBitmap(bitmap: android.graphics.Bitmap, maxSize: Double) = bitmap.resizeBitmap(maxSize)

/**
 * Returns whatever the extension returns. onPhotoResult treats a null return as "stop without a
 * message".
 */
private fun saveBitmap(bitmap: android.graphics.Bitmap, context: android.content.Context) = bitmap.saveBitmap(context)
