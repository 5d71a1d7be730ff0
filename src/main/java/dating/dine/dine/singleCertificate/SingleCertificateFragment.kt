/*
 * Drives a camera screen that snapshots the live preview and uploads the picture, with
 * SingleCertificateViewModel deciding the flow and calling back into this fragment through
 * SingleCertificateView. onCreateView builds the Dagger component from the activity's app
 * component and gives it to the view model. showCertificate starts the camera after a permission
 * check, and showUpload freezes a snapshot of the preview into backIcon. showDecrement then hands
 * that bitmap to the view model and shows a blocking progress dialog, which showError or
 * showUploadComplete later dismisses. Back presses go to viewModel.decrement while
 * viewModel.hasCount holds and finish the activity otherwise.
 */
package dating.dine.dine.singleCertificate

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentSingleCertificateBinding
import dating.dine.dine.R
import dating.dine.dine.common.navigateToHowToGet
import dating.dine.dine.common.utils.PermissionHelper
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.utils.showToast
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.login.LoginModule
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

/**
 * Fragment represent single certificate
 */
class SingleCertificateFragment : Fragment(),
    SingleCertificateViewModel.SingleCertificateView {

    companion object {
        /**
         * Create a new instance of SingleCertificateFragment
         */
        fun newInstance() = SingleCertificateFragment()
    }

    lateinit var binding: FragmentSingleCertificateBinding

    lateinit var viewModel: SingleCertificateViewModel

    lateinit var progressDialog: ProgressDialog

    private lateinit var permissionHelper: PermissionHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Create binding
        binding = FragmentSingleCertificateBinding.inflate(inflater, container, false)

        // Build component
        val component = DaggerSingleCertificateComponent.builder()
            .dineAppComponent((requireActivity() as BaseActivity).appComponent)
            .singleCertificateModule(SingleCertificateModule())
            .loginModule(LoginModule())
            .build()

        // Create new model
        viewModel = SingleCertificateViewModel(this, component)

        // Add it to binding
        binding.setViewModel(viewModel)

        // Setup
        setupElevation()

        // Initialize progress dialog
        progressDialog = ProgressDialog.newInstance("送信しています...")
        // Not cancelable, so the dialog stays up until showError or showUploadComplete dismisses
        // it.
        progressDialog.isCancelable = false

        // For permissions
        permissionHelper = PermissionHelper(requireActivity())

        // Return binding field that contains layout
        return binding.root
    }

    /**
     * For call when destroyed whole fragment
     */
    override fun onDestroyView() {
        // The camera is stopped before the view model is destroyed, so the preview does not keep
        // running after the view is gone.
        binding.cameraView.stop()
        viewModel.destroy()
        super.onDestroyView()
    }

    /**
     * Remove events
     */
    override fun onPause() {
        super.onPause()
        // Removing the callback here and adding it in onResume means back is only intercepted
        // while the fragment is resumed.
        onBackPressedCallback.remove()
        // The camera view is touched on pause and resume only while viewModel.isOne holds.
        if (viewModel.isOne) {
            binding.cameraView.stop()
        }
    }

    /**
     * Add events
     */
    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        if (viewModel.isOne) {
            binding.cameraView.start()
        }
    }


    /**
     * Uses the same hasCount/decrement logic as the system back button.
     */
    override fun onBack() {
        onBackPressedCallback.handleOnBackPressed()
    }

    override fun showCertificate() {
        // Runtime permissions exist from API 23, so increment and camera start run through
        // PermissionHelper.checkPermissions there; older versions run them directly.
        if (Build.VERSION.SDK_INT >= 23) {
            permissionHelper.checkPermissions {
                viewModel.increment()
                openCameraIfNeeded()
            }
        } else {
            viewModel.increment()
            openCameraIfNeeded()
        }
    }

    override fun showExpireDialog() {
        // Restart camera if need
        Timber.d("onCameraRestart camera is ${binding.cameraView.isCameraOpened}")
        if (!binding.cameraView.isCameraOpened) {
            binding.cameraView.start()
        }
        // Redraw
        binding.cameraView.invalidate()
    }

    override fun showCloseAction() {
        // Back to how to get
        navigateToHowToGet(requireActivity())
    }

    override fun showDecrement() {
        // The cast holds only when backIcon shows a bitmap. showUpload sets one through
        // setImageBitmap, which wraps it in a BitmapDrawable; any other drawable throws
        // ClassCastException.
        val certificate =
            (binding.backIcon.drawable as BitmapDrawable).bitmap
        viewModel.setImage(certificate)

        // Show loading dialog
        progressDialog.show(childFragmentManager)
    }

    override fun showUpload() {
        val textureView =
            binding.cameraView.findViewById<TextureView>(R.id.texture_view)
        // Without the inner TextureView nothing happens here, and the camera keeps running.
        if (textureView != null) {
            // Close camera
            binding.cameraView.stop()

            // The camera is stopped and released before the snapshot is read. If getBitmap returns
            // null, the method returns with the camera already released and backIcon unchanged.
            binding.cameraView.release()

            // Capture screenshot
            val snapshotBitmap = textureView.bitmap ?: return
            val image = Bitmap.createBitmap(snapshotBitmap)

            // Show screenshot
            binding.backIcon.setImageBitmap(image)
        }
    }

    /**
     * Show error
     */
    override fun showError(throwable: Throwable) {
        progressDialog.dismiss()
        // The dialog is dismissed for every error; only IOException and HttpException also show a
        // snackbar, and any other error shows nothing.
        if (throwable is IOException) {
            networkErrorSnack(binding.root)
        }
        if (throwable is HttpException) {
            showErrorSnack(binding.root, throwable)
        }
    }

    /**
     * Show complete
     */
    override fun showUploadComplete() {
        progressDialog.dismiss()
        showToast(requireActivity(), "画像の送信が完了しました。")
        requireActivity().finish()
    }

    /**
     * Open camera if need
     */
    private fun openCameraIfNeeded() {
        if (!binding.cameraView.isCameraOpened) {
            binding.cameraView.start()
        }
    }

    /**
     * Setup elevation
     */
    private fun setupElevation() {
        // Converts 4dp to pixels; at density 2.0 this gives 8px.
        val elevation = 4f * resources.displayMetrics.density
        binding.overlayLayout.setElevation(elevation)
    }

    /**
     * Add event for back button
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While the view model has a count, back steps it down instead of leaving; otherwise
            // the activity finishes.
            if (viewModel.hasCount) {
                viewModel.decrement()
            } else {
                requireActivity().finish()
            }
        }
    }
}
