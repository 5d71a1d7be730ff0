/*
 * Shows a user's restaurant passes as a list and a pager, runs the check-in flow, and animates an
 * overlay card between the two views. A check-in tap goes through the premium test, then location
 * permission, then the last known location. That location is given to the view model before
 * loadPass, and its callbacks report success or errors back here. onBusinessesLoaded builds both
 * adapters from one list, so a position names the same restaurant in each. onItemClick creates the
 * overlay views and stores their start geometry in private fields, and collapseToPosition replays
 * those fields in reverse, so it needs an earlier expand.
 */
package dating.dine.dine.dinepass

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.makeramen.roundedimageview.RoundedImageView

import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.navigateToDineGoldActivity
import dating.dine.dine.common.utils.getBitmapFromView
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.serverErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.utils.showSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.login.LoginModule

import io.realm.Realm

import app.databinding.DinePassTransitionViewBinding
import app.databinding.ActivityDinepassBinding

import timber.log.Timber

import java.io.IOException

import retrofit2.HttpException

/**
 * Acts as both the view model's callback and each list item's listener, so taps and load results
 * all arrive in this activity.
 */
class DinepassActivity : BaseActivity(), DinePassViewModel.DinePassCallback,
    DinePassItemViewModel.DinePassItemListener {

  /**
   * Non-premium users are sent to the upgrade screen and nothing is selected. Premium users have
   * the restaurant and position stored before the location lookup begins.
   */
  override fun onCheckin(restaurant: Restaurant, position: Int) {
    Timber.d("onCheckinClicked")
    if (self.isPremium) {
      viewModel.setSelection(restaurant, position)
      fetchLocationIfPermitted()
    } else {
      navigateToDineGoldActivity(this)
    }
  }

  /**
   * Persists the check-in in Realm, then marks the same position active in the list and pager
   * adapters, which works because both were built from one list.
   */
  override fun onSuccess(restaurant: Restaurant, position: Int, unixTimeStamp: Long) {
    // use closes the Realm instance after the transaction, even if it throws.
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction {
        val row = realm.createObject(DinePassRecord::class.java)
        row.setBusinessId(restaurant.id)
        row.setChecked(true)
        row.setExpireUnixTime(unixTimeStamp)
      }
    }
    dinePassPagerAdapter.activateCoupon(position)
    dinePassAdapter.activateCoupon(position)
  }

  lateinit var binding: ActivityDinepassBinding
  lateinit var viewModel: DinePassViewModel
  private lateinit var dinePassAdapter: DinePassAdapter
  private lateinit var dinePassPagerAdapter: DinePassPagerAdapter
  lateinit var self: DineUser

  /**
   * Only IOException and HttpException lead to a snackbar; other error types show nothing here.
   */
  override fun onError(error: Throwable) {
    if (error is IOException) {
      networkErrorSnack(binding.root)
    } else if (error is HttpException) {
      showErrorSnack(binding.root, error)
    }
  }

  /**
   * For HTTP failures the server's error body text becomes the message, with the generic server
   * snack as the fallback when no text is read.
   */
  override fun onFailure(throwable: Throwable) {
    if (throwable is IOException) {
      networkErrorSnack(binding.root)
    } else if (throwable is HttpException) {
      val errorBody = throwable.response()!!.errorBody()!!
      // the body can only be read once
      val errorText: String? = errorBody.string()
      Timber.d(errorText)
      errorText
          ?. let { error ->
            showSnack(binding.root, error)
          } ?: serverErrorSnack(binding.root)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    viewModel.destroy()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Request code 0 matches the one passed in requestLocationPermission. Only the first result is
    // checked, which is ACCESS_COARSE_LOCATION given that array's order.
    if (requestCode == 0) {
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        fetchLastLocation()
      } else {
        Snackbar.make(binding.root, "権限の変更は設定から行えます.", Snackbar.LENGTH_LONG)
            .show()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The profile extra is required; if it is missing, !! throws and the activity fails at
    // creation.
    self = intent.getParcelableExtra<UserSelfProfileData>(
        "dating.dine.dine.dinepass.ARG_DINE_PASS_ACTIVITY")!!.toDineUser()
    val appComponent = DaggerDineAppComponent.builder()
        .dineAppModule(DineAppModule(this))
        .build()
    val dinePassComponent = DaggerDinePassComponent.builder()
        .dineAppComponent(appComponent)
        .loginModule(LoginModule())
        .scopeModule(DinePassModule())
        .build()
    binding = DataBindingUtil.setContentView(this, R.layout.activity_dinepass)
    viewModel = DinePassViewModel(this, dinePassComponent)
    binding.viewModel = viewModel
    // collapseToPosition and onItemClick cast this manager to LinearLayoutManager, so another
    // manager type would make those casts fail.
    binding.listView.layoutManager = LinearLayoutManager(this)
  }

  fun fetchLocationIfPermitted() {
    // Below M, permissions are granted at install, so the location is fetched directly. On M and
    // above, with a permission missing, the permission is requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasLocationPermission()) {
      requestLocationPermission()
    } else {
      fetchLastLocation()
    }
  }

  // true while one of the location permissions is still not granted
  fun hasLocationPermission(): Boolean {
    return ((ContextCompat.checkSelfPermission(this,
        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) || (ContextCompat.checkSelfPermission(this,
        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED))
  }

  /**
   * Both permissions are requested together under code 0, which onRequestPermissionsResult checks
   * for.
   */
  fun requestLocationPermission() {
    ActivityCompat.requestPermissions(this,
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
        0)
  }
  
  fun shouldShowLocationRationale(): Boolean {
    return (ActivityCompat.shouldShowRequestPermissionRationale(this,
        Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(
        this, Manifest.permission.ACCESS_COARSE_LOCATION))
  }
  
  /**
   * The lint warning is suppressed because this is reached from fetchLocationIfPermitted's
   * permission path or from a grant result.
   */
  @SuppressLint("MissingPermission")
  fun fetchLastLocation():Unit {
    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    // lastLocation can be null when the device has no recent fix; then no pass is loaded and a
    // snackbar is shown instead.
    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
      if (location != null) {
        viewModel.setLocation(location.latitude, location.longitude)
        viewModel.loadPass()
      } else {
        showSnack(binding.root, "could not get location data")
      }
    }
  }

  // shrinks the detail card back onto the list item at the given position
  fun collapseToPosition(position: Int) {
    // Refreshes the transition view with the restaurant at this position, which can differ from
    // the one first tapped if the pager was swiped.
    val item = dinePassAdapter.getRestaurants()[position]
    transitionBinding?.viewModel?.setRestaurant(item)
    transitionBinding?.viewModel?.notifyChange()
    val layoutManager = binding.listView.layoutManager as LinearLayoutManager
    // Off-screen items are scrolled into view so the card has a row to return to.
    if (position > layoutManager.findLastVisibleItemPosition() || position < layoutManager.findFirstVisibleItemPosition()) {
      binding.listView.scrollToPosition(position)
    }
    val item1 = layoutManager.findViewByPosition(position)
    // findViewByPosition can still return null right after scrollToPosition, before layout runs;
    // then the card aims at the bottom of the root view.
    startTop = item1?.let { item1.top + listTopOffset } ?: binding.root.bottom
    val contentHeight = binding.contentLayout.height
    // Plays the expand backwards: each term uses (1 - interpolatedTime), so at 0 the views sit in
    // the expanded state and at 1 they are back on the list row. With imageWidth 100 and
    // travelWidth 200, width goes 300, then 200 at the midpoint, then 100.
    val animation = object : Animation() {
      protected override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation?,
      ) {
        // Content moves from -contentHeight at the start back to 0 at the end.
        binding.contentLayout.translationY = contentHeight * (interpolatedTime - 1)
        val width = imageWidth + (travelWidth * (1 - interpolatedTime)).toInt()

        val imageParams2 =
            imageView?.layoutParams as FrameLayout.LayoutParams
        imageParams2.width = width
        imageParams2.height = width
        imageParams2.leftMargin = startLeft - (imageLeftOffset * (1 - interpolatedTime)).toInt()
        imageParams2.topMargin = startImageTop + (travelHeight * (1 - interpolatedTime)).toInt()
        imageView?.layoutParams = imageParams2

        val height = itemHeight + (cardHeightDelta * (1 - interpolatedTime)).toInt()
        val cardParams =
            cardView?.layoutParams as FrameLayout.LayoutParams
        cardParams.height = height
        // Top margin moves from 0 to startTop, returning the card to the row's offset.
        cardParams.topMargin = startTop - (startTop * (1 - interpolatedTime)).toInt() 
        cardView?.layoutParams = cardParams

        // The frame's params are changed in place; the requestLayout on bottomLayout below applies
        // them.
        val frameParams = frameLayout?.layoutParams as FrameLayout.LayoutParams
        frameParams.height = height
        binding.bottomLayout.requestLayout()
      }
    }
    animation.duration = 300
    animation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {
      }

      // Hides the overlay once the list row is uncovered.
      override fun onAnimationEnd(animation: Animation?) {
        binding.bottomLayout.visibility = View.INVISIBLE
      }

      override fun onAnimationRepeat(animation: Animation?) {
      }
    })
    
    binding.bottomLayout.animation = animation
    animation.start()
  }

  /**
   * offscreenPageLimit equals the list size, so the pager keeps every page alive, and the page
   * indicator follows this pager.
   */
  override fun onBusinessesLoaded(dinePasses: List<Restaurant>) {
    dinePassAdapter = DinePassAdapter(dinePasses, this)
    binding.listView.adapter = dinePassAdapter
    dinePassPagerAdapter = DinePassPagerAdapter(dinePasses, this, this)
    binding.pager.offscreenPageLimit = dinePasses.size
    binding.pager.adapter = dinePassPagerAdapter
    binding.pageIndicator.setViewPager(binding.pager)
  }

  override fun onBack() {
    finish()
  }

  // expands the tapped list item into the pager's detail layout
  override fun onItemClick(restaurant: Restaurant, position: Int, view: View) {
    // The pager jumps straight to the page without smooth scrolling, so the detail under the
    // overlay is ready when the animation ends.
    binding.pager.setCurrentItem(position, false)
    binding.bottomLayout.visibility = View.VISIBLE
    val layoutManager = binding.listView.layoutManager as LinearLayoutManager
    // Without a laid-out view for the row there is no geometry to start from, so the tap is
    // ignored.
    val item = layoutManager.findViewByPosition(position) ?: return
    val infoRoot = item.findViewById<RelativeLayout>(R.id.item_layout)
    val imageRoot = item.findViewById<ImageView>(R.id.restaurant_image_view)

    binding.bottomLayout.removeAllViews()
    cardView = CardView(this).apply {
      setCardBackgroundColor(ContextCompat.getColor(this@DinepassActivity, R.color.colorPrimaryDark))
    }
    val cardParams =
      FrameLayout.LayoutParams(item.width, item.height)
    // Example: listView.top 200 and infoRoot.top 16 give listTopOffset 192; an item at top 50 then
    // starts the card at 242.
    listTopOffset = (binding.listView.top) - infoRoot.top / 2
    startTop = item.top
    startTop += listTopOffset
    cardParams.topMargin = startTop
    binding.bottomLayout.addView(cardView, cardParams)
    frameLayout = FrameLayout(this)
    val frameParams = FrameLayout.LayoutParams(item.width, item.height)
    frameLayout?.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    cardView?.addView(frameLayout, frameParams)
    
    // The image overlay is a bitmap copy of the row's image at index 0 of the frame. The
    // transition view added at index 1 of the card lies above it.
    imageView = RoundedImageView(this).apply {
      cornerRadius = 1 * resources.displayMetrics.density
    }
    val imageParams = FrameLayout.LayoutParams(imageRoot.width, imageRoot.height)
    pagerLeft = binding.itemBinding.imageContainer.left
    startLeft = infoRoot.left + imageRoot.left
    // The image ends at leftMargin infoRoot.left / 2. With infoRoot.left 16 and imageRoot.left 8,
    // startLeft is 24, imageLeftOffset 16 and the final margin 8.
    imageLeftOffset = startLeft - infoRoot.left / 2
    imageParams.leftMargin = startLeft
    imageParams.rightMargin = infoRoot.left
    startImageTop = infoRoot.top
    imageParams.topMargin = startImageTop
    frameLayout?.addView(imageView, 0, imageParams)
    imageView?.setImageBitmap(getBitmapFromView(imageRoot))

    transitionBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
        R.layout.dine_pass_transition_view, cardView, false)
    transitionBinding!!.viewModel = DinePassItemViewModel(restaurant, position, null)
    cardView?.addView(transitionBinding?.root, 1)
    binding.bottomLayout.requestLayout()

    // These deltas measure how far the overlay travels to match the pager item. The image grows to
    // the image container's width and moves down to the detail header's top. The card grows to the
    // detail container's height minus infoRoot.left.
    travelWidth = binding.itemBinding.imageContainer.width - imageRoot.width
    imageWidth = imageRoot.width
    travelHeight = binding.itemBinding.detailHeaderLayout.top - startImageTop
    itemHeight = item.height
    cardHeightDelta = binding.itemBinding.detailContainer.height - itemHeight - infoRoot.left
    val contentHeight = binding.contentLayout.height
    // Same geometry as collapseToPosition, run forward: at interpolatedTime 1 the content is
    // shifted up by its full height and the card's top margin reaches 0.
    val animation = object : Animation() {
      protected override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation?,
      ) {
        binding.contentLayout.translationY = contentHeight * interpolatedTime * -1
        val width = imageWidth + (travelWidth * interpolatedTime).toInt()

        val imageParams2 =
          imageView?.layoutParams as FrameLayout.LayoutParams
        imageParams2.width = width
        imageParams2.height = width
        imageParams2.leftMargin = startLeft - (imageLeftOffset * interpolatedTime).toInt()
        imageParams2.topMargin = startImageTop + (travelHeight * interpolatedTime).toInt()
        imageView?.layoutParams = imageParams2

        val height = itemHeight + (cardHeightDelta * interpolatedTime).toInt()
        val cardParams2 =
            cardView?.layoutParams as FrameLayout.LayoutParams
        cardParams2.height = height
        cardParams.topMargin = startTop - (startTop * interpolatedTime).toInt()
        cardView?.layoutParams = cardParams2

        val frameParams = frameLayout?.layoutParams as FrameLayout.LayoutParams
        frameParams.height = height
        binding.bottomLayout.requestLayout()
      }
    }
    animation.duration = 300
    animation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {
      }

      // When the expand finishes, the overlay hides and the header layout appears; onBackPressed
      // uses that header to tell that details are open.
      override fun onAnimationEnd(animation: Animation?) {
        binding.bottomLayout.visibility = View.INVISIBLE
        binding.headerLayout.visibility = View.VISIBLE
      }

      override fun onAnimationRepeat(animation: Animation?) {
      }
    })
    binding.bottomLayout.animation = animation
    animation.start()
  }

  /**
   * Overlay views and geometry set by onItemClick and read by collapseToPosition and
   * showPassDetails; all stay null or zero until the first item click.
   */
  private var cardView: CardView? = null
  private var imageView: RoundedImageView? = null
  private var frameLayout: FrameLayout? = null
  private var startTop: Int = 0
  private var startLeft = 0
  private var startImageTop = 0
  private var travelWidth = 0
  private var pagerLeft = 0
  private var imageLeftOffset = 0
  private var travelHeight = 0
  private var imageWidth = 0
  private var itemHeight = 0
  private var cardHeightDelta = 0
  private var transitionBinding: DinePassTransitionViewBinding? = null
  private var listTopOffset = 0
 
  /**
   * With details open, back collapses the overlay onto the pager's current item instead of leaving
   * the activity.
   */
  override fun onBackPressed() {
    if (binding.headerLayout.visibility == View.VISIBLE) {
      binding.headerLayout.visibility = View.GONE
      showPassDetails(binding.pager.currentItem)
    } else {
      super.onBackPressed()
    }
  }

  /**
   * Loads the current restaurant's image into the overlay with Glide, then collapses. imageView
   * must already exist from onItemClick, or !! throws.
   */
  fun showPassDetails(position: Int):Unit {
    binding.bottomLayout.visibility = View.VISIBLE
    binding.headerLayout.visibility = View.INVISIBLE
    val restaurant = dinePassAdapter.getRestaurants()[position]
    Glide.with(this)
            .load(restaurant.image_url)
            .into(imageView!!)
    collapseToPosition(position)
  }
}

/**
 * Short names used above for fields of the pager item binding: image container, detail header and
 * detail container.
 */
private val app.databinding.DinePassPagerItemViewBinding.imageContainer get() = squareLayout
private val app.databinding.DinePassPagerItemViewBinding.detailHeaderLayout get() = row
private val app.databinding.DinePassPagerItemViewBinding.detailContainer get() = card
