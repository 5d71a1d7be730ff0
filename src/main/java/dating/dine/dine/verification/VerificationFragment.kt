/*
 * Drives the identity-verification screen. It builds VerificationViewModel and a
 * ProfileEditViewModel from the fragment arguments, and the view model then calls back through the
 * View and VerificationListener methods to show guides, capture camera frames, crop the license
 * area and upload. Capture and crop render layouts to bitmaps and cut out the rectangle of
 * deleteImage. The progress dialog is shown before uploads and is dismissed in onUploadComplete,
 * showUploadError and onVerified. Back presses go through a callback that is registered only
 * between onResume and onPause, and it closes the paint view or preview before popping the
 * fragment.
 */
package dating.dine.dine.verification

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentVerificationBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.PermissionHelper
import dating.dine.dine.common.utils.getBitmapFromView
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.utils.showToast
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.events.VerificationUpdateEvent
import dating.dine.dine.login.LoginModule
import timber.log.Timber
import profileedit.DaggerProfileEditComponent
import profileedit.ProfileEditModule
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import java.io.IOException

class VerificationFragment : Fragment(), VerificationViewModel.View, ProfileEditViewModel.VerificationListener {

  companion object {
    /**
     * Stores the profile under the same key that onCreateView reads; creating the fragment without
     * this argument makes the !! in onCreateView throw.
     */
    fun newInstance(self: UserSelfProfileData) = VerificationFragment().apply {
      arguments = Bundle().apply {
        putParcelable("dating.dine.dine.verification.ARG_VERIFICATION", self)
      }
    }
  }

  lateinit var binding: FragmentVerificationBinding
  lateinit var viewModel: VerificationViewModel
  lateinit var progressDialog: ProgressDialog
  lateinit var permissionHelper: PermissionHelper
  lateinit var self: DineUser

  /**
   * An enabled callback that pops the back stack only when tryHandleBack finds no overlay to close
   * first.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      if (this@VerificationFragment.tryHandleBack()) {
        parentFragmentManager.popBackStack()
      }
    }
  }

  override fun onError(error: Throwable) {
    // Errors reported here are ignored.
  }

  /**
   * Needs self and binding to be set already, so it runs at the end of onCreateView; the activity
   * must be a BaseActivity or the cast throws.
   */
  fun bindPresenter() {
    val activity = requireActivity()
    val presenter = ProfileEditViewModel(activity, this, self)
    DaggerProfileEditComponent.builder()
        .dineAppComponent((activity as BaseActivity).appComponent)
        .profileEditModule(ProfileEditModule())
        .build()
        .inject(presenter)
    binding.profileConfirmationView.binding.viewModel =
      presenter
  }

  /**
   * Closes one layer per back press: first the visible paint view while editing, then the preview.
   * Only when neither applies does it return true, so the caller pops the fragment.
   */
  private fun tryHandleBack(): Boolean = when {
    viewModel.isEditing() && binding.paintPictureView.visibility == VISIBLE -> {
      binding.paintPictureView.visibility = GONE
      false
    }
    viewModel.isPreviewing() -> {
      viewModel.hidePreview()
      false
    }
    else -> true
  }

  /**
   * Marks verification as pending in three places: an EventBus event, a status string written with
   * apply, and a boolean written with commit. The toast and the pop happen only if the synchronous
   * commit reports success.
   */
  override fun onUploadComplete() {
    EventBus.getDefault().post(VerificationUpdateEvent("pending"))
    progressDialog.dismiss()
    val task = requireActivity().let { activity ->
      (activity as BaseActivity).preference.apply {
        edit().putString(
          "dating.dine.dine.verification.KEY_VERIFY_STATUS",
          "dating.dine.dine.verification.KEY_VERIFY_STATUS_PENDING"
        ).apply()
      }
    }.edit()
        .putBoolean("dating.dine.dine.verification.KEY_VERIFY_STATUS_PENDING", true).commit()
    if (task) {
      dating.dine.dine.common.utils.showToast(requireActivity(), "画像の送信が完了しました。")
      parentFragmentManager.popBackStack()
    }
  }

  /**
   * Throwables that are neither IOException nor HttpException only dismiss the dialog, with no
   * message shown.
   */
  override fun showUploadError(throwable: Throwable) {
    progressDialog.dismiss()
    if (throwable is IOException) {
      networkErrorSnack(binding.root)
    }
    if (throwable is HttpException) {
      showErrorSnack(binding.root, throwable)
    }
  }

  /**
   * Rotating by 90 degrees swaps the sides, so a 400x300 bitmap comes back as 300x400.
   */
  private fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(angle) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
  }

  /**
   * deleteImage is hidden while frameLayout is rendered to a bitmap. The bitmap is cut to
   * deleteImage's bounds and turned 90 degrees counterclockwise, and deleteImage is then shown
   * again.
   */
  override fun showLicenseResult() {
    binding.deleteImage.setVisibility(GONE)
    binding.pendingLayout.bringToFront()
    val aspect =
      binding.frameLayout.getBitmapFromView()
    val cropRect = licenseRect
    val bitmap = rotateBitmap(viewModel.cropBitmap(aspect, cropRect), -90F)
    binding.editImage.setImageBitmap(bitmap)
    binding.deleteImage.setVisibility(VISIBLE)
  }

  /**
   * The camera starts only after verification, behind the permission check.
   */
  override fun onVerified() {
    progressDialog.dismiss()
    binding.card.setVisibility(VISIBLE)
    binding.profileConfirmationView.fadeIn()
    checkCameraPermission()
  }

  override fun onShowPreview() {
    binding.verificationStepView.root.setVisibility(GONE)
    viewModel.showPreview()
  }

  override fun resetCrop() {
    if (!viewModel.isEditing()) return
    if (binding.paintPictureView.visibility != VISIBLE) return
    binding.paintPictureView.visibility = VISIBLE
  }

  /**
   * Starts the camera only if it is stopped, then forces a redraw either way.
   */
  override fun restartCameraPreview() {
    Timber.d("onCameraRestart camera is " + binding.cameraView.isRunning())
    if (!binding.cameraView.isRunning()) {
      binding.cameraView.start()
    }
    binding.cameraView.invalidate()
  }

  override fun onDismissRequested() {
    binding.card.setVisibility(VISIBLE)
    binding.profileConfirmationView.fadeIn()
  }

  override fun onBack() {
    onBackPressedCallback.handleOnBackPressed()
  }

  /**
   * For example, a density of 2.0 gives an elevation of 8 px.
   */
  private fun applyElevation() {
    val density = resources.displayMetrics.density
    // set the elevation as 4dp
    val elevation = (4 * density).toFloat()
    binding.verificationStepView.root.setElevation(elevation)
    binding.overlayLayout.setElevation(elevation)
    binding.toolbar.setElevation(elevation)
    binding.infoLayout.setElevation(elevation)
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): android.view.View? {
    binding = FragmentVerificationBinding.inflate(inflater, container, false)
    val verificationComponent =
      DaggerVerificationComponent.builder()
          .dineAppComponent((requireActivity() as BaseActivity).appComponent)
          .verificationModule(VerificationModule())
          .loginModule(LoginModule())
          .build()
    // self must be set before the view model and bindPresenter, because both use it.
    val arguments = this.arguments
    val userSelfProfileData: UserSelfProfileData? =
      arguments?.getParcelable("dating.dine.dine.verification.ARG_VERIFICATION")
    self = userSelfProfileData!!.toDineUser()
    viewModel = VerificationViewModel(this, self.isPending(), verificationComponent!!)
    binding.viewModel = viewModel
    binding.verificationStepView.holder = viewModel
    applyElevation()
    // Not cancelable, so the user cannot close it during an upload; only the dismiss calls close
    // it.
    progressDialog = ProgressDialog.newInstance(
      "送信しています..."
    ).apply {
      setCancelable(false)
    }
    permissionHelper = PermissionHelper(requireActivity())
    bindPresenter()
    return binding.root
  }

  /**
   * Runtime permission requests exist only from Android M onward; older versions grant permissions
   * at install, so the camera starts directly.
   */
  private fun checkCameraPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      permissionHelper.checkPermissions {
        viewModel.startCamera()
      }
    } else {
      viewModel.startCamera()
    }
  }

  /**
   * Any id other than the three layouts falls back to the insurance guide.
   */
  override fun showGuideFor(view: Int) {
    val guide = when (view) {
      R.id.driver_license_layout -> {
        BitmapFactory.decodeResource(resources, R.drawable.guide_driver_license)
      }
      R.id.insurance_layout -> {
        BitmapFactory.decodeResource(resources, R.drawable.guide_insurance)
      }
      R.id.passport_layout -> {
        BitmapFactory.decodeResource(resources, R.drawable.guide_passport)
      }
      else -> {
        BitmapFactory.decodeResource(resources, R.drawable.guide_insurance)
      }
    }
    binding.closeImage.setImageBitmap(guide)
    binding.deleteImage.setImageBitmap(guide)
    if (!binding.cameraView.isRunning()) {
      binding.cameraView.start()
    }
  }

  override fun showLoading() {
    progressDialog.show(childFragmentManager)
  }

  override fun hideLoading() {
    binding.card.setVisibility(GONE)
    binding.profileConfirmationView.fadeOut()
  }

  /**
   * The rendered editImageLayout is the bitmap that gets uploaded; the result arrives in
   * onUploadComplete or showUploadError.
   */
  override fun submitImage() {
    binding.pendingLayout.setZ(0f)
    binding.frameContainer.setVisibility(GONE)
    binding.photoImage.setVisibility(GONE)
    progressDialog.show(childFragmentManager)
    viewModel.uploadImage(binding.editImageLayout.getBitmapFromView())
  }

  /**
   * Bounds of deleteImage in its parent's coordinates, used as the crop area for the license
   * image.
   */
  private val licenseRect: Rect
    get() = Rect(
      binding.deleteImage.getLeft(),
      binding.deleteImage.getTop(),
      binding.deleteImage.getRight(),
      binding.deleteImage.getBottom()
    )

  /**
   * deleteImage is hidden before frameLayout is rendered, so it is not drawn into the bitmap that
   * is sent along with its rectangle.
   */
  override fun cropLicenseImage() {
    binding.deleteImage.setVisibility(GONE)
    viewModel.uploadLicense(
      binding.frameLayout.getBitmapFromView(),
      licenseRect
    )
    progressDialog.show(childFragmentManager)
  }

  /**
   * Copies the current frame from the camera's texture view after stopping and releasing the
   * camera. If no texture view is found, the camera is not stopped and nothing is shown.
   */
  override fun captureFrame() {
    binding.pendingLayout.bringToFront()
    val view =
      binding.cameraView.findViewById<android.view.View>(R.id.texture_view)
    val textureView = view as TextureView?
    if (textureView != null) {
      binding.cameraView.stop()
      binding.cameraView.release()
      val bitmap = Bitmap.createBitmap(textureView.getBitmap()!!)
      binding.nextImage.setImageBitmap(bitmap)
    }
  }

  /**
   * Stops the camera and destroys the view model before the view is torn down.
   */
  override fun onDestroyView() {
    binding.cameraView.stop()
    viewModel.destroy()
    super.onDestroyView()
  }

  /**
   * Removing the callback here and re-adding it in onResume keeps back handling active only while
   * the fragment is resumed.
   */
  override fun onPause() {
    super.onPause()
    onBackPressedCallback.remove()
    if (viewModel.isCameraActive()) {
      binding.cameraView.stop()
    }
  }

  override fun onResume() {
    super.onResume()
    requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
  }
}
