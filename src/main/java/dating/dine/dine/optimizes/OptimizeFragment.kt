/*
 * Fragment that presents one profile item at a time on a sheet the user drags vertically, and
 * offers a panel for choosing a target property from a list. A touch on the media layout moves the
 * sheet. Releasing it past a threshold slides the sheet off-screen up or down, reports the
 * direction to the view model and loads the next item. Releasing it between the thresholds springs
 * the sheet back. The view model calls back through the subscriber methods (showBitmap,
 * showTargetProperties, showMaxCount, onError and others), and showBitmap returns the sheet to
 * rest. onCreateView must run before any callback, because it builds the binding, the view model
 * and the adapter, and it registers a one-time layout pass that measures sizes the slide
 * animations rely on.
 */
package dating.dine.dine.optimizes

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentOptimizeBinding
import com.google.android.material.tabs.TabLayout
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.navigateToUserSelfRestaurantEdit
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.serverErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.UserSelfProfileData
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class OptimizeFragment : Fragment(), OptimizeViewModel.OptimizeSubscriber,
    OptimizeInteractingView.OptimizeFullCallback {
  private lateinit var binding: FragmentOptimizeBinding
  private lateinit var adapter: SelectablePropertyAdapter
  /**
   * Raw screen Y of the previous touch event. handleTouch moves the sheet by the difference
   * between this and the current event.
   */
  private var lastTouchY: Float = 0f
  private lateinit var viewModel: OptimizeViewModel
  /**
   * Release limits in pixels, recomputed on each ACTION_DOWN from the media layout's current
   * bounds.
   */
  private var upperThreshold: Int = 0
  private var lowerThreshold: Int = 0
  /**
   * Root height captured after the first layout and added to each slide distance so the sheet
   * fully leaves the screen. It stays 0 until that layout pass runs.
   */
  private var sheetOffset: Int = 0

  companion object {
    private const val ARG_OPTIMIZE = "dating.dine.dine.optimizes.ARG_OPTIMIZE"

    /**
     * The profile is stored as a parcelable argument. onCreateView reads it back with !!, so a
     * fragment built any other way throws on creation.
     */
    fun newInstance(userSelf: UserSelfProfileData): OptimizeFragment {
      return OptimizeFragment().apply {
        arguments = Bundle().apply { putParcelable(ARG_OPTIMIZE, userSelf) }
      }
    }
  }

  /**
   * Reveals the panel, refreshes the adapter, then scrolls to the first entry equal to
   * selectedValue. For example, ["a","b","c"] with "b" scrolls to position 1, and no match leaves
   * the scroll position unchanged.
   */
  override fun showTargetProperties(targetProperty: List<String>, selectedValue: String) {
    showSelectView()
    adapter.updateProperties(targetProperty, selectedValue)
    adapter.notifyDataSetChanged()

    for (i in 0 until targetProperty.size) {
      if (targetProperty[i] == selectedValue) {
        binding.recyclerView.scrollToPosition(i)
        break
      }
    }
  }

  /**
   * Hides the spinner and returns the sheet to rest before the new image appears, which also
   * re-enables the controls that a slide disabled.
   */
  override fun showBitmap(bitmap: Bitmap) {
    hideLoadingView()
    resetControls()
    binding.roundedImage.setImageBitmap(bitmap)
  }

  /**
   * Progress is reset after the new maximum is set, so the interacting view starts from zero
   * against the new limit.
   */
  override fun showMaxCount(maxCount: Int) {
    binding.interactingView.setMaxCount(maxCount)
    binding.interactingView.resetProgress()
  }

  override fun openRestaurantEdit() {
    navigateToUserSelfRestaurantEdit()
  }

  private fun hideOverlay() {
    binding.dragOverlay.visibility = View.INVISIBLE
    binding.dragOverlay.alpha = 0f
  }

  /**
   * Cancels the spinner's running animation and starts a fresh one. On SDK above 23, it plays the
   * right icon's animated vector. Otherwise it grows the pulse view from 0.1 to 2 times its size
   * while fading it over 600 ms.
   */
  override fun onOptimizeFull() {
    binding.leftIcon.animate().cancel()
    startLoadingAnimation()
    if (Build.VERSION.SDK_INT > 23) {
      binding.rightIcon.visibility = View.VISIBLE
      when (val drawable = binding.rightIcon.drawable) {
        is AnimatedVectorDrawable -> drawable.start()
        is AnimatedVectorDrawableCompat -> drawable.start()
      }
    } else {
      binding.pulseView.scaleX = 0.1f
      binding.pulseView.scaleY = 0.1f
      binding.pulseView.visibility = View.VISIBLE
      binding.pulseView.animate()
          .scaleY(2f)
          .scaleX(2f)
          .alpha(0f)
          .setDuration(600)
          .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Restores full opacity while hiding the pulse, so the next run starts visible again
            // at alpha 1.
            override fun onAnimationEnd(animation: Animator) {
              binding.pulseView.alpha = 1f
              binding.pulseView.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
          })
          .start()
    }
  }

  override fun showEmptyState() {
    hideLoadingView()
    binding.bottomLayout.visibility = View.VISIBLE
  }

  /**
   * Does nothing if the spinner is already GONE. It clears the listener along with the animation
   * so that the self-restarting listener from startLoadingAnimation stays off the view's shared
   * animator for later animate() calls.
   */
  private fun hideLoadingView() {
    if (binding.leftIcon.visibility == View.GONE) return
    binding.leftIcon.also {
      it.rotation = 0f
      it.scaleY = 1f
      it.scaleX = 1f
      it.animate().cancel()
      it.animate().setListener(null)
      it.alpha = 0f
      it.visibility = View.GONE
    }
  }

  /**
   * Fades the panel out over 200 ms and sets it GONE only when the fade ends, so backCallback
   * still sees it VISIBLE during the fade. At the same time, the card slides down by its own
   * height. showSelectView reverses both steps.
   */
  private fun hideSelectPanelAnimated() {
    binding.scrollLayout.animate()
        .alpha(0f)
        .setDuration(200L)
        .setListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            binding.scrollLayout.visibility = View.GONE
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationStart(animation: Animator) {
          }
        })
        .start()

    val cardAnimator = binding.cardView.animate()
    cardAnimator.translationY(binding.cardView.height.toFloat())
        .setDuration(200L)
        .setListener(null)
        .start()

  }

  /**
   * Overlay alpha is the drag distance divided by the sheet height. With a height of 1000 and a
   * translation of -250, alpha is 0.25. An upward drag (negative) fades in the header and tilts
   * two views apart, a downward drag fades in the close icon, and zero returns everything to rest.
   */
  private fun updateSheetDrag(translationY: Float) {
    val step = binding.fragmentLayout.height
    if (Math.abs(translationY) > 0) {
      binding.dragOverlay.visibility = View.VISIBLE
      val alpha = Math.abs(translationY) / step
      binding.dragOverlay.alpha = alpha
    } else {
      binding.dragOverlay.visibility = View.INVISIBLE
    }

    when {
      translationY < 0 -> {
        if (binding.headerLayout.visibility == View.INVISIBLE) {
          binding.headerLayout.visibility = View.VISIBLE
        }
        // Clamped to 1 so the header never exceeds full opacity and the tilt stops at 30 degrees.
        // At -500 of 1000, the avatar turns 15 degrees and the thumbnail turns -15 degrees.
        val overallAlpha = (-translationY * 1) / step
        val fragmentAlpha = if (overallAlpha > 1) 1f else overallAlpha

        binding.headerLayout.alpha = fragmentAlpha

        val fragmentTransformRotate = fragmentAlpha * 30f
        val thumbnailTransformRotate = fragmentAlpha * -30f

        // The pivots sit on the bottom corners: bottom-right for the thumbnail and bottom-left for
        // the avatar. This makes the two views fan outward from their lower edges.
        binding.thumbnailView.pivotX = binding.thumbnailView.width.toFloat()
        binding.thumbnailView.pivotY = binding.thumbnailView.height.toFloat()
        binding.avatarView.pivotX = 0f
        binding.avatarView.pivotY = binding.avatarView.height.toFloat()

        binding.thumbnailView.rotation = thumbnailTransformRotate
        binding.avatarView.rotation = fragmentTransformRotate
      }
      translationY > 0 -> {
        if (binding.closeIcon.visibility == View.INVISIBLE) {
          binding.closeIcon.visibility = View.VISIBLE
        }
        val overallAlpha = (translationY * 1) / step
        val fragmentAlpha = if (overallAlpha > 1) 1f else overallAlpha

        binding.closeIcon.alpha = fragmentAlpha
      }
      else -> { resetControls() }
    }
  }

  override fun onSheetClosed() {
    slideSheetDown()
  }

  // Restarts itself when finished, so the spinner keeps turning until cancelled.
  private fun startLoadingAnimation() {
    Timber.d("loadingAnimation")
    // Each run turns the icon through 360 degrees while shrinking it to zero over 3 s.
    binding
        .leftIcon
        .animate()
        .rotation(360f)
        .scaleX(0f)
        .scaleY(0f)
        .setDuration(3000L)
        .setListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {
            Timber.d("onAnimationRepeat")
          }

          // Rotation and scale are reset before the restart so every run animates from the same
          // starting pose.
          override fun onAnimationEnd(animation: Animator) {
            Timber.d("onAnimationEnd")
            binding.leftIcon.also {
              it.rotation = 0f
              it.scaleY = 1f
              it.scaleX = 1f
            }
            startLoadingAnimation()
          }

          override fun onAnimationCancel(animation: Animator) {
            Timber.d("onAnimationCancel")
          }

          override fun onAnimationStart(animation: Animator) {
            Timber.d("onAnimationStart")
          }
        })
        .start()
  }

  override fun onSlideUp() {
    slideSheetUp()
  }

  /**
   * Sends direction 0 to the view model and disables the controls until resetControls runs again.
   * A sheet at rest starts from minus its height. With a height of 1200 and an offset of 1600,
   * rest gives -2800, and a sheet dragged to -300 goes to -1900.
   */
  private fun slideSheetUp() {
    viewModel.setSlideDirection(0)
    binding.secondaryImage.isEnabled = false
    binding.playIcon.isEnabled = false
    binding.mediaLayout.isEnabled = false
    var translationY = binding.fragmentLayout.translationY
    if (translationY == 0f) {
      translationY = -binding.fragmentLayout.height.toFloat()
    }
    binding.fragmentLayout
        .animate()
        .translationY(translationY - sheetOffset)
        .setDuration(300)
        .setListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            reloadOptimize()
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationStart(animation: Animator) {
          }
        })
        .start()
  }

  /**
   * Mirrors slideSheetUp with direction 1 and a positive target. With a height of 1200 and an
   * offset of 1600, a sheet at rest goes to 2800 and one dragged to 300 goes to 1900.
   */
  private fun slideSheetDown() {
    viewModel.setSlideDirection(1)
    binding.secondaryImage.isEnabled = false
    binding.playIcon.isEnabled = false
    binding.mediaLayout.isEnabled = false
    var translationY = binding.fragmentLayout.translationY
    Timber.d("$translationY and ${translationY + sheetOffset}")
    if (translationY == 0f) {
      translationY = binding.fragmentLayout.height.toFloat()
    }

    binding.fragmentLayout
        .animate()
        .translationY(translationY + sheetOffset)
        .setDuration(300)
        .setListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            reloadOptimize()
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationStart(animation: Animator) {
          }
        })
        .start()
  }

  /**
   * Runs after a slide finishes, with the sheet still off-screen until showBitmap resets it. It
   * shows and restarts the spinner only when the view model has no queued items, so an item
   * already held loads without it.
   */
  private fun reloadOptimize() {
    binding.interactingView.tick()
    hideOverlay()
    if (!viewModel.hasOptimizeItems()) {
      binding.leftIcon.visibility = View.VISIBLE
      binding.leftIcon.alpha = 1f
      binding.leftIcon.animate().cancel()
      startLoadingAnimation()
    }
    viewModel.loadOptimize()
  }

  /**
   * The sheet follows the finger. Moving from rawY 800 to 750 gives a delta of 50, so the
   * translation drops by 50. Returning true consumes every event, which keeps the rest of the
   * gesture coming to this view.
   */
  private fun handleTouch(v: View, event: MotionEvent): Boolean {
    val rawY = event.rawY
    val deltaY = lastTouchY - rawY
    var translationY = binding.fragmentLayout.translationY - deltaY
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        // Releasing above / below these lines slides the sheet away.
        upperThreshold = binding.mediaLayout.top + (binding.mediaLayout.height / 2)
        lowerThreshold = binding.mediaLayout.bottom + (binding.mediaLayout.height / 2)
      }
      MotionEvent.ACTION_UP -> {
        // With the media layout at top 200 and height 400, the limits are 400 and 800. A release
        // at 350 slides up, at 900 slides down, and at 600 springs back.
        when {
          rawY < upperThreshold -> slideSheetUp()
          rawY > lowerThreshold -> slideSheetDown()
          else -> collapseSheet()
        }
      }
      MotionEvent.ACTION_MOVE -> {
        binding.fragmentLayout.translationY = translationY
        updateSheetDrag(translationY)
      }
      // A cancelled gesture is treated like a release between the limits.
      MotionEvent.ACTION_CANCEL -> collapseSheet()
    }
    lastTouchY = rawY
    return true
  }

  /**
   * Returns the sheet to 0 over 200 ms, and its end listener resets the controls. The header,
   * close icon and tilt animate back only when they have left their rest values. A thumbnail tilt
   * below zero comes only from an upward drag, which also tilts the avatar.
   */
  private fun collapseSheet() {
    binding
        .fragmentLayout
        .animate()
        .translationY(0f)
        .setDuration(200)
        .setListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            hideOverlay()
            resetControls()
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationStart(animation: Animator) {
          }
        })
        .start()
    if (binding.headerLayout.alpha > 0) {
      binding.headerLayout.animate()
          .alpha(0f)
          .setDuration(200)
          .setListener(null)
          .start()
    }
    if (binding.closeIcon.alpha > 0) {
      binding.closeIcon.animate()
          .alpha(0f)
          .setDuration(200)
          .setListener(null)
          .start()
    }
    if (binding.thumbnailView.rotation < 0) {
      binding.thumbnailView.animate()
          .rotation(0f)
          .setDuration(200)
          .setListener(null)
          .start()

      binding.avatarView.animate()
          .rotation(0f)
          .setDuration(200)
          .setListener(null)
          .start()
    }
  }

  private fun removeLayoutListener() {
    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
  }

  /**
   * Registered in onCreateView and removed by updateSheetPosition, so the measurement runs once
   * after the first layout.
   */
  private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
    updateSheetPosition()
  }

  // Runs once after the first layout: places the icon and the pulse over the interacting view.
  private fun updateSheetPosition() {
    binding.rightIcon.translationX = binding.interactingView.computeX(binding.bannerLayout.width)
    binding.rightIcon.translationY = binding.interactingView.computeY(binding.bannerLayout.height)
    // Slide animations add this height to their distance.
    sheetOffset = binding.root.height

    // The pulse is moved so its computed center meets the interacting view's center. For example,
    // a pulse at right 200 and bottom 200 gives (100, 100), and a target center of (540, 900)
    // gives a translation of (440, 800).
    val pulseCenterX = binding.pulseView.right / 2
    val pulseCenterY = binding.pulseView.bottom / 2
    val targetCenterX = binding.interactingView.left + binding.interactingView.width / 2
    val targetCenterY = binding.interactingView.top + binding.interactingView.height / 2

    binding.pulseView.translationX = (targetCenterX - pulseCenterX).toFloat()
    binding.pulseView.translationY = (targetCenterY - pulseCenterY).toFloat()
    removeLayoutListener()
  }

  /**
   * The sheet's rest state: controls enabled, sheet opaque at 0, header and close icon hidden, and
   * no tilt. It runs after an image arrives, after a spring-back, and when a drag returns to
   * exactly zero.
   */
  private fun resetControls() {
    binding.secondaryImage.isEnabled = true
    binding.playIcon.isEnabled = true
    binding.mediaLayout.isEnabled = true

    binding.fragmentLayout.alpha = 1f
    binding.fragmentLayout.translationY = 0f

    binding.headerLayout.alpha = 0f
    binding.closeIcon.visibility = View.INVISIBLE
    binding.headerLayout.visibility = View.INVISIBLE
    binding.avatarView.rotation = 0f
    binding.thumbnailView.rotation = 0f
  }

  /**
   * The error is cleared before reloading, so the view model retries from a clean state.
   */
  private fun retryOptimize() {
    viewModel.clearError()
    reloadOptimize()
  }

  /**
   * Routes this back request through the same callback as the system back, so an open panel closes
   * first.
   */
  override fun onBack() {
    backCallback.handleOnBackPressed()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    val appComponent: DineAppComponent = (requireActivity() as BaseActivity).appComponent
    binding = FragmentOptimizeBinding.inflate(inflater, container, false)
    // Tab 0 hides the tab content and tab 1 shows it. The visibility guards make reselecting the
    // same state a no-op.
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

      override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
          0 -> {
            if (binding.tabContentLayout.visibility != View.VISIBLE) return
            binding.tabContentLayout.visibility = View.GONE
          }
          1 -> {
            if (binding.tabContentLayout.visibility != View.GONE) return
            binding.tabContentLayout.visibility = View.VISIBLE
          }
        }
      }

    })
    val optimizeComponent = DaggerOptimizeComponent.builder()
        .appComponent(appComponent)
        .module(OptimizeModule())
        .build()
    // The argument written by newInstance. A missing argument throws here.
    val optimize = arguments?.getParcelable<UserSelfProfileData>(ARG_OPTIMIZE)!!
    viewModel = OptimizeViewModel(this, optimizeComponent, optimize)
    binding.viewModel = viewModel
    viewModel.loadData()

    binding.mediaLayout.setOnTouchListener { view, event ->
      handleTouch(view, event)
    }

    binding.leftIcon.visibility = View.VISIBLE
    binding.leftIcon.alpha = 1f
    startLoadingAnimation()

    val recyclerView = binding.recyclerView
    recyclerView.layoutManager = LinearLayoutManager(requireActivity())
    val propertyList = ArrayList<SelectableProperty>()
    val listener = TargetItemListener(viewModel, this)
    adapter = SelectablePropertyAdapter(propertyList, listener)
    binding.recyclerView.adapter = adapter

    // The controls stay disabled until the first bitmap arrives and resetControls enables them.
    binding.secondaryImage.isEnabled = false
    binding.playIcon.isEnabled = false
    binding.mediaLayout.isEnabled = false

    binding.dragOverlay.alpha = 0f

    binding.interactingView.setCallback(this)
    // The count is passed on only when positive, and the maximum only when the view model reports
    // one.
    if (viewModel.optimizeCount() > 0) {
      Timber.d(viewModel.optimizeCount().toString())
      binding.interactingView.setOptimizeCount(viewModel.optimizeCount())
    }
    if (viewModel.hasMaxCount()) {
      binding.interactingView.setMaxCount(viewModel.maxCount())
    }

    binding.bannerLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    return binding.root
  }

  override fun onDestroyView() {
    // The view model is released before the view hierarchy is torn down.
    viewModel.destroy()
    super.onDestroyView()
  }

  /**
   * Every error is logged first. Network failures and HTTP errors get their own snackbars, an
   * image download failure triggers a silent retry, and anything else shows the generic server
   * snackbar.
   */
  override fun onError(throwable: Throwable) {
    Timber.e(throwable)
    if (throwable is IOException) {
      networkErrorSnack(binding.root)
      return
    }
    if (throwable is HttpException) {
      showErrorSnack(binding.root, throwable)
      return
    }
    if (throwable is ImageLoader.ImageDownloadException) {
      retryOptimize()
    } else {
      serverErrorSnack(binding.root)
    }
  }

  /**
   * The back callback is registered on resume and removed on pause, so it handles back only while
   * the fragment is resumed.
   */
  override fun onPause() {
    backCallback.remove()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    requireActivity().onBackPressedDispatcher.addCallback(backCallback)
  }

  /**
   * Data is cleared before loading again, so the reload starts from empty.
   */
  override fun reloadData() {
    viewModel.clearData()
    viewModel.loadData()
  }

  /**
   * Alpha is set to 0 before the fade so the panel appears from transparent. The card slides back
   * to 0, undoing hideSelectPanelAnimated.
   */
  fun showSelectView() {
    binding.scrollLayout.visibility = View.VISIBLE
    binding.scrollLayout.alpha = 0f
    binding.scrollLayout.animate()
        .alpha(1f)
        .setDuration(200L)
        .setListener(null)
        .start()

    binding.cardView.animate()
        .translationY(0f)
        .setDuration(200L)
        .setListener(null)
        .start()
  }

  private inner class TargetItemListener(private val viewModel: OptimizeViewModel,
                                         private val fragment: OptimizeFragment)
      : PropertyItemViewModel.SelectionListener {
    /**
     * An item with a null name returns early, which neither selects a value nor closes the panel.
     */
    override fun onTargetItemSelected(propertyItem: SelectableProperty) {
      viewModel.selectProperty(propertyItem.propertyName ?: return)
      fragment.hideSelectPanelAnimated()
    }
  }

  /**
   * Enabled from creation. It closes a visible selection panel first and otherwise pops the parent
   * fragment manager's back stack.
   */
  private val backCallback: OnBackPressedCallback = object: OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      if (binding.scrollLayout.visibility == View.VISIBLE) {
        hideSelectPanelAnimated()
        return
      }
      parentFragmentManager.popBackStack()
    }
  }
}

/**
 * These extension properties give three layout views the names used throughout this file.
 */
private val FragmentOptimizeBinding.pulseView get() = scrim
private val FragmentOptimizeBinding.dragOverlay get() = miniLayout
private val FragmentOptimizeBinding.avatarView get() = previewImage
