/*
 * Lets the signed-in user edit their own profile. The screen covers photos (pick, crop, add,
 * replace, delete, reorder), drag reordering of restaurants, single, multi-line and hometown
 * pickers, and the rules for leaving the screen. Profile data comes from the arguments or from
 * stored self data and goes into MyProfilePresenter. The presenter reports back through callbacks
 * such as onPhotoUploaded, onFileKeyFetched and onUserSaved, which keep selfData, the image
 * adapter and local storage in step. Five activity-result launchers send their results to the
 * handle* methods. The back callback is only registered while resumed and closes open layers
 * before it lets the user leave. Outside the tutorial, the user can only leave once there are more
 * than three images.
 */
package dating.dine.dine.user.editprofile

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import app.databinding.FragmentProfileEditBinding
import app.injection.ApiModule
import com.naver.android.helloyako.imagecrop.view.ImageCropView.CropInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import dating.dine.dine.R
import dating.dine.dine.common.RESULT_USER_SELF_EDIT
import dating.dine.dine.common.RESULT_USER_SELF_RESTAURANT_EDIT
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.StartActivityResult
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.common.navigateToInstallSourcesActivity
import dating.dine.dine.common.navigateToPlanSelectActivity
import dating.dine.dine.common.navigateToUserSelfRestaurantEdit
import dating.dine.dine.common.utils.PermissionHelper
import dating.dine.dine.common.utils.PhotoIntentHelper
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.common.utils.slideInAnimation
import dating.dine.dine.common.utils.slideoutAnimation
import dating.dine.dine.common.utils.resizeBitmap
import dating.dine.dine.common.utils.saveBitmap
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.LongPressDDAdapterHelper
import dating.dine.dine.common.views.MultipleSelectionView
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.common.views.SelectionItem
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.dinegold.UnlockType
import dating.dine.dine.events.PurchaseSubscribeEvent
import dating.dine.dine.login.LoginModule
import dating.dine.dine.optimizes.SelectablePropertyAdapter
import dating.dine.dine.optimizes.SelectableProperty
import dating.dine.dine.optimizes.PropertyItemViewModel
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.restaurants.RestaurantItemViewModel
import dating.dine.dine.restaurants.RestaurantListAdapter
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.user.myprofile.DaggerMyProfileComponent
import dating.dine.dine.user.myprofile.DoAndDontsHandler
import dating.dine.dine.user.myprofile.MatchDownHandler
import dating.dine.dine.user.myprofile.MyProfilePresenter
import dating.dine.dine.user.myprofile.ProfileEditCallback

import java.io.File
import java.util.Collections

class ProfileEditFragment : Fragment(),
    MyProfilePresenter.MyProfileView,
    RestaurantDetailViewModel.RestaurantDetailView,
    RestaurantItemViewModel.RestaurantItemListener,
    ProfileEditCallback,
    DoAndDontsHandler.DoAndDontsListener,
    PropertyItemViewModel.SelectionListener,
    MatchDownHandler.MatchDoneListener,
    LongPressDDAdapterHelper.LongPressDDListener,
    MultipleSelectionView.MultipleSelectionListener {
    /**
     * Inflated in onCreateView. The back callback, the lifecycle forwards and every presenter
     * callback read it afterwards.
     */
    lateinit var binding: FragmentProfileEditBinding
    /**
     * Created in setUpPhotoGrid. Its image list is changed directly by the drag, upload and delete
     * callbacks, which keep it in the same order as selfData.profile_images.
     */
    lateinit var userImageAdapter: ProfileImageAdapter
    /**
     * Holds the single-choice picker list. It passes this fragment as listener, so a tap commits
     * the value through onTargetItemSelected.
     */
    private val selectableAdapter = SelectablePropertyAdapter(arrayListOf(), this)

    /**
     * Holds the category column of the hometown picker. Its listener commits nothing; it only
     * shows the subcategory list at the same index. Picking the third category shows
     * subcategories[2]. A property not found gives index -1, getOrNull returns null, and the
     * column stays as it was.
     */
    private val propertyAdapter = SelectablePropertyAdapter(arrayListOf(),
        object : PropertyItemViewModel.SelectionListener {
            override fun onTargetItemSelected(property: SelectableProperty) {
                val i = categories.indexOf(property)
                subcategories.getOrNull(i)?.let { list ->
                    subcategoryAdapter.properties = (list)
                    subcategoryAdapter.notifyDataSetChanged()
                }
            }

        })

    /**
     * Holds the subcategory column. It uses this fragment as listener, so picking a subcategory
     * commits it through onTargetItemSelected.
     */
    private val subcategoryAdapter = SelectablePropertyAdapter(arrayListOf(), this)
    /**
     * Parallel to subcategories: categories[i] owns subcategories[i]. Both are set together in
     * showHometownPicker.
     */
    private var categories = listOf<SelectableProperty>()
    private var subcategories = listOf<List<SelectableProperty>>()
    lateinit var restaurantListAdapter: RestaurantListAdapter
    /**
     * Stays null until closeProfile or deletePhoto creates one. dismissEditor and onCancelled
     * re-show whatever instance exists, so with none created those calls do nothing.
     */
    private var progressDialog: ProgressDialog? = null
    lateinit var photoIntentHelper: PhotoIntentHelper
    lateinit var selfData: DineUser
    lateinit var viewModel: MyProfilePresenter
    lateinit var permissionHelper: PermissionHelper
    /**
     * Stops closeProfile from starting a second upload while one is running. onError,
     * onFileUploaded and onPhotoUploaded clear it again.
     */
    private var isUploading: Boolean = false
    /**
     * A working copy of the restaurant order. Drag moves swap entries here, and clearView sends
     * the whole list to saveRestaurants. handleRestaurantEditResult rebuilds it after an edit.
     */
    private lateinit var updateRestaurants: MutableList<Restaurant>
    /**
     * Closes only the topmost open layer, checked in a fixed order: crop view, photo layout, map
     * title, multiple selection, single selection, multi-line selection, preview overlay. Only
     * when all are closed does it leave. In the tutorial it finishes the activity without saving.
     * Otherwise, with three or fewer images it shows the match-down view, and with more it runs
     * dismissEditor.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.imageCropLayout.visibility == View.VISIBLE) {
                    binding.imageCropLayout.visibility = View.GONE
                    binding.profile?.photoEditing = false
                } else if (binding.profileImageLayout.visibility == View.VISIBLE) {
                    fadeOutAnimation(binding.profileImageLayout)
                    binding.profile?.photoEditing = false
                } else if (binding.mapTitle.isVisible()) {
                    binding.mapTitle.hide()
                } else if (binding.multipleSelectionView.visibility == View.VISIBLE) {
                    onBack()
                } else if (binding.emptyLayout3.visibility == View.VISIBLE) {
                    hideSelectableLayout()
                } else if (binding.multilineSelectableLayout.visibility == View.VISIBLE) {
                    hideMultilineSelection()
                } else if (binding.profileTop.root.visibility == View.VISIBLE) {
                    fadeOutOverlay()
                } else {
                    if (viewModel.isTutorial) {
                        requireActivity().finish()
                        if (viewModel.isTutorial) {
                            requireActivity().overridePendingTransition(
                                R.anim.nothing, R.anim.slide_out_right
                            )
                        }
                    } else if (userImageAdapter.getImageCount() <= 3) {
                        binding.matchDownView.fadeIn()
                    } else {
                        dismissEditor()
                    }
                }
            }
        }


    /**
     * All launchers are registered as field initializers, so registration happens while the
     * fragment is built, before it is started. The Activity Result API requires that. Each one
     * sends its result to a single handle* method.
     */
    private val selfProfileLauncher: ActivityResultLauncher<StartActivityParam> =
        registerForActivityResult(StartActivityForResultWithRequestCode()) { result ->
            handleSelfProfileResult(result)
        }
    private val restaurantEditLauncher: ActivityResultLauncher<StartActivityParam> =
        registerForActivityResult(StartActivityForResultWithRequestCode()) { result ->
            handleRestaurantEditResult(result)
        }
    private val photoChooserLauncher: ActivityResultLauncher<StartActivityParam> =
        registerForActivityResult(StartActivityForResultWithRequestCode()) { result ->
            handlePhotoPickResult(result)
        }
    private val planSelectLauncher: ActivityResultLauncher<StartActivityParam> =
        registerForActivityResult(StartActivityForResultWithRequestCode()) { result ->
            handlePlanSelectResult(result)
        }
    private val installSourcesLauncher: ActivityResultLauncher<StartActivityParam> =
        registerForActivityResult(StartActivityForResultWithRequestCode()) { result ->
            handleInstallSourcesResult(result)
        }

    /**
     * Order matters here. selfData must exist before the presenter and adapters are built, and the
     * mode is set on the presenter right after it is created, before isTutorial is read.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentProfileEditBinding.inflate(inflater, container, false)


        val preference = (requireActivity() as BaseActivity).preference
        val appComponent = (requireActivity() as BaseActivity).appComponent
        binding.mapTitle.prepare(preference, this)

        val item = arguments?.getParcelable<UserSelfProfileData>(
            "dating.dine.dine.user.myprofile.UserSelfActivity.ARG"
        )

        // Uses the parcel from the arguments when present, otherwise the stored self data. The !!
        // throws if neither exists.
        selfData = item?.toDineUser() ?: getSelfData(preference)!!
        photoIntentHelper = PhotoIntentHelper(requireActivity())
        // Restores the helper state written in onSaveInstanceState, so a pick result that arrives
        // after the fragment is recreated can still be read in handlePhotoPickResult.
        photoIntentHelper.onRestoreInstanceState(savedInstanceState)

        viewModel = MyProfilePresenter(
            selfData, this,
            DaggerMyProfileComponent.builder().dineAppComponent(appComponent)
                .apiModule(ApiModule()).loginModule(LoginModule()).build()
        )

        // Defaults to 0 when the tutorial-step argument is absent or there are no arguments.
        // isTutorial is read from the presenter after this.
        viewModel.mode = (
            arguments?.getInt(
                "dating.dine.dine.user.myprofile.ProfileEditActivity.TUTORIAL_STEP",
                0
            ) ?: 0
        )

        if (viewModel.isTutorial) {
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
        }
        // The value picks a section to jump to: 1 photos, 2 about, 3 details. 0 or a negative
        // value skips the whole block.
        val nextSection =
            arguments?.getInt(
                "dating.dine.dine.user.myprofile.ProfileEditActivity.SCROLL_POSITION",
                0
            ) ?: 0

        if (nextSection > 0) {
            // A one-shot listener that removes itself, so it runs only for the first draw, when
            // section tops have been laid out. Returning false cancels that draw pass, and the
            // toast and scroll follow 100 ms later.
            binding.contentLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.contentLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    val handler = Handler()
                    handler.postDelayed({
                        showWarningAndScroll(nextSection)
                    }, 100)
                    return false
                }

                private fun showWarningAndScroll(position: Int) {
                    Toast.makeText(
                        context,
                        getString(R.string.profile_edit_warning_message),
                        Toast.LENGTH_LONG
                    ).show()
                    // Any value other than 1 to 3 returns here, after the toast. For example,
                    // nextSection 4 shows the warning but does not scroll.
                    val sectionId = when (position) {
                        1 -> R.id.profile_image_section_header_layout
                        2 -> R.id.about_your_section_header
                        3 -> R.id.details_section_header
                        else -> return
                    }
                    scrollToSection(sectionId)
                }
            })
        }

        // Binds the presenter to the layout. The back callback and the upload callbacks reach it
        // through binding.profile as well as through viewModel.
        binding.profile = viewModel

        binding.selectableRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.selectableRecyclerView.adapter = selectableAdapter
        binding.multipleSelectionView.setListener(this)

        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.categoryRecyclerView.adapter = propertyAdapter

        binding.subcategoryRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.subcategoryRecyclerView.adapter = subcategoryAdapter


        // Built on selfData.restaurants. Tapping the empty placeholder row opens the restaurant
        // editor with restaurantEditLauncher.
        restaurantListAdapter = RestaurantListAdapter(
            selfData.restaurants, preference, this, false, true
        ).also { resAdapter ->
            resAdapter.emptyListener = (object : RestaurantListAdapter.EmptyRestaurantListener {
                override fun onItemClicked() {
                    navigateToUserSelfRestaurantEdit(
                        requireActivity(), true, restaurantEditLauncher
                    )
                }
            })
        }

        binding.restaurantRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.restaurantRecyclerView.adapter = restaurantListAdapter

        setUpPhotoGrid()
        binding.profileTop.myProfileViewModel = DoAndDontsHandler(this)
        binding.matchDownView.setMatchDownView(this)
        binding.unlockView.initViewModel(UnlockType.PRIVACY_GOLD, requireActivity(), appComponent)

        permissionHelper = PermissionHelper(requireActivity())
        // Takes a separate copy before the drag helper attaches, so reordering changes this list
        // and not selfData.restaurants.
        updateRestaurants = selfData.restaurants.toMutableList()
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // The empty placeholder row cannot be dragged. Other rows can only be dragged
            // vertically, and swiping is disabled because no swipe direction is given.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int = if (viewHolder is RestaurantListAdapter.RestaurantEmptyItemViewHolder) {
                makeMovementFlags(0, 0)
            } else {
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // A drop onto the placeholder is refused. Otherwise the two entries are swapped
                // step by step: dragging from 0 to 2 swaps 0 with 1, then 1 with 2, so the dragged
                // item ends at 2 and the others move up.
                return if (target is RestaurantListAdapter.RestaurantEmptyItemViewHolder) {
                    false
                } else {
                    val from = viewHolder.adapterPosition
                    val to = target.adapterPosition
                    val moved = updateRestaurants[from]
                    updateRestaurants[from] = updateRestaurants[to]
                    updateRestaurants[to] = moved
                    restaurantListAdapter.notifyItemMoved(from, to)
                    true
                }
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Scales the lifted row to 110% while it is dragged; clearView sets it back to
                // 1.0.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.scaleX = 1.1f
                    viewHolder?.itemView?.scaleY = 1.1f
                }
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.scaleX = 1.0f
                viewHolder.itemView.scaleY = 1.0f

                // Runs when each drag interaction ends and saves the whole current order on the io
                // scheduler. On success, the server's user replaces selfData. On failure, the list
                // is redrawn from the adapter's data and the error is shown.
                viewModel.disposables.add(viewModel.saveRestaurants(updateRestaurants)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        this@ProfileEditFragment.selfData = it.user
                    }, {
                        restaurantListAdapter.notifyDataSetChanged()
                        handleError(binding.root, it)
                    })
                )
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).apply {
            attachToRecyclerView(binding.restaurantRecyclerView)
        }

        return binding.getRoot()
    }

    /**
     * Forwards teardown to the map title and to the presenter bound in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapTitle.onDestroy()
        binding.profile?.destroy()
    }

    /**
     * Saves both the map title state and the photo helper state, so each can restore itself after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapTitle.onSaveInstanceState(outState)
        photoIntentHelper.onSaveInstanceState(outState)
    }

    /**
     * The map title gets each matching lifecycle call: start, stop, resume, pause, low memory,
     * save and destroy.
     */
    override fun onStart() {
        super.onStart()
        binding.mapTitle.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapTitle.onStop()
    }

    /**
     * The back callback is added on resume and removed on pause. It therefore only acts while this
     * fragment is in the foreground and is never added twice.
     */
    override fun onResume() {
        super.onResume()
        binding.mapTitle.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
        binding.mapTitle.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapTitle.onLowMemory()
    }

    /**
     * Resets the upload flag so closeProfile can run again. It also closes the progress dialog and
     * restores crop grid mode 1, which closeProfile switched to 0.
     */
    override fun onError(throwable: Throwable) {
        isUploading = false
        progressDialog?.dismiss()
        binding.imageCropView.setGridOuterMode(1)
        handleError(binding.root, throwable)
    }

    /**
     * With at most one image, a tap opens the photo layout instead of offering deletion, so the
     * last photo cannot be removed this way. Otherwise the key comes from selfData.profile_images
     * at the same position, which onItemMoved keeps in the adapter's order.
     */
    override fun onTabSelected(position: Int) {
        Timber.d(userImageAdapter.getImages().size.toString())
        if (userImageAdapter.getImages().size <= 1) {
            fadeInAnimation(binding.profileImageLayout)
            return
        } else {
            Timber.d(userImageAdapter.getImages().size.toString())
            val image_key = selfData.profile_images[position].image_key
            AlertDialog.Builder(requireActivity())
                .setMessage(R.string.delete_photo_message)
                .setNegativeButton(R.string.button_cancel) { di, _ ->
                    dismissDialog(di)
                }
                .setPositiveButton(
                    R.string.button_ok
                ) { dialog, _ ->
                    confirmDeletePhotoAction(image_key, dialog)
                }
                .show()

        }

    }

    private fun dismissDialog(di: DialogInterface) {
        di.dismiss()
    }

    private fun confirmDeletePhotoAction(
        image: String, dialog: DialogInterface
    ) {
        deletePhoto(dialog, image)
    }


    override fun setAutoSorting(enabled: Boolean) {
        viewModel.updateSortingPreference(enabled)
    }

    /**
     * Long-press dragging is allowed only while automatic image sorting is off.
     */
    override fun isLongPressDragEnabled(): Boolean = !viewModel.isAutoProfileImageSorting()

    /**
     * Called once the drop is finished. onItemMove has already swapped the adapter list step by
     * step, so selfData gets a copy of that order and the full list is uploaded.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        selfData.profile_images = ArrayList(userImageAdapter.getImages())
        viewModel.uploadUserImages(userImageAdapter.getImages())
    }

    /**
     * Cells at or beyond the image count cannot be the source or target of a move. With 4 images,
     * positions 0 to 3 can move and position 4 cannot.
     */
    override fun canMove(fromPosition: Int, toPosition: Int): Boolean =
        fromPosition < userImageAdapter.getImages().size
                && toPosition < userImageAdapter.getImages().size

    override fun canStartMove(position: Int): Boolean = position < userImageAdapter.getImages().size

    /**
     * Called for each step of a drag and swaps neighbouring entries in the adapter's own list.
     * Persisting waits until onItemMoved.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        Collections.swap(
            userImageAdapter.getImages(), fromPosition, toPosition
        )
    }

    override fun onItemMoveFinished() {}

    /**
     * Ignores enabled and only redraws the grid, so cells reread the current sorting state.
     */
    override fun setSortingEnabled(enabled: Boolean) {
        userImageAdapter.notifyDataSetChanged()
    }

    /**
     * Closes the photo layout and starts the permission-checked picker through onDismissed.
     */
    override fun openPhotoEdit() {
        fadeOutAnimation(binding.profileImageLayout)
        onDismissed()
    }

    /**
     * The focus and keyboard request is posted on the main looper 100 ms later, not made right
     * away. openSecretEditor does the same for the primary input.
     */
    override fun showEditor() {
        Handler(Looper.getMainLooper()).postDelayed({
            showSecondaryKeyboard()
        }, 100)
    }

    override fun openSecretEditor() {
        Handler(Looper.getMainLooper()).postDelayed({
            showPrimaryKeyboard()
        }, 100)
    }

    private fun showPrimaryKeyboard() {
        binding.primaryInput.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.showSoftInput(binding.primaryInput, 0)
    }

    private fun showSecondaryKeyboard() {
        binding.secondaryInput.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.showSoftInput(binding.secondaryInput, 0)
    }

    private fun showSelectView() {
        binding.emptyLayout3.showSelectionView(binding.rootMySettings)
    }

    /**
     * Does nothing if the view is already shown, so the fade does not restart from alpha 0.
     * Otherwise it fades the receiver in over 200 ms and slides v to translationY 0.
     */
    private fun View.showSelectionView(v: View) {
        if (visibility == View.VISIBLE) return
        visibility = View.VISIBLE
        alpha = 0f
        animate().alpha(1f).setDuration(200).setListener(null).start()
        v.animate().translationY(0f)
            .setDuration(200).setListener(null).start()
    }

    /**
     * Does nothing if already gone. It fades the receiver out and sets GONE only when the
     * animation ends, while v slides down by its own height.
     */
    private fun View.hideSelectionView(v: View) {
        if (visibility == View.GONE) return

        animate().alpha(0f).setDuration(200).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                this@hideSelectionView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }).start()
        v.animate().translationY(v.height.toFloat())
            .setDuration(200).setListener(null).start()
    }

    private fun launchPhotoChooser() {
        photoIntentHelper.requestChooserIntent(photoChooserLauncher)
    }

    private fun handleSelfProfileResult(result: StartActivityResult) {
        val data = result.data
        val preference = (requireActivity() as BaseActivity).preference
        // Only RESULT_USER_SELF_EDIT with RESULT_OK and data is handled. The returned profile is
        // merged onto the stored self data and passed straight back to the caller, which closes
        // this screen.
        if (result.requestCode == RESULT_USER_SELF_EDIT && result.resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<UserSelfProfileData>(
                "dating.dine.dine.user.myprofile.UserSelfActivity.ARG"
            )?.let { item ->
                val user = item.toDineUser(getSelfData(preference))
                val intent = Intent()
                intent.putExtra(
                    "dating.dine.dine.user.myprofile.UserSelfActivity.ARG",
                    UserSelfProfileData.fromDineUser(user)
                )
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
                if (viewModel.isTutorial) {
                    requireActivity().overridePendingTransition(
                        R.anim.nothing, R.anim.slide_out_right
                    )
                }
            }
        }
    }

    /**
     * Non-OK results are ignored. The helper's file URI is tried first: if that file exists, it
     * goes straight into the crop view. Otherwise the helper's bitmap is resized with 1000.0 as
     * the limit, saved to a file, and that file is opened in the crop view.
     */
    private fun handlePhotoPickResult(result: StartActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            photoIntentHelper.onResult(
                result.requestCode, result.resultCode, result.data
            )
            photoIntentHelper.photoUri?.let { fileUri ->
                val filePath = Uri.parse(fileUri.toString()).path
                val file = File(filePath!!)
                if (file.exists()) {
                    binding.imageCropLayout.visibility = View.VISIBLE
                    binding.imageCropView.setGridOuterMode(1)
                    binding.imageCropView.setImageFilePath(file.absolutePath)
                    return
                }
            }

            if (photoIntentHelper.photoBitmap == null) {
                Snackbar.make(binding.root, "Could not read this file.", Snackbar.LENGTH_SHORT).show()
                return
            }
            var bitmap: Bitmap = photoIntentHelper.photoBitmap!!
            bitmap = bitmap.resizeBitmap(1000.0)
            // When saving fails, it returns with no message, unlike the two checks around it.
            val filePath = bitmap.saveBitmap(requireActivity()) ?: return

            val file = File(filePath)
            if (!file.exists()) {
                Snackbar.make(
                    binding.root, "Could not read this file.", Snackbar.LENGTH_SHORT
                ).show()
                return
            }
            binding.imageCropLayout.visibility = View.VISIBLE
            binding.imageCropView.setGridOuterMode(1)
            binding.imageCropView.setImageFilePath(filePath)
        }
    }

    /**
     * Finishes with RESULT_OK and an empty intent. Unlike finishWithResult, it adds no profile
     * extra.
     */
    private fun handlePlanSelectResult(result: StartActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    private fun launchInstallSources() {
        navigateToInstallSourcesActivity(requireActivity(), installSourcesLauncher)
    }

    /**
     * Leaving is allowed in the tutorial or with more than three images. With 4 images and unsaved
     * changes, it saves and waits for onUserSaved. With no changes, the tutorial opens install
     * sources and normal mode finishes at once. With 3 images outside the tutorial, the match-down
     * view appears instead.
     */
    override fun dismissEditor() {
        if (viewModel.isTutorial || userImageAdapter.getImageCount() > 3) {
            if (viewModel.checkUnsavedChanges()) {
                viewModel.saveProfile()
                // progressDialog is null unless an upload or delete created one earlier, in which
                // case nothing is shown while the save runs.
                progressDialog?.show(childFragmentManager)
            } else {
                if (viewModel.isTutorial) {
                    launchInstallSources()
                } else {
                    finishWithResult()
                }
            }
        } else {
            binding.matchDownView.fadeIn()
        }
    }

    /**
     * Returns the current selfData under the same key onCreateView reads, so the caller can read
     * it back as UserSelfProfileData.
     */
    private fun finishWithResult() {
        val userData = UserSelfProfileData.fromDineUser(selfData)
        val intent = Intent()
        intent.putExtra(
            "dating.dine.dine.user.myprofile.UserSelfActivity.ARG", userData
        )
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Only RESULT_OK finishes the screen; any other result leaves the editor open.
     */
    private fun handleInstallSourcesResult(result: StartActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            finishWithResult()
        }
    }

    override fun closePhotoEditor() {
        fadeOutAnimation(binding.profileImageLayout)
        onDismissed()
    }

    /**
     * Runs the same layered back handling as the system back button. goBack does the same.
     */
    override fun openPhotoPicker() {
        onBackPressedCallback.handleOnBackPressed()
    }

    override fun openTutorialPhotos() {
        dismissEditor()
    }

    override fun goBack() {
        onBackPressedCallback.handleOnBackPressed()
    }

    /**
     * Uses the same image gate as leaving: three or fewer images show the match-down view, and
     * more open plan selection.
     */
    override fun openPhotoGallery() {
        if (userImageAdapter.getImageCount() <= 3) {
            binding.matchDownView.fadeIn()
        } else {
            navigateToPlanSelectActivity(
                requireActivity(), planSelectLauncher
            )
        }
    }

    override fun onClosed() {
        fadeOutOverlay()
    }

    /**
     * Fades the preview overlay in over 300 ms only when it is GONE. fadeOutOverlay sets GONE at
     * the end, so this check works the next time.
     */
    override fun openProfilePreview() {
        if (binding.profileTop.root.visibility == View.GONE) {
            binding.profileTop.root.visibility = View.VISIBLE
            binding.profileTop.root.alpha = 0f
            binding.profileTop.root.animate().alpha(1f).setDuration(300).setListener(null).start()
        }

    }

    override fun openRestaurantEditor() {
        navigateToUserSelfRestaurantEdit(requireActivity(), true, restaurantEditLauncher)
    }

    /**
     * Copies the last image in the response into slot 0 of selfData and then puts that same object
     * into adapter slot 0. The response must hold at least one image, or last() throws, and
     * selfData must already have a first image.
     */
    override fun onFileUploaded(userResponse: UserResponse) {
        Timber.d("onReplaceComplete")
        isUploading = false
        viewModel.imagesChanged = true
        val image = userResponse.user.profile_images.last()
        image.photoUri = viewModel.pendingFileUri?.toString()
        progressDialog?.dismiss()
        binding.imageCropLayout.visibility = View.GONE
        binding.profile?.reloadUser(userResponse.user)
        selfData.profile_images[0].image_key = image.image_key
        selfData.profile_images[0].image_url = image.image_url
        selfData.profile_images[0].thumbnail_url = image.thumbnail_url
        selfData.profile_images[0].visible = image.visible
        selfData.profile_images[0].percentage = image.percentage
        selfData.profile_images[0].percentage_visible = image.percentage_visible
        selfData.profile_images[0].photoUri = viewModel.pendingFileUri?.toString()
        userImageAdapter.getImages()[0] = selfData.profile_images[0]

        binding.profile?.storeSelfData(selfData)
        userImageAdapter.notifyDataSetChanged()
    }

    /**
     * Adds the last image in the response to both selfData and the adapter, so the two lists grow
     * together and keep the same positions.
     */
    override fun onPhotoUploaded(userResponse: UserResponse) {
        Timber.d("onUploadComplete")
        isUploading = false
        viewModel.imagesChanged = true
        val image = userResponse.user.profile_images.last()
        image.photoUri = viewModel.pendingFileUri?.toString()
        progressDialog?.dismiss()
        binding.imageCropLayout.visibility = View.GONE
        binding.profile?.reloadUser(userResponse.user)
        selfData.profile_images.add(image)
        binding.profile?.storeSelfData(selfData)
        userImageAdapter.getImages().add(image)
        userImageAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the whole image list with the server's list. The adapter gets a fresh list filled
     * from it, so the adapter and selfData hold separate list objects with the same contents.
     */
    override fun onFileKeyFetched(userResponse: UserResponse) {
        viewModel.imagesChanged = true
        progressDialog?.dismiss()
        selfData.profile_images = userResponse.user.profile_images
        binding.profile?.reloadUser(selfData)
        binding.profile?.storeSelfData(selfData)
        userImageAdapter.setImages(arrayListOf())
        userImageAdapter.getImages().addAll(userResponse.user.profile_images)
        userImageAdapter.notifyDataSetChanged()
    }

    /**
     * Ignored while an upload runs. The crop grid is switched to mode 0 before the image is
     * cropped, and onError or the next pick restore mode 1. Crop bounds are cut to whole pixels:
     * left 12.8 becomes 12. photoEditing picks between replacing the main photo and adding a new
     * one.
     */
    override fun closeProfile() {
        if (isUploading) return

        isUploading = true

        progressDialog = ProgressDialog.newInstance("uploading...")
            .also { dialog ->
                dialog?.show(childFragmentManager)
            }

        binding.imageCropView.setGridOuterMode(0)
        val filtered_bitmap: Bitmap? = binding.imageCropView.getCroppedImage()
        val flipInfo: CropInfo = binding.imageCropView.getCropInfo()
        val rect = Rect(
            flipInfo.left.toInt(),
            flipInfo.top.toInt(),
            flipInfo.right.toInt(),
            flipInfo.bottom.toInt()
        )

        if (viewModel.photoEditing)
            viewModel.replaceMainPhoto(filtered_bitmap!!, rect)
        else
            viewModel.addPhoto(filtered_bitmap!!, rect)
    }

    /**
     * Taps, detail opens, cancels and removals from the restaurant list are ignored here. The list
     * changes only through the restaurant editor and drag reordering.
     */
    override fun onRestaurantItemSelected(restaurant: Restaurant) {

    }

    override fun onRestaurantItemDetailClicked(restaurant: Restaurant) {
    }

    override fun onRestaurantItemCancelClicked() {
    }

    override fun onRestaurantItemRemoved(restaurant: Restaurant) {
    }

    override fun onRestaurantDetailCancel() {
        binding.mapTitle.hide()
    }

    /**
     * The server user replaces selfData, and a user_key in the response overrides its key. The
     * tutorial goes on to install sources without storing selfData locally. Otherwise the screen
     * finishes only if saveSelfData reports success, and stays open with the dialog closed if it
     * does not.
     */
    override fun onUserSaved(userResponse: UserResponse) {
        progressDialog?.dismiss()
        selfData = userResponse.user
        if (userResponse.user_key != null) {
            selfData.key = userResponse.user_key
        }
        if (viewModel.isTutorial) {
            launchInstallSources()
        } else {
            val preference = (requireActivity() as BaseActivity).preference
            val saved = saveSelfData(selfData, preference)
            if (saved) {
                finishWithResult()
            }
        }
    }

    /**
     * Photos mode opens plan selection and hides the match-down view. Otherwise it saves or
     * finishes as dismissEditor does, but without the image-count gate.
     */
    override fun onCancelled() {
        if (viewModel.isPhotosMode()) {
            navigateToPlanSelectActivity(requireActivity(), planSelectLauncher)
            binding.matchDownView.fadeOut()
        } else {
            if (viewModel.checkUnsavedChanges()) {
                viewModel.saveProfile()
                progressDialog?.show(childFragmentManager)
            } else {
                finishWithResult()
            }
        }
    }

    override fun onConfirmed() {
        binding.matchDownView.fadeOut()
    }

    /**
     * On API 23 and above, the chooser only opens inside the permission check callback. Older
     * versions open it directly, since permissions there are granted at install.
     */
    override fun onDismissed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper.checkPermissions {
                launchPhotoChooser()
            }
        } else {
            photoIntentHelper.requestChooserIntent(photoChooserLauncher)
        }
    }

    /**
     * view.top is measured from the section's parent, so the scroll target is right when the
     * sections sit directly in the scroll content. findViewById returning null for an unknown id
     * throws here, because the result is typed as non-null.
     */
    override fun scrollToSection(sectionId: Int) {
        val view: View = binding.scrollView.findViewById(sectionId)
        binding.scrollView.smoothScrollTo(0, view.top)
    }

    /**
     * RESULT_USER_SELF_RESTAURANT_EDIT with RESULT_OK and data is required, and the profile extra must be present
     * or the !! throws. A null restaurant list becomes empty. updateRestaurants is reset so later
     * drags start from the new list.
     */
    private fun handleRestaurantEditResult(result: StartActivityResult) {
        val data = result.data
        val preference = (requireActivity() as BaseActivity).preference
        if (result.requestCode == RESULT_USER_SELF_RESTAURANT_EDIT &&
            result.resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            val item = data.getParcelableExtra<UserSelfProfileData>(
                "dating.dine.dine.user.myprofile.UserSelfActivity.ARG"
            )!!
            selfData.location = item.location
            selfData.location_suggest_id = item.location_suggest_id
            selfData.restaurants = item.restaurants
            // A null restaurant list becomes an empty list. The adapter below gets the same
            // contents, so drags and the displayed rows start from the same order.
            updateRestaurants = (item.restaurants ?: listOf()).toMutableList()
            saveSelfData(selfData, preference)
            binding.profile?.reloadUser(selfData)
            restaurantListAdapter.restaurants = item.restaurants ?: listOf()
            restaurantListAdapter.notifyDataSetChanged()
        }
    }

    override fun showUnlockDialog(unlockType: UnlockType) {
        binding.unlockView.setUnlockTypel(unlockType)
        binding.unlockView.show()
    }

    /**
     * Multi-line lists open the full multiple-selection view, sliding in by the root width, and
     * return through onSelected. Other lists fill the bottom picker and return through
     * onTargetItemSelected. A null title shows as empty text.
     */
    override fun showSelectableProperties(
        selectableProperties: List<SelectableProperty>, multiline: Boolean, title: String?
    ) {
        if (multiline) {
            binding.multipleSelectionView.setTitle(title ?: "")
            binding.multipleSelectionView.setItems(selectableProperties.map { it.toSelectionItem() })
            slideInAnimation(binding.multipleSelectionView, binding.root.width.toFloat())
        } else {
            selectableAdapter.properties = (selectableProperties)
            selectableAdapter.notifyDataSetChanged()
            showSelectView()
        }
    }

    private fun showMultilineSelection() {
        binding.multilineSelectableLayout.showSelectionView(binding.sudoLayout)
    }

    private fun hideMultilineSelection() {
        binding.multilineSelectableLayout.hideSelectionView(binding.sudoLayout)
    }

    private fun hideSelectableLayout() {
        binding.emptyLayout3.hideSelectionView(binding.rootMySettings)
    }

    /**
     * The first selected category decides which subcategory list opens. Categories [A, B selected,
     * C] show subcategories[1], and with none selected, index 0 is used. If the index has no
     * entry, it falls back to subCategories[0], which throws when that list is empty.
     */
    override fun showHometownPicker(
        categories: List<SelectableProperty>, subCategories: List<List<SelectableProperty>>
    ) {
        this.categories = categories
        subcategories = subCategories
        propertyAdapter.properties = (categories)
        propertyAdapter.notifyDataSetChanged()
        var firstIndex = 0
        for (i in categories.indices) {
            val item = categories[i]
            if (item.selected) {
                firstIndex = i
                break
            }
        }
        subcategories.getOrNull(firstIndex)?.let {
            subcategoryAdapter.properties = (it)
        } ?: kotlin.run {
            subcategoryAdapter.properties = (subCategories[0])
        }

        subcategoryAdapter.notifyDataSetChanged()
        showMultilineSelection()
    }

    /**
     * Commits the value through the presenter and closes both pickers. Whichever one is already
     * GONE is left untouched.
     */
    override fun onTargetItemSelected(property: SelectableProperty) {
        binding.profile?.setSelectedProperty(property)
        hideSelectableLayout()
        hideMultilineSelection()
    }

    override fun onItemSelectionChanged(selectionItem: SelectionItem, selected: Boolean) {
    }

    /**
     * Converts the chosen items back to selectable properties, applies them all in one call, and
     * slides the view out.
     */
    override fun onSelected(items: List<SelectionItem>) {
        viewModel.applySelectedItems(items.map { it.toSelectablePropertyItem() })
        onBack()
    }

    override fun onBack() {
        slideoutAnimation(binding.multipleSelectionView)
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. It puts the purchased campaigns on the
     * presenter's user, refreshes the bindings and closes the unlock view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseSubscription(purchaseSubscribeEvent: PurchaseSubscribeEvent) {
        viewModel.user.campaigns = purchaseSubscribeEvent.campaigns
        viewModel.notifyChange()
        binding.unlockView.cancel()
    }

    /**
     * Builds a 3-column grid. A null profile_images is replaced with an empty list before copying,
     * so the adapter and onTabSelected can index it, and the adapter starts with its own copy of
     * the images.
     */
    private fun setUpPhotoGrid() {
        val picasso = (requireActivity() as BaseActivity).picasso
        val preference = (requireActivity() as BaseActivity).preference
        binding.profileImageRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        userImageAdapter =
            ProfileImageAdapter(ArrayList(), selfData.gender, this, picasso, preference)
        if (selfData.profile_images == null) {
            selfData.profile_images = ArrayList()
        }
        userImageAdapter.getImages().addAll(selfData.profile_images)
        userImageAdapter.notifyDataSetChanged()
        val helper = LongPressDDAdapterHelper(userImageAdapter, this)
        val ddHelper = ItemTouchHelper(helper)
        ddHelper.attachToRecyclerView(binding.profileImageRecyclerView)
        binding.profileImageRecyclerView.addItemDecoration(ddHelper)
        binding.profileImageRecyclerView.adapter = userImageAdapter
    }

    private fun fadeOutOverlay() {
        binding.profileTop.root.animate().alpha(0f).setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.profileTop.root.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }).start()
    }

    /**
     * Closes the confirmation, shows a progress dialog that cannot be cancelled, and asks the
     * presenter to fetch by file key. The !! throws on a null key.
     */
    private fun deletePhoto(dialog: DialogInterface, image: String?) {
        dialog.dismiss()
        progressDialog = ProgressDialog.newInstance("deleting...")
            .also { progress ->
                progress?.isCancelable = false
                progress?.show(childFragmentManager)
            }
        viewModel.fetchUserByFileKey(image!!)
    }

    companion object {
        /**
         * Writes the three argument keys that onCreateView reads. data may be null, and
         * onCreateView then falls back to the stored self data.
         */
        fun newInstance(data: UserSelfProfileData?, step: Int, nextSection: Int) =
            ProfileEditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "dating.dine.dine.user.myprofile.UserSelfActivity.ARG", data
                    )
                    putInt("dating.dine.dine.user.myprofile.ProfileEditActivity.TUTORIAL_STEP", step)
                    putInt("dating.dine.dine.user.myprofile.ProfileEditActivity.SCROLL_POSITION", nextSection)
                }
            }
    }
}
